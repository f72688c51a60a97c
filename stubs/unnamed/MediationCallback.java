// Stand-in for the ad SDK's mediation callback.
package unnamed;

public interface MediationCallback {
    void onFailure(int errorCode);

    void onComplete();
}
