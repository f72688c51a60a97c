package unnamed;

import java.util.Set;

public final class SetProviderFactory implements ValueFactory {
   public final ValueProvider<Set<BoundListener<AdEventListener>>> setupProvider;

   public SetProviderFactory(ValueProvider<Set<BoundListener<AdEventListener>>> setupProvider1) {
       setupProvider = setupProvider1;
   }

   public static SetProviderFactory create(ValueProvider<Set<BoundListener<AdEventListener>>> provide2) {
      return new SetProviderFactory(provide2);
   }

   @Override
   public final Object get() {
      // Builds a new EventListenerSet on each call from the listener set the provider currently
      // returns.
      return new EventListenerSet(this.setupProvider.get());
   }
}
