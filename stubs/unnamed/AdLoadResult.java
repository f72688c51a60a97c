// Stand-in for the ad SDK's ad load result.
package unnamed;

public class AdLoadResult {
}
