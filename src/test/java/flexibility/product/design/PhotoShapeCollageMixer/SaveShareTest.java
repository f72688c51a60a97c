/*
 * Robolectric tests cover the editor's Save menu item, the background task it starts, and the
 * ShareActivity it opens. Robolectric's AsyncTask executor is swapped for a PausedExecutorService,
 * so work queued by the tap waits until runAll. This lets a test inspect the sticker view's lock
 * mid-save or prove nothing was queued. Idling the main looper after runAll delivers the task's
 * result, and only then is the share screen started. Saved and shown pictures are checked with
 * holds, a colour search with a tolerance for JPEG rounding.
 */
package flexibility.product.design.PhotoShapeCollageMixer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;
import flexibility.product.design.PhotoShapeCollageMixer.activity.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.OptionItemClickListener;

import java.io.File;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saving the collage from the editor's toolbar and sharing the saved picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    /**
     * runAll returns how many tasks it ran, so a result of 0 means the tap queued no save work.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    /** Whether a pixel of bitmap is color, give or take JPEG rounding. */
    private static boolean holds(Bitmap bitmap, int color) {
        // The scan stops at the first match, so it proves a colour appears somewhere, not how much
        // of it there is.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel matches when the summed RGB difference is under 8 and the alpha is
                // equal. For example, (252, 2, 1) matches red: 3 + 2 + 1 = 6.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 8 && Color.alpha(p) == Color.alpha(color)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps Save in the editor's toolbar; the save task's background part waits. */
    private void tapSave(CollageActivity editor) {
        // The executor is overridden before the tap so the task the menu item starts lands on it.
        // Idling first flushes earlier pending main-thread work.
        ShadowPausedAsyncTask.overrideExecutor(background);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(editor).clickMenuItem(R.id.btnSave);
        // Idling after the click runs anything the tap posted to the main thread, while the
        // background part still waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Save and runs the save task; returns the intent the editor then starts. */
    private Intent save(CollageActivity editor) {
        tapSave(editor);
        background.runAll();
        // After the background work, idling delivers its result on the main thread, where the
        // share intent is started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void saveWithEmptySlotOnlyAsksToFill() throws Exception {
        CollageActivity editor = Editors.open(R.id.img2, Editors.photo("red", Color.RED));
        File folder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
        // One photo in a two-slot layout: Save only shows the fill message. The lock is never set,
        // no task is queued, no share starts and the app's folder is never created.
        tapSave(editor);
        assertFalse(editor.stickerView.locked);
        assertEquals(0, background.runAll());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("Please fill all images first!!", ShadowToast.getTextOfLatestToast());
        assertFalse(folder.exists());
    }

    @Test
    public void saveWritesCollagePngAndOpensShare() throws Exception {
        CollageActivity editor = Editors.open(R.id.img2, Editors.photo("red", Color.RED), Editors.photo("blue", Color.BLUE));
        // Category 0's first sticker is added and frame 1 is chosen, so the saved picture should
        // contain the photos, the sticker and the frame.
        editor.onCategorySelected(0);
        Bitmap sticker = editor.stickerBitmaps.get(0);
        editor.onStickerSelected(0);
        editor.onBottomMenuClick(3);
        new OptionItemClickListener(editor.optionAdapter, 1).onClick(editor.frameImage);
        tapSave(editor);
        // The sticker view stays locked between the tap and the end of the save.
        assertTrue(editor.stickerView.locked);
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(editor).getNextStartedActivity();

        File png = new File(share.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)), png.getParentFile());
        // The file name must be eight digits, an underscore, six digits and .png.
        assertTrue(png.getName(), png.getName().matches("\\d{8}_\\d{6}\\.png"));
        // The saved path is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(png.getPath()));
        assertFalse(editor.stickerView.locked);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap collage = BitmapFactory.decodeFile(png.getPath());
        assertTrue(holds(collage, Color.RED) && holds(collage, Color.BLUE));
        // The sticker's centre pixel and the frame's top-left pixel must both appear in the saved
        // picture.
        assertTrue(holds(collage, sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2)));
        assertTrue(holds(collage, BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame1).getPixel(0, 0)));
        // The test treats Color.DKGRAY as the selection icon colour, so its absence shows the
        // icons were not drawn into the saved picture.
        assertFalse("selection icons captured", holds(collage, Color.DKGRAY));
    }

    @Test
    public void failedWriteGivesMessageAndOpensNoShare() throws Exception {
        CollageActivity editor = Editors.open(R.id.img2, Editors.photo("red", Color.RED), Editors.photo("blue", Color.BLUE));
        // A file where the app's folder belongs, so the PNG cannot be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).createNewFile());
        // With no PNG written, save returns null because no share screen starts. The failure
        // message shows, the lock is released and nothing is sent to the media scanner.
        assertNull(save(editor));
        assertEquals("Could not save the collage", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.stickerView.locked);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void shareScreenShowsPictureAndSendsItThroughFileProvider() throws Exception {
        CollageActivity editor = Editors.open(R.id.img2, Editors.photo("red", Color.RED), Editors.photo("blue", Color.BLUE));
        // The intent the save started is used directly to build the share screen.
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, save(editor)).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imgShare)).getDrawable()).getBitmap();
        assertTrue(holds(shown, Color.RED));

        screen.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing goes through a chooser wrapping ACTION_SEND, with read permission granted on the
        // stream Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("flexibility.product.design.PhotoShapeCollageMixer.fileprovider", uri.getAuthority());
        // The FileProvider Uri path is /collages/, then the app name folder, then the saved file
        // name.
        assertEquals("/collages/" + editor.getString(R.string.app_name) + "/" + screen.file.getName(), uri.getPath());
        // Opening the Uri must give back the saved PNG, which shows the provider maps it to the
        // real file.
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            assertTrue(holds(BitmapFactory.decodeStream(in), Color.BLUE));
        }
    }

    @Test
    public void cropKeepsInclusiveBoundsOfVisiblePixels() throws Exception {
        CollageActivity editor = Editors.open(R.id.img2, Editors.photo("red", Color.RED));
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no visible pixels, so the crop returns null.
        assertNull(editor.cropTransparentBorder(bitmap));
        bitmap.setPixel(10, 5, Color.RED);
        bitmap.setPixel(89, 74, Color.BLUE);
        Bitmap cropped = editor.cropTransparentBorder(bitmap);
        // The bounds are inclusive: width 89 - 10 + 1 = 80 and height 74 - 5 + 1 = 70, with the
        // two set pixels at opposite corners.
        assertEquals(80, cropped.getWidth());
        assertEquals(70, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        assertEquals(Color.BLUE, cropped.getPixel(79, 69));
    }
}
