package unnamed;

import android.view.View;
import android.widget.AdapterView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Font grid tap: the font at that position of assets/font becomes the text's typeface.
 */
public class FontItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageActivity activity;

    public FontItemClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.currentTypeface = ((FontAdapter) parent.getAdapter()).typefaces.get(position);
        activity.textInput.setTypeface(activity.currentTypeface);
    }
}
