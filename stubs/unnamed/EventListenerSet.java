// Stand-in for the ad SDK's set of ad event listeners.
package unnamed;

import java.util.Set;

public class EventListenerSet {
    public final Set<BoundListener<AdEventListener>> listeners;

    public EventListenerSet(Set<BoundListener<AdEventListener>> listeners) {
        this.listeners = listeners;
    }
}
