// Stand-in for the ad SDK's rewarded ad module.
package unnamed;

public interface RewardedAdModule {
}
