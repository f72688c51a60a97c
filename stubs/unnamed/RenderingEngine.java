// Stand-in for the ad SDK's rendering engine.
package unnamed;

public interface RenderingEngine {
}
