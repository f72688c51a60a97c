// Stand-in for the ad SDK's holder of a mediation adapter's callback.
package unnamed;

public class PresenterHolder<A, C extends MediationCallback> {
    public final C callback;

    public PresenterHolder(C callback) {
        this.callback = callback;
    }
}
