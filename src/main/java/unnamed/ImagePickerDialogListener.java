/*
 * Dialog click handler for the image picker. For choices 0, 1 and 2 it selects that option on the
 * activity and then confirms it, and after any click it dismisses the activity's dialog.
 */
package unnamed;

import android.content.DialogInterface;

import flexibility.product.design.PhotoShapeCollageMixer.imagepicker.activity.PickImageActivity;

public class ImagePickerDialogListener implements DialogInterface.OnClickListener {
    public final PickImageActivity activity;

    public ImagePickerDialogListener(PickImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All three cases make the same calls. Any other value, such as a negative button
        // constant, skips both calls.
        switch (which) {
            case 0:
                PickImageActivity.selectOption(activity, which);
                PickImageActivity.confirmOption(activity, which);
                break;
            case 1:
                PickImageActivity.selectOption(activity, which);
                PickImageActivity.confirmOption(activity,which);
                break;
            case 2:
                PickImageActivity.selectOption(activity, which);
                PickImageActivity.confirmOption(activity,which);
                break;
        }
        // Runs after the switch for every value of which, so the dialog closes even when no option
        // matched.
        activity.dialog.dismiss();
    }
}
