// Stand-in for the ad SDK's converter from a remote object.
package unnamed;

public interface RemoteCreator<I, T> {
    T apply(I remote);
}
