// Stand-in for the ad SDK's event callback.
package unnamed;

public interface EventCallback {
    void onEvent();
}
