/*
 * Robolectric tests start at the app's launch intent and follow it through GridActivity's layout
 * chooser, PickImageActivity's photo picker and the CollageActivity it opens. setUp writes three
 * one-colour JPEGs with Editors.photo and installs Media under the "media" authority. Each photo
 * gets a distinct date added and size, so the picker's folder count and sort orders can be checked
 * exactly. Activities are linked as the framework would link them: the test reads the intent a
 * screen started from its shadow and hands a result back with receiveResult. The static helpers at
 * the end read the picker's shown order and count the chooser's tappable layouts.
 */
package flexibility.product.design.PhotoShapeCollageMixer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;
import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;
import flexibility.product.design.PhotoShapeCollageMixer.imagepicker.activity.PickImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start of the app: the layout chooser, the image picker and the editor they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooserTest {

    /** The media store the picker queries: rows of path, date added, size. */
    public static class Media extends ContentProvider {
        /**
         * Static so that setUp can fill it before Robolectric creates the provider instance. Every
         * query returns all rows whatever the Uri, selection or sort order, so any ordering the
         * picker shows comes from the picker itself.
         */
        static Object[][] rows;

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The cursor takes the caller's projection as its column names and matches row values
            // to them by position. A row is therefore read as intended only when the projection is
            // exactly those three columns in that order.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        /**
         * Only query is used by these tests, so the remaining overrides just return null or zero.
         */
        public String getType(Uri uri) { return null; }

        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String where, String[] args) { return 0; }

        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * Absolute paths of the red, green and blue photos, rewritten before each test.
     */
    String a, b, c;

    @Before
    public void setUp() throws Exception {
        a = Editors.photo("a", Color.RED);
        b = Editors.photo("b", Color.GREEN);
        c = Editors.photo("c", Color.BLUE);
        // Dates 3, 1, 2 and sizes 10, 30, 20 give each photo a distinct rank. By newest date the
        // order is a, c, b; by largest size it is b, c, a; by name it is a, b, c.
        Media.rows = new Object[][]{{a, 3L, 10L}, {b, 1L, 30L}, {c, 2L, 20L}};
        // Creating the provider under the authority "media" makes queries to that authority land
        // on Media's rows.
        Robolectric.buildContentProvider(Media.class).create("media");
        // Storage read permission is granted up front, so the picker runs with access to the
        // photos.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void launchShowsChooserWithAdBanner() {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launcher intent must resolve to GridActivity, which makes the chooser the
        // first screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(GridActivity.class.getName(), launch.getComponent().getClassName());
        GridActivity grid = Robolectric.buildActivity(GridActivity.class, launch).setup().get();
        // The count covers visible ImageViews with click listeners anywhere in the scroll view,
        // that is, the layouts a user can tap.
        assertEquals(54, layouts(grid.scrollView));
        assertEquals(View.VISIBLE, grid.dataLayout.getVisibility());
        assertEquals(View.VISIBLE, grid.adView.getVisibility());
    }

    @Test
    public void offlineHidesAdBanner() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the test models being offline. The chooser should then hide
        // both the data layout and the ad.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        assertEquals(View.GONE, grid.dataLayout.getVisibility());
        assertEquals(View.GONE, grid.adView.getVisibility());
    }

    @Test
    public void labelTapScrollsToItsSectionAndMarksIt() {
        // visible() attaches the window so views get real positions. Without it, getTop could stay
        // 0 and the scroll check would show nothing.
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().visible().get();
        grid.gridLabel6.performClick();
        // Two seconds of main-looper time lets a posted or animated scroll finish before positions
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // A positive top proves the section is not already at the start, so a matching scrollY
        // shows the tap really scrolled.
        assertTrue(grid.tableSix.getTop() > 0);
        assertEquals(grid.tableSix.getTop(), grid.scrollView.getScrollY());
        // assertSame checks that the activity's own green and white bitmap instances are used.
        // Only the tapped label turns green; the first label stays white.
        assertSame(grid.greenBitmap, ((BitmapDrawable) grid.gridLabel6.getBackground()).getBitmap());
        assertSame(grid.whiteBitmap, ((BitmapDrawable) grid.gridLabel1.getBackground()).getBitmap());
    }

    @Test
    public void layoutTapPicksPhotosWithinLimitAndOpensEditorFilled() {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        grid.findViewById(R.id.img3).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(grid).getNextStartedActivityForResult();
        // Layout img3 asks the picker for one to two photos, under request code 1001.
        assertEquals(1001, pick.requestCode);
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.intent.getIntExtra("KEY_LIMIT_MAX_IMAGE", 0));
        assertEquals(1, pick.intent.getIntExtra("KEY_LIMIT_MIN_IMAGE", 0));
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick.intent).setup().get();
        // All photos share one parent folder, so the first folder entry is its name with a count
        // of three.
        assertEquals(new File(a).getParentFile().getName() + " (3)", picker.folderList.getAdapter().getItem(0).toString());
        picker.folderList.performItemClick(null, 0, 0);
        // Three taps against a limit of two. The grid shows a, c, b (dates 3, 2, 1), so positions
        // 0 and 1 select a and c, and the tap on b raises the limit toast.
        for (int i = 0; i < 3; i++) {
            picker.imageGrid.performItemClick(null, i, i);
        }
        assertEquals("You can select up to 2 images", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.btnDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result keeps the selected paths in tap order.
        assertEquals(Arrays.asList(a, c), result.getStringArrayListExtra("KEY_DATA_RESULT"));
        // Handing the picker's OK result back to the chooser is what makes it start
        // CollageActivity with those paths.
        shadowOf(grid).receiveResult(pick.intent, Activity.RESULT_OK, result);
        CollageActivity editor = Robolectric.buildActivity(CollageActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        // gridType is static, so it is read from the class and holds the layout chosen by the last
        // editor opened.
        assertEquals(3, CollageActivity.gridType);
        assertEquals(2, editor.loadedCount);
        assertEquals(2, editor.requiredCount);
        // The second slot holds c, the second selected path.
        assertEquals(c, editor.imageViews[1].getTag());
    }

    @Test
    public void pickerSortsByDialogAndNeedsItsMinimum() {
        // The picker is built directly with a maximum of 3 and a minimum of 2, skipping the
        // chooser.
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, new Intent()
                .putExtra("KEY_LIMIT_MAX_IMAGE", 3).putExtra("KEY_LIMIT_MIN_IMAGE", 2)).setup().get();
        picker.folderList.performItemClick(null, 0, 0);
        // The initial order follows date added, newest first.
        assertEquals("a.jpg c.jpg b.jpg", order(picker));
        // Dialog item 2 orders by size, largest first (30, 20, 10). Item 1 orders by name, and
        // item 0 returns to date order.
        assertEquals("b.jpg c.jpg a.jpg", sortBy(picker, 2));
        assertEquals("a.jpg b.jpg c.jpg", sortBy(picker, 1));
        assertEquals("a.jpg c.jpg b.jpg", sortBy(picker, 0));
        // Only one photo is selected against a minimum of two. Done must then show the toast and
        // leave the picker open.
        picker.imageGrid.performItemClick(null, 0, 0);
        picker.findViewById(R.id.btnDone).performClick();
        assertEquals("Select at least 2 images", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void fewerPhotosLeaveSlotsToFill() {
        // img4 opened with one photo loads that photo and reports a requiredCount of 3.
        CollageActivity editor = Editors.open(R.id.img4, a);
        assertEquals(1, editor.loadedCount);
        assertEquals(3, editor.requiredCount);

        // This path sits in the same folder but no file is ever written to it, so it cannot be
        // decoded.
        String gone = new File(new File(a).getParent(), "gone.jpg").getPath();
        CollageActivity unreadable = Editors.open(R.id.img4, a, gone, c);
        assertEquals(2, unreadable.loadedCount);
        // The unreadable path leaves slot 1 empty with no tag, and c still lands in slot 2. Paths
        // keep their list position rather than moving up to close the gap.
        assertNull(unreadable.imageViews[1].getTag());
        assertEquals(c, unreadable.imageViews[2].getTag());
    }

    @Test
    public void rowPaddingFollowsScreenWidth() {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        // Each pair is a screen width and the bottom padding expected for it. Up to 320 gives 20,
        // 321 to 480 gives 25, 481 to 720 gives 30 and above 720 gives 35. A width of 240 also
        // expects 35.
        int[][] cases = {{320, 20}, {321, 25}, {480, 25}, {481, 30}, {720, 30}, {721, 35}, {240, 35}};
        for (int[] each : cases) {
            grid.applyRowPadding(each[0]);
            // The first and last cells are checked as samples of every row.
            assertEquals(each[1], grid.row1Col1.getPaddingBottom());
            assertEquals(each[1], grid.row6Col3.getPaddingBottom());
        }
    }

    @Test
    public void cancelOrEmptyPickOpensNoEditor() {
        GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().get();
        // Only the started intent is needed here, not its request code, so the plain
        // getNextStartedActivity is enough.
        grid.findViewById(R.id.Image35).performClick();
        Intent pick = shadowOf(grid).getNextStartedActivity();
        shadowOf(grid).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Neither a cancel with no data nor an OK with an empty path list may start the editor,
        // which the null after both results shows.
        shadowOf(grid).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT", new ArrayList<String>()));
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    /** Chooses the sort dialog's item which and returns the shown order. */
    static String sortBy(PickImageActivity picker, int which) {
        // The sort menu item opens a dialog that the activity keeps in its dialog field. The
        // dialog's list is clicked directly at position which.
        shadowOf(picker).clickMenuItem(R.id.action_sort);
        picker.dialog.getListView().performItemClick(null, which, which);
        return order(picker);
    }

    /** The names of the picker's shown images, in order. */
    static String order(PickImageActivity picker) {
        StringBuilder names = new StringBuilder();
        // Names are read from the adapter rather than from the grid's child views, so items not
        // yet laid out are counted too.
        for (int i = 0; i < picker.imageAdapter.getCount(); i++) {
            names.append(i == 0 ? "" : " ").append(((PickImageActivity.Image) picker.imageAdapter.getItem(i)).name);
        }
        return names.toString();
    }

    /** Counts the clickable layout pictures under view. */
    static int layouts(View view) {
        // An ImageView counts as one layout only when it is visible and has a click listener. Its
        // subtree is not searched.
        if (view instanceof ImageView) {
            return view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        int count = 0;
        // The instanceof test in the loop condition gives zero for leaf views that are not
        // ImageViews.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += layouts(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
