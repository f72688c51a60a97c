/*
 * Click handler that stores slot 2 in the collage activity's static selected-slot field and then
 * opens the image picker. The field is static and shared by every listener, so the last click
 * decides the slot.
 */
package unnamed;

import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

public class Layout54Shape2ClickListener implements View.OnClickListener {
    public final CollageActivity activity;

    public Layout54Shape2ClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageActivity.selectedSlot = 2;
        activity.pickImage();
    }
}
