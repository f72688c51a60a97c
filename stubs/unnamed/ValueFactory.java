// Stand-in for the ad SDK's injection factory.
package unnamed;

public interface ValueFactory {
    Object get();
}
