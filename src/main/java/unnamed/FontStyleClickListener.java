package unnamed;

import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Text tab font icon: closes the keyboard and the colour list and shows the font list.
 */
public class FontStyleClickListener implements View.OnClickListener {

    public final CollageActivity activity;

    public FontStyleClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard(activity);
        activity.colorListLayout.setVisibility(View.GONE);
        activity.fontListLayout.setVisibility(View.VISIBLE);
    }
}
