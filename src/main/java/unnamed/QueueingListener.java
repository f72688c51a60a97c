/*
 * Screen listener that forwards failure and completion to the callback held by its presenter
 * holder.
 */
package unnamed;

public final class QueueingListener extends BaseScreenListener {
   public PresenterHolder<MediationAdapter, MediationCallback> presenter;

   public QueueingListener(ScreenListenerOwner owner, PresenterHolder presenterHolder) {
      this.presenter = presenterHolder;
   }

   @Override
   public final void onFailure(String message) {
      // The message is dropped, and every failure is reported with code 0.
      this.presenter.callback.onFailure(0);
   }

   @Override
   public final void onComplete() {
      this.presenter.callback.onComplete();
   }

   public QueueingListener(ScreenListenerOwner owner, PresenterHolder holder, ScreenListenerMarker marker) {
      this(owner, holder);
   }
}
