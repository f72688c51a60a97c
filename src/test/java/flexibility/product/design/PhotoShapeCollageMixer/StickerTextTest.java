/*
 * Drives the collage editor through its sticker and text tabs and checks how the sticker view
 * moves, flips, scales, deletes, clamps and routes touches. Each test opens the editor with two
 * solid-colour photos. Taps and drags are fed in as synthetic motion events: a down, one move and
 * an up, each passed through the view's dispatchTouchEvent. The main looper is idled after clicks
 * that post work. Stickers are checked through their mapped bounds and corners, and text stickers
 * also through the pixels of their backing bitmap.
 */
package flexibility.product.design.PhotoShapeCollageMixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;
import flexibility.product.design.PhotoShapeCollageMixer.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DrawableStickerItem;
import unnamed.StickerCategory;
import unnamed.StickerItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's sticker and text tabs, and the StickerView rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTextTest {

    /**
     * Opens the editor on the img2 layout with a red photo and a blue photo.
     */
    private CollageActivity open() throws Exception {
        return Editors.open(R.id.img2, Editors.photo("a", Color.RED), Editors.photo("b", Color.BLUE));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Event times and meta state are zero, and recycle returns the event to the pool once it has
     * been dispatched.
     */
    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * A drag whose start and end points are the same acts as a tap on that point, and the icon
     * checks below rely on this.
     */
    private static void drag(View v, float x, float y, float toX, float toY) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_MOVE, toX, toY);
        touch(v, MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * Works only for stickers built from a BitmapDrawable; any other sticker makes one of the
     * casts fail.
     */
    private static Bitmap bitmapOf(StickerItem s) {
        return ((BitmapDrawable) ((DrawableStickerItem) s).drawable).getBitmap();
    }

    @Test
    public void stickerTabAddsTheTappedStickerOfTheChosenCategory() throws Exception {
        CollageActivity a = open();
        // Bottom-menu position 4 opens the sticker tab.
        a.bottomList.performItemClick(null, 4, 4);
        idle();
        assertEquals(View.VISIBLE, a.stickerTab.getVisibility());
        // Every category folder must hold at least one asset, or its sticker grid would be empty.
        for (StickerCategory c : a.stickerMenuAdapter.categories) {
            assertTrue(a.getAssets().list("stickers/" + c.getFolderName()).length > 0);
        }
        int last = a.stickerMenuAdapter.getItemCount() - 1;
        String folder = a.stickerMenuAdapter.categories.get(last).getFolderName();
        // Picking the last category checks that the grid reloads with that category's asset
        // folder.
        a.stickerMenuRecycler.findViewHolderForAdapterPosition(last).itemView.performClick();
        idle();
        assertEquals(last, a.stickerMenuAdapter.selectedPosition);
        assertEquals(a.getAssets().list("stickers/" + folder).length, a.stickerRecycler.getAdapter().getItemCount());
        // Tapping grid item 1 adds one sticker that holds the very bitmap at index 1; the sticker
        // becomes the selection and the tab closes.
        a.stickerRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, a.stickerView.stickers.size());
        assertSame(a.stickerBitmaps.get(1), bitmapOf(a.stickerView.stickers.get(0)));
        assertSame(a.stickerView.stickers.get(0), a.selectedSticker);
        assertEquals(View.GONE, a.stickerTab.getVisibility());
    }

    @Test
    public void selectedStickerMovesAndItsIconsFlipZoomAndDelete() throws Exception {
        CollageActivity a = open();
        StickerView v = a.stickerView;
        // Adds sticker 0 directly, without going through the tab.
        a.onStickerSelected(0);
        StickerItem s = v.stickers.get(0);
        RectF b = s.getMappedBounds();
        // A drag that starts inside the sticker but away from its icons moves it by the drag
        // offset, here 20 right and 10 down.
        drag(v, b.centerX(), b.centerY(), b.centerX() + 20, b.centerY() + 10);
        assertEquals(b.left + 20, s.getMappedBounds().left, 0.01);
        assertEquals(b.top + 10, s.getMappedBounds().top, 0.01);
        float[] c = s.getMappedCorners();
        // Corners come as x,y pairs, and a tap on the second corner's icon flips the sticker.
        drag(v, c[2], c[3], c[2], c[3]);
        assertTrue(s.flipped);
        // Dragging the right-bottom icon to twice its distance from the centre, turned 90 degrees.
        float cx = (c[0] + c[6]) / 2, cy = (c[1] + c[7]) / 2;
        // The offset (dx, dy) is turned to (-dy, dx) and doubled, so an offset of (30, 20) gives a
        // target of (cx - 40, cy + 60).
        float toX = cx - 2 * (c[7] - cy), toY = cy + 2 * (c[6] - cx);
        drag(v, c[6], c[7], toX, toY);
        float[] z = s.getMappedCorners();
        assertEquals(toX, z[6], 0.5);
        assertEquals(toY, z[7], 0.5);
        // After the quarter turn, the width of the bounds spans the doubled sticker height.
        assertEquals(2 * s.getHeight(), s.getMappedBounds().width(), 0.5);
        // A tap on the first corner's icon deletes the sticker and clears the activity's
        // selection.
        drag(v, z[0], z[1], z[0], z[1]);
        assertTrue(v.stickers.isEmpty());
        assertNull(a.selectedSticker);
    }

    @Test
    public void lockedViewTakesNoTouchAndShowsNoIcons() throws Exception {
        CollageActivity a = open();
        StickerView v = a.stickerView;
        a.onStickerSelected(0);
        float[] c = v.stickers.get(0).getMappedCorners();
        // Samples a point 0.85 icon radii to the right of the second corner, inside that corner's
        // icon, which is drawn dark grey while the view is unlocked.
        int x = Math.round(c[2] + v.iconRadius * 0.85f), y = Math.round(c[3]);
        assertEquals(Color.DKGRAY, render(v).getPixel(x, y));
        // Locking hides the icons and leaves the sticker where it was when it is dragged.
        v.setLocked(true);
        assertNotEquals(Color.DKGRAY, render(v).getPixel(x, y));
        RectF b = v.stickers.get(0).getMappedBounds();
        drag(v, b.centerX(), b.centerY(), b.centerX() + 30, b.centerY());
        assertEquals(b, v.stickers.get(0).getMappedBounds());
    }

    /**
     * Draws the view into a bitmap of its current size, so the view must already be laid out.
     */
    private static Bitmap render(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void textTabTurnsTypedTextInChosenFontAndColourIntoASticker() throws Exception {
        CollageActivity a = open();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Position 5 opens the text tab; the font, colour and keyboard icons then each show one
        // panel at a time.
        a.bottomList.performItemClick(null, 5, 5);
        assertEquals(View.VISIBLE, a.textTab.getVisibility());
        a.fontStyleIcon.performClick();
        assertEquals(View.VISIBLE, a.fontListLayout.getVisibility());
        assertEquals(View.GONE, a.colorListLayout.getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        a.colorIcon.performClick();
        assertEquals(View.GONE, a.fontListLayout.getVisibility());
        assertEquals(View.VISIBLE, a.colorListLayout.getVisibility());
        // The keyboard icon hides both panels and raises the soft keyboard.
        a.keyboardIcon.performClick();
        assertEquals(View.GONE, a.colorListLayout.getVisibility());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // Font 2 and colour 3 are applied to the input at once, and colour 3 is expected to be
        // red.
        a.fontGrid.performItemClick(null, 2, 2);
        a.colorGrid.performItemClick(null, 3, 3);
        a.textInput.setText("Summer 2026, Summer 2026");
        assertSame(a.currentTypeface, a.textInput.getTypeface());
        assertEquals(Color.RED, a.textInput.getCurrentTextColor());
        // Done closes the tab, hides the keyboard and adds the typed text as a bitmap sticker.
        a.doneIcon.performClick();
        assertEquals(View.GONE, a.textTab.getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        Bitmap text = bitmapOf(a.stickerView.stickers.get(0));
        Paint paint = new Paint();
        paint.setTextSize(1000);
        paint.setTypeface(Typeface.createFromAsset(a.getAssets(), "font/" + a.fontNames.get(2)));
        Paint.FontMetrics m = paint.getFontMetrics();
        // Width-to-height ratio of the line in the chosen font, measured at size 1000 so rounding
        // barely matters; the sticker bitmap must match it within 1 percent.
        float ratio = paint.measureText("Summer 2026, Summer 2026") / (m.descent - m.ascent);
        assertEquals(ratio, text.getWidth() / (float) text.getHeight(), 0.01 * ratio);
        // Wider than the view, the sticker is scaled down to the view's width, centred.
        StickerView v = a.stickerView;
        RectF b = v.stickers.get(0).getMappedBounds();
        assertTrue(text.getWidth() > v.getWidth());
        assertEquals(0, b.left, 0.5);
        assertEquals(v.getWidth(), b.right, 0.5);
        assertEquals(v.getHeight() / 2f, b.centerY(), 0.5);
        assertTrue(b.top > 0 && b.bottom < v.getHeight());
        assertEquals(text.getWidth() / (float) text.getHeight(), b.width() / b.height(), 0.01);
        // Every fully opaque pixel must be exactly the chosen colour, while partly transparent
        // ones are allowed for anti-aliased edges.
        for (int i = 0; i < text.getWidth(); i++) {
            for (int j = 0; j < text.getHeight(); j++) {
                int p = text.getPixel(i, j);
                assertTrue(Color.alpha(p) < 255 || p == Color.RED);
            }
        }
    }

    @Test
    public void constrainedStickerStaysInsideTheViewUnconstrainedOneMayLeave() throws Exception {
        StickerView v = open().stickerView;
        // A blank 50 by 40 bitmap sticker, added while the view is constrained.
        v.addSticker(new DrawableStickerItem(new BitmapDrawable(v.getResources(), Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888))));
        StickerItem s = v.stickers.get(0);
        RectF b = s.getMappedBounds();
        // Dragging 1000 right and 1000 up pushes the sticker past the top-right corner, and
        // because the view is constrained it stops flush there.
        drag(v, b.centerX(), b.centerY(), b.centerX() + 1000, b.centerY() - 1000);
        assertEquals(new RectF(v.getWidth() - 50, 0, v.getWidth(), 40), s.getMappedBounds());
        // Once unconstrained, a similar drag takes the sticker fully off the left edge.
        v.setConstrained(false);
        b = s.getMappedBounds();
        drag(v, b.centerX(), b.centerY(), b.centerX() - 1000, b.centerY());
        assertTrue(s.getMappedBounds().right < 0);
    }

    @Test
    public void touchTakesTheTopStickerAndOffStickersReachesTheCollage() throws Exception {
        CollageActivity a = open();
        StickerView v = a.stickerView;
        a.onStickerSelected(0);
        // The second sticker is added last, so it lies on top and takes a touch at the first
        // sticker's centre.
        a.onStickerSelected(1);
        RectF b = v.stickers.get(0).getMappedBounds();
        drag(v, b.centerX(), b.centerY(), b.centerX() + 5, b.centerY());
        assertEquals(b, v.stickers.get(0).getMappedBounds());
        assertSame(v.stickers.get(1), v.currentSticker);
        int[] slot = new int[2], view = new int[2];
        a.imageViews[0].getLocationInWindow(slot);
        v.getLocationInWindow(view);
        // Converts the first collage slot's window position into sticker-view coordinates and taps
        // 5 pixels inside it. No sticker takes that tap, so it passes through to the slot, which
        // starts a photo pick and clears the current sticker.
        drag(v, slot[0] - view[0] + 5, slot[1] - view[1] + 5, slot[0] - view[0] + 5, slot[1] - view[1] + 5);
        idle();
        assertNull(v.currentSticker);
        assertEquals(Intent.ACTION_PICK, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void blankTextAddsNothingAndLinesAreStacked() throws Exception {
        CollageActivity a = open();
        // Opens the text tab through the activity's handler instead of through the list.
        a.onBottomMenuClick(5);
        // Text that is only spaces and newlines counts as blank: no sticker is added, but the tab
        // still closes.
        a.textInput.setText(" \n ");
        a.doneIcon.performClick();
        assertTrue(a.stickerView.stickers.isEmpty());
        assertEquals(View.GONE, a.textTab.getVisibility());
        a.textInput.setText("abcd");
        a.doneIcon.performClick();
        // The two lines are stacked, so the sticker is as wide as its widest line, abcd, and twice
        // as tall as one line.
        a.textInput.setText("ab\nabcd");
        a.doneIcon.performClick();
        StickerItem one = a.stickerView.stickers.get(0), two = a.stickerView.stickers.get(1);
        assertEquals(one.getWidth(), two.getWidth());
        assertEquals(2 * one.getHeight(), two.getHeight(), 1);
    }
}
