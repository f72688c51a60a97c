/*
 * Singleton factory whose get returns a new EmptyAdCache each time it is called, after passing it
 * through the shared null check.
 */
package unnamed;

public final class EmptyCacheFactory implements ValueFactory {
   public static final EmptyCacheFactory instance = new EmptyCacheFactory();

   public static EmptyCacheFactory getInstance() {
       return instance;
   }

   @Override
   public final Object get() {
      EmptyAdCache cache = new EmptyAdCache();
      NullChecks.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
      return cache;
   }
}
