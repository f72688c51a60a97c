// Stand-in for the ad SDK's time source.
package unnamed;

public interface TimeSource {
    long elapsedTime();
}
