// Stand-in for the ad SDK's screen listener owner.
package unnamed;

public interface ScreenListenerOwner {
}
