/*
 * Wraps the set of bound ad event listeners from the provider in a new EventListenerSet on each
 * get call. create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements ValueFactory {
   public final ValueProvider<Set<BoundListener<AdEventListener>>> listenersProvider;

   public SetProviderFactory(ValueProvider<Set<BoundListener<AdEventListener>>> listenersProvider) {
       this.listenersProvider = listenersProvider;
   }

   public static SetProviderFactory create(ValueProvider<Set<BoundListener<AdEventListener>>> listenersProvider) {
      return new SetProviderFactory(listenersProvider);
   }

   @Override
   public final Object get() {
      return new EventListenerSet(this.listenersProvider.get());
   }
}
