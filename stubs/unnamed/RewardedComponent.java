// Stand-in for the ad SDK's rewarded component.
package unnamed;

public interface RewardedComponent {
}
