/*
 * Provides a new ScheduledThreadPoolExecutor on each get call. Its threads come from the
 * ThreadFactory taken from the provider at that moment.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements ValueFactory {
   public final ValueProvider<ThreadFactory> threadFactory;

   public ScheduledExecutorFactory(ValueProvider<ThreadFactory> threadFactory) {
       this.threadFactory = threadFactory;
   }

   @Override
   public final Object get() {
      ThreadFactory factory = this.threadFactory.get();
      // With a core size of 1, scheduled tasks run one at a time, in the order they fall due.
      ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, factory);
      NullChecks.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      return executor;
   }
}
