// Stand-in for the ad SDK's retry result callback.
package unnamed;

public interface ResultCallback {
    void onResult(boolean laidOut);
}
