package unnamed;

import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Text tab colour icon: closes the keyboard and the font list and shows the colour list.
 */
public class TextColorClickListener implements View.OnClickListener {

    public final CollageActivity activity;

    public TextColorClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard(activity);
        activity.fontListLayout.setVisibility(View.GONE);
        activity.colorListLayout.setVisibility(View.VISIBLE);
    }
}
