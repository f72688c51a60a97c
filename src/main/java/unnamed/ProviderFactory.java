package unnamed;

public final class ProviderFactory implements ValueFactory {
    public final ProviderModule module;
    public final ValueProvider<ContentStore> contentStoreProvider;

    public ProviderFactory(ProviderModule setup, ValueProvider<ContentStore> cachePackage) {
        module = setup;
        contentStoreProvider = cachePackage;
    }

    /**
     * Each call builds a new listener that forwards events to the store's handleEvent, run on the
     * direct executor.
     */
    @Override
    public final Object get() {
        // The store is fetched once for each get call.
        ContentStore root = contentStoreProvider.get();
        BoundListener listener = new BoundListener<>((EventCallback) () -> {
            root.handleEvent();
        }, AdExecutors.direct);
        NullChecks.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return (BoundListener) listener;
    }
}
