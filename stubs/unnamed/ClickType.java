// Stand-in for the ad SDK's click types.
package unnamed;

public enum ClickType {
    CLICK
}
