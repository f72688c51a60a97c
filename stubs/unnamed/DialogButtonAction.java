// Stand-in for the styled dialog library's button action enum.
package unnamed;

/**
 * The dialog button that was pressed.
 */
public enum DialogButtonAction {
    POSITIVE, NEGATIVE, NEUTRAL, ANY
}
