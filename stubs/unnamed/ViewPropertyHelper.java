// Stand-in for the animation helper's view property setters.
package unnamed;

import android.view.View;

public final class ViewPropertyHelper {

    public static void setScaleX(View view, float value) {
        view.setScaleX(value);
    }

    public static void setScaleY(View view, float value) {
        view.setScaleY(value);
    }

    public static void setAlpha(View view, float value) {
        view.setAlpha(value);
    }
}
