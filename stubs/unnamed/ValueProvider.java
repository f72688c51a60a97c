// Stand-in for the ad SDK's injection provider.
package unnamed;

public interface ValueProvider<T> {
    T get();
}
