// Stand-in for the ad SDK's task handler.
package unnamed;

public interface TaskHandler {
    AdFuture handle(Object key);
}
