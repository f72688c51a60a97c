package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Tap on the text input: like the keyboard icon, hides the font and colour lists and opens the
 * keyboard.
 */
public class TextInputClickListener extends KeyboardClickListener {

    public TextInputClickListener(CollageActivity activity) {
        super(activity);
    }
}
