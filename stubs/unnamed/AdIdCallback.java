// Stand-in for the ad SDK's completer, which is also the advertising-id callback.
package unnamed;

public class AdIdCallback extends AdFuture<Object> {

    public void onSuccess(AdIdClient.Info info) {
        setResult(info);
    }

    public void onFailure(Exception error) {
        setException(error);
    }
}
