/*
 * Dialog button handler that dismisses the dialog for every action, without checking which button
 * was pressed.
 */
package unnamed;

import android.support.annotation.NonNull;

import flexibility.product.design.PhotoShapeCollageMixer.activity.ViewPagerActivity;

public class DialogDismissListener implements StyledDialog.DialogActionListener {

    public final ViewPagerActivity activity;

    public DialogDismissListener(ViewPagerActivity viewPagerActivity) {
        activity = viewPagerActivity;
    }

    @Override
    public void onClick(@NonNull StyledDialog dialog, @NonNull DialogButtonAction action) {
        dialog.dismiss();
    }
}
