/*
 * Provides the text source's string on each get call, after passing it through the shared null
 * check.
 */
package unnamed;

public final class TextProviderFactory implements ValueFactory {
    public final TextSource textSource;

    public TextProviderFactory(TextSource textSource) {
        this.textSource = textSource;
    }

    @Override
    public final Object get() {
        String text = this.textSource.getText();
        NullChecks.checkNotNull(text, "Cannot return null from a non-@Nullable @Provides method");
        return text;
    }
}
