package unnamed;

import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

public class CollageMenuClickListener implements View.OnClickListener {
    public final CollageActivity activity;

    public CollageMenuClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The slot is a static field shared by every CollageActivity, and it is set before
        // pickImage.
        CollageActivity.selectedSlot = 4;
        activity.pickImage();
    }
}
