/*
 * Supplies signal data by submitting the shared SignalCallable to the task scheduler and returning
 * the resulting future.
 */
package unnamed;

public final class SignalProvider implements SignalSource<SignalData> {
   public final TaskScheduler source;

   public SignalProvider(TaskScheduler source) {
      this.source = source;
   }

   @Override
   public final AdFuture<SignalData> getSignal() {
      return this.source.submit(SignalCallable.INSTANCE);
   }
}
