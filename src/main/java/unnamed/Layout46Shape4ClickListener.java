/*
 * Click handler that stores slot 4 in the collage activity's static selected-slot field and then
 * opens the image picker. The field is static and shared by every listener, so the last click
 * decides the slot.
 */
package unnamed;

import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

public class Layout46Shape4ClickListener implements View.OnClickListener {
    public final CollageActivity activity;

    public Layout46Shape4ClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CollageActivity.selectedSlot = 4;
        activity.pickImage();
    }
}
