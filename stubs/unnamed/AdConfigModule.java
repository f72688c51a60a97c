// Stand-in for the ad SDK's ad config module.
package unnamed;

public interface AdConfigModule {
}
