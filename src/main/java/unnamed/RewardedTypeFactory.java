/*
 * Singleton factory whose get returns the string "rewarded" every time, passed through the same
 * null check the other providers use.
 */
package unnamed;

public final class RewardedTypeFactory implements ValueFactory {

    public static final RewardedTypeFactory instance = new RewardedTypeFactory();

    public static RewardedTypeFactory getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        NullChecks.checkNotNull("rewarded", "Cannot return null from a non-@Nullable @Provides method");
        return "rewarded";
    }
}
