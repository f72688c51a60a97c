// Stand-in for the ad SDK's value function.
package unnamed;

public interface ValueTransform {
    Object apply(Object value);
}
