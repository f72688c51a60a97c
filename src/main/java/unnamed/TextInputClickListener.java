package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Tap on the text input: hides the font and colour lists and opens the keyboard.
 */
public class TextInputClickListener implements View.OnClickListener {

    public final CollageActivity activity;

    public TextInputClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontListLayout.setVisibility(View.GONE);
        activity.colorListLayout.setVisibility(View.GONE);
        activity.textInput.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(activity.textInput, 0);
    }
}
