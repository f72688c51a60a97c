// Stand-in for the ad SDK's screen listener marker.
package unnamed;

public interface ScreenListenerMarker {
}
