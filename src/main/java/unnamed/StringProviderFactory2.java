package unnamed;

public final class StringProviderFactory2 implements ValueFactory {
    public final TextSource textSource;

    public StringProviderFactory2(TextSource setupTextSource) {
        this.textSource = setupTextSource;
    }

    @Override
    public final Object get() {
        // Reads the text on every get. A null value fails the check.
        String text = this.textSource.getText();
        NullChecks.checkNotNull(text, "Cannot return null from a non-@Nullable @Provides method");
        return (String) text;
    }
}
