// Stand-in for the ad SDK's callback that tells a handler's processor its task ended.
package unnamed;

public final class TaskFinishedCallback implements FutureCallbacks.Callback<AdLoadResult> {
    public final ChainedTaskHandler handler;

    public TaskFinishedCallback(ChainedTaskHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(AdLoadResult result) {
        ChainedTaskHandler.getProcessor(handler).onFinished(result);
    }

    @Override
    public void onFailure(Throwable error) {
        ChainedTaskHandler.getProcessor(handler).onFinished(null);
    }
}
