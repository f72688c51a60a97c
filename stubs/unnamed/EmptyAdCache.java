// Stand-in for the ad SDK's ad cache that holds nothing.
package unnamed;

public class EmptyAdCache implements AdCache {
}
