// Stand-in for the ad SDK's ad event module.
package unnamed;

public interface AdEventModule {
}
