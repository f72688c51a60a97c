// Stand-in for the ad SDK's text source.
package unnamed;

public interface TextSource {
    String getText();
}
