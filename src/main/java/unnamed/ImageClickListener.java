package unnamed;

import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Click listener for collage slot index i: marks slot i + 1 as the one to fill and opens the
 * picker.
 */
public class ImageClickListener implements View.OnClickListener {
    public final CollageActivity activity;
    public final int index;

    public ImageClickListener(CollageActivity activity, int i) {
        this.activity = activity;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        // selectedSlot is one-based; onActivityResult fills index selectedSlot - 1.
        CollageActivity.selectedSlot = index + 1;
        activity.pickImage();
    }
}
