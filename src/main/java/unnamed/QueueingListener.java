package unnamed;

public final class QueueingListener extends BaseScreenListener {
   public PresenterHolder<MediationAdapter, MediationCallback> presenter;

   /**
    * The owner argument is not stored.
    */
   public QueueingListener(ScreenListenerOwner userClickInfo, PresenterHolder presenterHolder) {
      this.presenter = presenterHolder;
   }

   @Override
   public final void onFailure(String setup) {
      // The message is dropped, and the callback always receives code 0.
      this.presenter.callback.onFailure(0);
   }

   @Override
   public final void onComplete() {
      this.presenter.callback.onComplete();
   }

   /**
    * The marker is ignored, and the owner is not stored either.
    */
   public QueueingListener(ScreenListenerOwner userHandle, PresenterHolder holder, ScreenListenerMarker setupInfo) {
      this(userHandle, holder);
   }
}
