package unnamed;

import android.view.View;
import android.widget.AdapterView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Colour grid tap: the colour at that position becomes the text colour of the input.
 */
public class ColorItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageActivity activity;

    public ColorItemClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.textInput.setTextColor((Integer) activity.colorList.get(position));
    }
}
