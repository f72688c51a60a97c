/*
 * Provides a BoundListener that calls handleEvent on a ContentStore, paired with the direct
 * executor.
 */
package unnamed;

public final class ProviderFactory implements ValueFactory {
    public final ProviderModule module;
    public final ValueProvider<ContentStore> contentStoreProvider;

    public ProviderFactory(ProviderModule module, ValueProvider<ContentStore> contentStoreProvider) {
        this.module = module;
        this.contentStoreProvider = contentStoreProvider;
    }

    @Override
    public final Object get() {
        // The store is taken from its provider once per get call, so each listener stays tied to
        // the store returned at that moment.
        ContentStore store = contentStoreProvider.get();
        BoundListener listener = new BoundListener<>((EventCallback) () -> {
            store.handleEvent();
        }, AdExecutors.direct);
        NullChecks.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
    }
}
