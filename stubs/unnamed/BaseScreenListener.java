// Stand-in for the ad SDK's full-screen ad listener.
package unnamed;

public abstract class BaseScreenListener {
    public abstract void onFailure(String message);

    public abstract void onComplete();
}
