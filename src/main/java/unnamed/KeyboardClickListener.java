package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Text tab keyboard icon: hides the font and colour lists and opens the keyboard on the input.
 */
public class KeyboardClickListener implements View.OnClickListener {

    public final CollageActivity activity;

    public KeyboardClickListener(CollageActivity activity) {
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
