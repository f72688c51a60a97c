/*
 * Chained builder that collects three modules and then builds a RewardedComponent.
 */
package unnamed;

public interface ComponentBuilder {
    RewardedComponent build();

    ComponentBuilder setAdConfigModule(AdConfigModule module);

    ComponentBuilder setRewardedAdModule(RewardedAdModule module);

    ComponentBuilder setAdEventModule(AdEventModule module);
}
