// Stand-in for the ad SDK's mediation adapter.
package unnamed;

public interface MediationAdapter {
}
