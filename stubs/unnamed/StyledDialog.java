// Stand-in for the styled dialog library's dialog and its button callback.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * A plain Dialog standing in for the library's styled dialog.
 */
public class StyledDialog extends Dialog {

    public StyledDialog(Context context) {
        super(context);
    }

    /**
     * Called when one of the dialog's buttons is pressed.
     */
    public interface DialogActionListener {
        void onClick(@NonNull StyledDialog dialog, @NonNull DialogButtonAction action);
    }
}
