// Stand-in for the ad SDK's provider module.
package unnamed;

public class ProviderModule {
}
