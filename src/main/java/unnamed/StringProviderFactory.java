/*
 * Provides the config source's string and rejects null through the shared null check. The static
 * provideString does the work, and it can also be called without a factory instance.
 */
package unnamed;

public final class StringProviderFactory implements ValueFactory {
    public final ConfigSource configSource;

    public StringProviderFactory(ConfigSource configSource) {
        this.configSource = configSource;
    }

    public static StringProviderFactory create(ConfigSource configSource) {
        return new StringProviderFactory(configSource);
    }

    public static String provideString(ConfigSource configSource) {
        String value = configSource.getConfigString();
        NullChecks.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provideString(configSource);
    }
}
