// Stand-in for the ad SDK's content store.
package unnamed;

public interface ContentStore {
    void handleEvent();
}
