package flexibility.product.design.PhotoShapeCollageMixer;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;
import flexibility.product.design.PhotoShapeCollageMixer.widget.HorizontalListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The collage editor's tools, each reached from the layout chooser as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /**
     * Absolute paths of the red, blue and green photos.
     */
    String a, b, c;

    /** Photos, and a media provider whose Uri content://pics/PATH has one row with DATA = PATH. */
    @Before
    public void setUp() throws Exception {
        a = Editors.photo("a", Color.RED);
        b = Editors.photo("b", Color.BLUE);
        c = Editors.photo("c", Color.GREEN);
        // registerProviderInternal binds the provider to the authority "pics" without any manifest
        // entry.
        ShadowContentResolver.registerProviderInternal("pics", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] x, String o) {
                MatrixCursor cursor = new MatrixCursor(p);
                // The row has one value: the Uri's path, placed under the caller's single
                // projected column. A path of length 0 or 1, as uri("") produces, leaves the
                // cursor empty, which gives the "Path not found." case.
                if (u.getPath().length() > 1) cursor.addRow(new Object[]{u.getPath()});
                return cursor;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] x) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] x) { return 0; }
        });
    }

    /** Taps the slot and answers the picker it opens with result. */
    static Intent pick(CollageActivity act, View slot, Intent result) {
        // The click starts the picker. Its answer is always RESULT_OK, so failure cases differ
        // only in the data intent passed in.
        slot.performClick();
        ShadowActivity s = shadowOf(act);
        Intent picker = s.getNextStartedActivity();
        s.receiveResult(picker, Activity.RESULT_OK, result);
        return picker;
    }

    static Intent uri(String path) {
        // Paths are absolute, so the leading slash makes the file path become the Uri's path.
        return new Intent().setData(Uri.parse("content://pics" + path));
    }

    static int red(ImageView v) {
        // The photos are solid colours, so the red channel of any one pixel tells which photo a
        // slot shows.
        return Color.red(((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(1, 1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void menu(CollageActivity act, int item) {
        act.bottomList.performItemClick(null, item, item);
        idle();
    }

    static CollageActivity.OptionViewHolder option(CollageActivity act, int position) {
        // The RecyclerView creates view holders only for laid-out positions, so the test scrolls
        // and idles first. Otherwise findViewHolderForAdapterPosition would return null for an
        // item off screen.
        act.optionRecycler.scrollToPosition(position);
        idle();
        return (CollageActivity.OptionViewHolder) act.optionRecycler.findViewHolderForAdapterPosition(position);
    }

    static DragEvent event(int action, float x, float y, View from, ClipData clip) {
        // The final result flag is set only on ACTION_DRAG_ENDED, the one action where a drag
        // result applies.
        return DragEvent.obtain(action, x, y, 0, 0, 0, from, null, clip, null, null, action == DragEvent.ACTION_DRAG_ENDED);
    }

    /** Long-presses from, then delivers the drag to the window as the framework does, dropping on to. */
    static void drag(View from, View to) {
        // The long click must be consumed, since a long press is what starts the drag in the
        // editor.
        assertTrue(from.performLongClick());
        View root = from.getRootView();
        int[] xy = new int[2];
        to.getLocationInWindow(xy);
        root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, 0, 0, from, null));
        // Events go to the root, so normal dispatch routes the drop by window coordinates to the
        // view under it. The drop lands 5 px inside the target, and its ClipData carries the
        // dragged view's tag, a photo path.
        root.dispatchDragEvent(event(DragEvent.ACTION_DROP, xy[0] + 5, xy[1] + 5, from, ClipData.newPlainText("path", (String) from.getTag())));
        root.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, 0, 0, from, null));
    }

    static void touch(View v, int action, float x) {
        // The touch is placed at y = 20 at the given x, with down and event times of zero.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20, 0));
    }

    @Test
    public void slotTapPlacesPickedPhotoInGridAndShape() {
        CollageActivity grid = Editors.open(R.id.img2, a);
        Intent picker = pick(grid, grid.imageViews[1], uri(b));
        // The slot opens the system gallery with ACTION_PICK for any image type.
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
        assertEquals(b, grid.imageViews[1].getTag());
        // The slot shows exactly the bitmap the activity kept as pickedBitmap, not a copy.
        assertSame(grid.pickedBitmap, ((BitmapDrawable) grid.imageViews[1].getDrawable()).getBitmap());
        // b follows a in imagePaths, and the loaded count rises from 1 to 2.
        assertEquals(Arrays.asList(a, b), grid.imagePaths);
        assertEquals(2, grid.loadedCount);

        CollageActivity shape = Editors.open(R.id.Image46, a, b);
        // Image46 is a shape layout; its third shape view is an empty slot filled the same way.
        pick(shape, shape.shapeImage3, uri(c));
        assertEquals(c, shape.shapeImage3.getTag());
        assertEquals(Arrays.asList(a, b, c), shape.imagePaths);
    }

    @Test
    public void pickerErrorsGiveMessagesAndLeaveSlot() {
        CollageActivity act = Editors.open(R.id.img2, a);
        // An answer without data gives "Image Format Not Supported".
        pick(act, act.imageViews[1], new Intent());
        assertEquals("Image Format Not Supported", ShadowToast.getTextOfLatestToast());
        // A content Uri whose query returns no row gives "Path not found." Neither error sets a
        // tag or changes loadedCount, and a later valid pick still fills the slot.
        pick(act, act.imageViews[1], uri(""));
        assertEquals("Path not found.", ShadowToast.getTextOfLatestToast());
        assertNull(act.imageViews[1].getTag());
        assertEquals(1, act.loadedCount);
        assertNotNull(pick(act, act.imageViews[1], uri(b)));
        assertEquals(b, act.imageViews[1].getTag());
    }

    @Test
    public void dragSwapsPhotosAndPathsInGridAndShape() {
        CollageActivity grid = Editors.open(R.id.img2, a, b);
        // Dragging slot 0 onto slot 1 swaps the tags, the imagePaths entries and the drawn
        // bitmaps. Slot 0's red reads near 0 (blue) and slot 1's near 255 (red), within 2 for JPEG
        // rounding.
        drag(grid.imageViews[0], grid.imageViews[1]);
        assertEquals(b, grid.imageViews[0].getTag());
        assertEquals(Arrays.asList(b, a), grid.imagePaths);
        assertEquals(0, red(grid.imageViews[0]), 2);
        assertEquals(255, red(grid.imageViews[1]), 2);

        CollageActivity shape = Editors.open(R.id.Image47, a, b, c);
        // Dragging the third shape onto the first swaps the first and third paths and leaves b in
        // the middle.
        drag(shape.shapeImage3, shape.shapeImage1);
        assertEquals(c, shape.shapeImage1.getTag());
        assertEquals(a, shape.shapeImage3.getTag());
        assertEquals(Arrays.asList(c, b, a), shape.imagePaths);
    }

    @Test
    public void bottomMenuScrollsAndTapReachesMenu() {
        CollageActivity act = Editors.open(R.id.img2, a, b);
        HorizontalListView list = act.bottomList;
        // A 20 px drag from x 300 to 280 scrolls the list by 20, so the first child's left edge
        // moves to -20.
        touch(list, MotionEvent.ACTION_DOWN, 300);
        touch(list, MotionEvent.ACTION_MOVE, 280);
        touch(list, MotionEvent.ACTION_UP, 280);
        assertEquals(-20, list.getChildAt(0).getLeft());
        View frames = list.getChildAt(3);
        // Down and up at the same point count as a tap. Child 3, with child 0 still partly shown,
        // is menu item 3; the tap gives it the accent background and opens the list panel.
        touch(list, MotionEvent.ACTION_DOWN, frames.getLeft() + 5);
        touch(list, MotionEvent.ACTION_UP, frames.getLeft() + 5);
        assertEquals(act.getResources().getColor(R.color.colorAccent), ((ColorDrawable) list.getChildAt(3).getBackground()).getColor());
        assertEquals(View.VISIBLE, act.listPanel.getVisibility());
    }

    @Test
    public void layoutListMarksCurrentAndSwitchRefillsSlots() {
        CollageActivity act = Editors.open(R.id.img2, a, b);
        menu(act, 0);
        // Layout list positions are gridType minus one: tapping 45 sets gridType to 46, so the
        // current img2 layout is marked at position 1.
        ColorDrawable mark = (ColorDrawable) option(act, 1).background.getBackground();
        assertEquals(act.getResources().getColor(R.color.colorAccent), mark.getColor());
        option(act, 45).image.performClick();
        assertEquals(46, CollageActivity.gridType);
        // Switching layouts keeps both photos, placed into shape slots 1 and 2 in path order.
        assertEquals(a, act.shapeImage1.getTag());
        assertEquals(b, act.shapeImage2.getTag());
        assertEquals(2, act.loadedCount);
        act.shapeImage3.performClick();
        // selectedSlot counts from 1, so the third shape records 3 and opens the picker.
        assertEquals(3, CollageActivity.selectedSlot);
        assertNotNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void spaceAndRadiusShapeFramesOfFilledGrid() {
        CollageActivity act = Editors.open(R.id.img2, a, b);
        menu(act, 1);
        assertEquals(View.VISIBLE, act.widthLayout.getVisibility());
        // Space 20 and radius 40 are applied to a filled grid, then the second frame is drawn into
        // a bitmap.
        act.spaceSeekBar.setProgress(20);
        act.radiusSeekBar.setProgress(40);
        idle();
        View frame = act.frameLayouts[1];
        Bitmap shot = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shot));
        // Pixel (10, 100) lies in the spacing and (22, 22) in the cut corner, so both must be
        // transparent. Pixel (60, 100) lies in the photo and must be opaque.
        assertEquals(0, Color.alpha(shot.getPixel(10, 100)));
        assertEquals(0, Color.alpha(shot.getPixel(22, 22)));
        assertEquals(255, Color.alpha(shot.getPixel(60, 100)));
    }

    @Test
    public void spaceAndBackgroundNeedFilledGrid() {
        CollageActivity unfilled = Editors.open(R.id.img2, a);
        menu(unfilled, 1);
        // Space needs every slot filled in a grid layout.
        assertEquals("Please fill all Images", ShadowToast.getTextOfLatestToast());
        CollageActivity shape = Editors.open(R.id.Image37, a);
        menu(shape, 1);
        // Shape layouts refuse both space and background, and the list panel stays hidden.
        assertEquals("You Can't Apply Space For Shapes", ShadowToast.getTextOfLatestToast());
        menu(shape, 2);
        assertEquals("You Can't Apply Background For Shapes", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shape.listPanel.getVisibility());
    }

    @Test
    public void backgroundTakesSliderColourAndPattern() {
        CollageActivity act = Editors.open(R.id.img2, a, b);
        menu(act, 2);
        // The test expects a touch one third of the way across the slider to give exactly
        // Color.GREEN as the collage background.
        touch(act.colorSlider, MotionEvent.ACTION_DOWN, act.colorSlider.getWidth() / 3f);
        assertEquals(Color.GREEN, ((ColorDrawable) act.imageScreen.getBackground()).getColor());
        option(act, 1).image.performClick();
        // Background pattern positions are one less than the drawable numbers: position 1 gives
        // pattern2.
        assertEquals(R.drawable.pattern2, shadowOf(act.imageScreen.getBackground()).getCreatedFromResId());
    }

    @Test
    public void frameOverlaysCollageAndEntryZeroRemovesIt() {
        CollageActivity act = Editors.open(R.id.img2, a, b);
        menu(act, 3);
        option(act, 2).image.performClick();
        // Frame option 2 overlays frame2, while option 0 clears the frame's drawable.
        assertEquals(R.drawable.frame2, shadowOf(act.frameImage.getDrawable()).getCreatedFromResId());
        option(act, 0).image.performClick();
        assertNull(act.frameImage.getDrawable());
    }

    @Test
    public void backClosesTabThenPanelThenScreen() {
        CollageActivity act = Editors.open(R.id.img2, a, b);
        menu(act, 0);
        // With the layout list and then the sticker tab open, each back press undoes one level.
        menu(act, 4);
        act.onBackPressed();
        // The first back closes only the sticker tab and keeps the panel open.
        assertEquals(View.GONE, act.stickerTab.getVisibility());
        assertEquals(View.VISIBLE, act.listPanel.getVisibility());
        act.onBackPressed();
        // The second back brings the footer back without finishing; only the third ends the
        // activity.
        assertEquals(View.VISIBLE, act.footer.getVisibility());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void setImagePathKeepsEachPathAtItsSlot() {
        CollageActivity act = Editors.open(R.id.img4, a);
        pick(act, act.imageViews[2], uri(c));
        pick(act, act.imageViews[1], uri(b));
        // Each path is stored at its slot's index, so filling slot 2 then slot 1 still gives a, b,
        // c.
        assertEquals(Arrays.asList(a, b, c), act.imagePaths);
        pick(act, act.imageViews[0], uri(b));
        // Picking b for slot 0 overwrites a, and the same path may appear twice.
        assertEquals(Arrays.asList(b, b, c), act.imagePaths);
    }

    @Test
    public void replacingFilledSlotKeepsLoadedCount() {
        CollageActivity act = Editors.open(R.id.img1, a);
        pick(act, act.imageViews[0], uri(b));
        // Replacing the photo in an already filled slot leaves loadedCount unchanged.
        assertEquals(1, act.loadedCount);
        assertEquals(b, act.imageViews[0].getTag());

        CollageActivity partly = Editors.open(R.id.img4, a, b);
        pick(partly, partly.imageViews[0], uri(c));
        assertEquals(2, partly.loadedCount);
        // Slot 2 of img4 was empty, so filling it raises loadedCount from 2 to 3.
        pick(partly, partly.imageViews[2], uri(c));
        assertEquals(3, partly.loadedCount);
    }
}
