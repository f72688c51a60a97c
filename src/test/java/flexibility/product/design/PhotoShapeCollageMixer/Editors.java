package flexibility.product.design.PhotoShapeCollageMixer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;
import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: opens the collage editor the way a user reaches it, a layout tapped in the chooser
 * and photos returned by the picker.
 */
public final class Editors {

    /**
     * Writes a small JPEG of one colour and returns its path.
     */
    public static String photo(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Taps the layout view layoutId in GridActivity, answers its picker with the paths and starts
     * the editor that GridActivity then opens.
     */
    public static CollageActivity open(int layoutId, String... paths) {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        grid.findViewById(layoutId).performClick();
        ShadowActivity shadow = shadowOf(grid);
        Intent picker = shadow.getNextStartedActivity();
        Intent result = new Intent().putStringArrayListExtra("KEY_DATA_RESULT", new ArrayList<>(Arrays.asList(paths)));
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
        return Robolectric.buildActivity(CollageActivity.class, shadow.getNextStartedActivity()).setup().get();
    }
}
