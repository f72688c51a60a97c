/*
 * Shows a screen of tappable grid images, opens an image picker limited to the number of photos
 * the tapped grid takes, and starts CollageActivity once photos come back. onCreate inflates the
 * layout and shows or hides the ad area depending on connectivity. It then binds the row, image,
 * label and table views, sets row padding from the screen width and attaches listeners. A tap on a
 * grid image goes through onClick to handleGridClick, which stores the grid number in the static
 * selectedGrid and calls pickImages with that grid's photo limit; launchImagePicker then starts
 * PickImageActivity for a result under request code 1001. onActivityResult stores the returned
 * paths in the static selectedImagePaths and, if there are any, starts CollageActivity, so both
 * statics are set before that activity opens.
 */
package flexibility.product.design.PhotoShapeCollageMixer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import flexibility.product.design.PhotoShapeCollageMixer.R;
import flexibility.product.design.PhotoShapeCollageMixer.imagepicker.activity.PickImageActivity;

import java.util.ArrayList;

import unnamed.GridLabel10ClickListener;
import unnamed.GridLabel1ClickListener;
import unnamed.GridLabel2ClickListener;
import unnamed.GridLabel3ClickListener;
import unnamed.GridLabel4ClickListener;
import unnamed.GridLabel5ClickListener;
import unnamed.GridLabel6ClickListener;
import unnamed.GridLabel7ClickListener;
import unnamed.GridLabel9ClickListener;

/**
 * Acts as its own click listener for all 54 grid images, so every tap on one of them reaches
 * onClick. The label TextViews instead get separate listener objects, built in onCreate and each
 * given this activity.
 */
public class GridActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Number of the grid last tapped, from 1 to 54, written by handleGridClick just before the
     * picker opens. Because it is static, it outlives this instance and can be read through the
     * class. It keeps its last value until another tap overwrites it and is 0 before any tap in
     * the process.
     */
    public static int selectedGrid;

    /**
     * One field per tappable grid image. Numbers 1 to 31 are bound to ids img1 to img31, and 32 to
     * 54 to ids Image32 to Image54, in initializeImageViews. Each stays null until that method
     * runs.
     */
    public ImageView gridImage1;
    public ImageView gridImage10;
    public ImageView gridImage11;
    public ImageView gridImage12;
    public ImageView gridImage13;
    public ImageView gridImage14;
    public ImageView gridImage15;
    public ImageView gridImage16;
    public ImageView gridImage17;
    public ImageView gridImage18;
    public ImageView gridImage19;
    public ImageView gridImage2;
    public ImageView gridImage20;
    public ImageView gridImage21;
    public ImageView gridImage22;
    public ImageView gridImage23;
    public ImageView gridImage24;
    public ImageView gridImage25;
    public ImageView gridImage26;
    public ImageView gridImage27;
    public ImageView gridImage28;
    public ImageView gridImage29;
    public ImageView gridImage3;
    public ImageView gridImage30;
    public ImageView gridImage31;
    public ImageView gridImage32;
    public ImageView gridImage33;
    public ImageView gridImage34;
    public ImageView gridImage35;
    public ImageView gridImage36;
    public ImageView gridImage37;
    public ImageView gridImage38;
    public ImageView gridImage39;
    public ImageView gridImage4;
    public ImageView gridImage40;
    public ImageView gridImage41;
    public ImageView gridImage42;
    public ImageView gridImage43;
    public ImageView gridImage44;
    public ImageView gridImage45;
    public ImageView gridImage46;
    public ImageView gridImage47;
    public ImageView gridImage48;
    public ImageView gridImage49;
    public ImageView gridImage5;

    public ImageView gridImage50;
    public ImageView gridImage51;
    public ImageView gridImage52;
    public ImageView gridImage53;
    public ImageView gridImage54;
    public ImageView gridImage6;
    public ImageView gridImage7;
    public ImageView gridImage8;
    public ImageView gridImage9;
    /**
     * Clickable labels bound in onCreate. Each gets its own listener instance from the unnamed
     * package, constructed with this activity, and the public fields here are reachable from those
     * listeners.
     */
    public TextView gridLabel1;
    public TextView gridLabel10;
    public TextView gridLabel2;
    public TextView gridLabel3;
    public TextView gridLabel4;
    public TextView gridLabel5;
    public TextView gridLabel6;
    public TextView gridLabel7;
    public TextView gridLabel9;
    /**
     * Banner ad view. onCreate loads it only when a network is up and hides it otherwise; the
     * lifecycle methods below pause, resume and destroy it after checking that it is not null.
     */
    public AdView adView;

    /**
     * Container made visible along with the ad when a network is available and set to GONE
     * otherwise, so it takes no space when offline.
     */
    public LinearLayout dataLayout;
    /**
     * This bitmap and whiteBitmap are decoded once in onCreate from drawable resources and held
     * for the activity's lifetime. They are public, so any object holding this activity can reach
     * them.
     */
    public Bitmap greenBitmap;
    public Bitmap whiteBitmap;
    /**
     * This scroll view and the shape label are bound in onCreate. Like the tables, they are public
     * fields reachable from objects that hold this activity.
     */
    public ScrollView scrollView;
    public TextView shapeLabel;

    /**
     * Eighteen table rows, six rows by three columns, looked up in initializeRowViews.
     * applyRowPadding writes the same bottom padding to all of them, so they must be bound before
     * it runs or it throws a NullPointerException.
     */
    public TableRow row1Col1;
    public TableRow row1Col2;
    public TableRow row2Col1;
    public TableRow row2Col2;
    public TableRow row2Col3;
    public TableRow row3Col1;
    public TableRow row3Col2;
    public TableRow row3Col3;
    public TableRow row4Col1;
    public TableRow row4Col2;
    public TableRow row4Col3;
    public TableRow row5Col1;
    public TableRow row5Col2;
    public TableRow row5Col3;
    public TableRow row6Col1;
    public TableRow row6Col2;
    public TableRow row6Col3;
    public TableRow row1Col3;

    /**
     * Paths returned by the picker, replaced on each OK result in onActivityResult. It is static
     * like selectedGrid, so when CollageActivity starts, the two describe the latest pick. It is
     * null until the first result arrives.
     */
    public static ArrayList<String> selectedImagePaths;
    /**
     * Nine table sections bound in onCreate. They are public fields, reachable from any object
     * holding this activity, such as the label listeners built there.
     */
    public TableLayout tableOne;
    public TableLayout tableTwo;
    public TableLayout tableThree;
    public TableLayout tableFour;
    public TableLayout tableFive;
    public TableLayout tableSix;
    public TableLayout tableSeven;
    public TableLayout tableEight;
    public TableLayout tableNine;
    /**
     * Bound in onCreate and installed as the support action bar. That setup shows the home item
     * which onOptionsItemSelected handles.
     */
    public Toolbar toolbar;

    /**
     * Handles grid (shape) image clicks.
     * @param v The clicked view.
     */
    public final void handleGridClick(View v) {
        // Maps the tapped view's id to a grid number and to the most photos that grid accepts,
        // then opens the picker. The grid number is stored before pickImages runs, so it is
        // already set when the result comes back. For example, tapping Image35 sets selectedGrid
        // to 35 and allows up to 9 photos, while img3 sets it to 3 but allows only 2.
        switch (v.getId()) {
            case R.id.Image32:
                selectedGrid = 32;
                pickImages(6);
                break;
            case R.id.Image33:
                selectedGrid = 33;
                pickImages(6);
                break;
            case R.id.Image34:
                selectedGrid = 34;
                pickImages(6);
                break;
            case R.id.Image35:
                selectedGrid = 35;
                pickImages(9);
                break;
            case R.id.Image36:
                selectedGrid = 36;
                pickImages(3);
                break;
            case R.id.Image37:
                selectedGrid = 37;
                pickImages(1);
                break;
            case R.id.Image38:
                selectedGrid = 38;
                pickImages(1);
                break;
            case R.id.Image39:
                selectedGrid = 39;
                pickImages(1);
                break;
            case R.id.Image40:
                selectedGrid = 40;
                pickImages(1);
                break;
            case R.id.Image41:
                selectedGrid = 41;
                pickImages(1);
                break;
            case R.id.Image42:
                selectedGrid = 42;
                pickImages(1);
                break;
            case R.id.Image43:
                selectedGrid = 43;
                pickImages(1);
                break;
            case R.id.Image44:
                selectedGrid = 44;
                pickImages(1);
                break;
            case R.id.Image45:
                selectedGrid = 45;
                pickImages(1);
                break;
            case R.id.Image46:
                selectedGrid = 46;
                pickImages(4);
                break;
            case R.id.Image47:
                selectedGrid = 47;
                pickImages(3);
                break;
            case R.id.Image48:
                selectedGrid = 48;
                pickImages(4);
                break;
            case R.id.Image49:
                selectedGrid = 49;
                pickImages(3);
                break;
            case R.id.Image50:
                selectedGrid = 50;
                pickImages(4);
                break;
            case R.id.Image51:
                selectedGrid = 51;
                pickImages(3);
                break;
            case R.id.Image52:
                selectedGrid = 52;
                pickImages(3);
                break;
            case R.id.Image53:
                selectedGrid = 53;
                pickImages(3);
                break;
            case R.id.Image54:
                selectedGrid = 54;
                pickImages(4);
                break;
            // Here, as for img2, the grid number doubles as the limit: pickImages(selectedGrid)
            // passes 1, the same as a literal 1, and img2 passes 2 the same way.
            case R.id.img1:
                selectedGrid = 1;
                pickImages(selectedGrid);
                break;
            case R.id.img10:
                selectedGrid = 10;
                pickImages(4);
                break;
            case R.id.img11:
                selectedGrid = 11;
                pickImages(4);
                break;
            case R.id.img12:
                selectedGrid = 12;
                pickImages(4);
                break;
            case R.id.img13:
                selectedGrid = 13;
                pickImages(4);
                break;
            case R.id.img14:
                selectedGrid = 14;
                pickImages(4);
                break;
            case R.id.img15:
                selectedGrid = 15;
                pickImages(4);
                break;
            case R.id.img16:
                selectedGrid = 16;
                pickImages(4);
                break;
            case R.id.img17:
                selectedGrid = 17;
                pickImages(4);
                break;
            case R.id.img18:
                selectedGrid = 18;
                pickImages(4);
                break;
            case R.id.img19:
                selectedGrid = 19;
                pickImages(4);
                break;
            case R.id.img2:
                selectedGrid = 2;
                pickImages(selectedGrid);
                break;
            case R.id.img20:
                selectedGrid = 20;
                pickImages(7);
                break;
            case R.id.img21:
                selectedGrid = 21;
                pickImages(5);
                break;
            case R.id.img22:
                selectedGrid = 22;
                pickImages(6);
                break;
            case R.id.img23:
                selectedGrid = 23;
                pickImages(6);
                break;
            case R.id.img24:
                selectedGrid = 24;
                pickImages(6);
                break;
            case R.id.img25:
                selectedGrid = 25;
                pickImages(5);
                break;
            case R.id.img26:
                selectedGrid = 26;
                pickImages(6);
                break;
            case R.id.img27:
                selectedGrid = 27;
                pickImages(6);
                break;
            case R.id.img28:
                selectedGrid = 28;
                pickImages(3);
                break;
            case R.id.img29:
                selectedGrid = 29;
                pickImages(5);
                break;
            case R.id.img3:
                selectedGrid = 3;
                pickImages(2);
                break;
            case R.id.img30:
                selectedGrid = 30;
                pickImages(5);
                break;
            case R.id.img31:
                selectedGrid = 31;
                pickImages(6);
                break;
            case R.id.img4:
                selectedGrid = 4;
                pickImages(3);
                break;
            case R.id.img5:
                selectedGrid = 5;
                pickImages(3);
                break;
            case R.id.img6:
                selectedGrid = 6;
                pickImages(3);
                break;
            case R.id.img7:
                selectedGrid = 7;
                pickImages(3);
                break;
            case R.id.img8:
                selectedGrid = 8;
                pickImages(4);
                break;
            case R.id.img9:
                selectedGrid = 9;
                pickImages(4);
                break;
            // Any other id leaves selectedGrid unchanged and opens no picker.
            default:
                break;
        }
    }

    /**
     * Starts the image picker allowing between one and the given number of images.
     * @param maxImages Maximum number of images to pick.
     */
    public final void launchImagePicker(int maxImages) {
        // Builds an explicit intent for PickImageActivity with a minimum of 1 photo and the given
        // maximum, under the picker's key strings. The request code 1001 must stay equal to the
        // one onActivityResult tests, or results are ignored. maxImages is passed through
        // unchecked; handleGridClick only supplies values from 1 to 9.
        Intent intent = new Intent(getApplicationContext(), PickImageActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", maxImages);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        startActivityForResult(intent, 1001);
    }

    /**
     * Opens the image picker for the given number of images.
     * @param maxImages Maximum number of images to pick.
     */
    public final void pickImages(int maxImages) {
        // Single entry point used by handleGridClick. It forwards the limit unchanged to
        // launchImagePicker.
        launchImagePicker(maxImages);
    }

    /**
     * Checks if the device has an active network connection.
     * @return true if the network is available, false otherwise.
     */
    public boolean isNetworkAvailable() {
        // Asks the connectivity service for the active network. No active network gives null,
        // which reads as unavailable, and a network that is still connecting counts as available.
        // onCreate calls this once, so the ad area's visibility does not follow later changes in
        // connectivity.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Initializes all row views for the grid layout.
     */
    public final void initializeRowViews() {
        // Must run after setContentView and before applyRowPadding; the order of the lookups
        // themselves has no effect. If an id is absent from the layout, its field stays null and
        // applyRowPadding throws.
        this.row6Col1 = (TableRow) findViewById(R.id.row6_1);
        this.row6Col2 = (TableRow) findViewById(R.id.row6_2);
        this.row6Col3 = (TableRow) findViewById(R.id.row6_3);
        this.row5Col1 = (TableRow) findViewById(R.id.row5_1);
        this.row5Col2 = (TableRow) findViewById(R.id.row5_2);
        this.row5Col3 = (TableRow) findViewById(R.id.row5_3);
        this.row1Col1 = (TableRow) findViewById(R.id.row1_1);
        this.row1Col2 = (TableRow) findViewById(R.id.row1_2);
        this.row1Col3 = (TableRow) findViewById(R.id.row1_3);
        this.row2Col1 = (TableRow) findViewById(R.id.row2_1);
        this.row2Col2 = (TableRow) findViewById(R.id.row2_2);
        this.row2Col3 = (TableRow) findViewById(R.id.row2_3);
        this.row3Col1 = (TableRow) findViewById(R.id.row3_1);
        this.row3Col2 = (TableRow) findViewById(R.id.row3_2);
        this.row3Col3 = (TableRow) findViewById(R.id.row3_3);
        this.row4Col1 = (TableRow) findViewById(R.id.row4_1);
        this.row4Col2 = (TableRow) findViewById(R.id.row4_2);
        this.row4Col3 = (TableRow) findViewById(R.id.row4_3);
    }

    /**
     * Initializes all image views and sets click listeners.
     */
    public final void initializeImageViews() {
        // Binds every grid image and registers this activity as its listener, so taps go through
        // onClick to handleGridClick. The lookup ids switch from img to Image at 32, matching the
        // case labels in handleGridClick; changing only one side breaks routing for that grid.
        this.gridImage1 = (ImageView) findViewById(R.id.img1);
        this.gridImage1.setOnClickListener(this);
        this.gridImage2 = (ImageView) findViewById(R.id.img2);
        this.gridImage2.setOnClickListener(this);
        this.gridImage3 = (ImageView) findViewById(R.id.img3);
        this.gridImage3.setOnClickListener(this);
        this.gridImage4 = (ImageView) findViewById(R.id.img4);
        this.gridImage4.setOnClickListener(this);
        this.gridImage5 = (ImageView) findViewById(R.id.img5);
        this.gridImage5.setOnClickListener(this);
        this.gridImage6 = (ImageView) findViewById(R.id.img6);
        this.gridImage6.setOnClickListener(this);
        this.gridImage7 = (ImageView) findViewById(R.id.img7);
        this.gridImage7.setOnClickListener(this);
        this.gridImage8 = (ImageView) findViewById(R.id.img8);
        this.gridImage8.setOnClickListener(this);
        this.gridImage9 = (ImageView) findViewById(R.id.img9);
        this.gridImage9.setOnClickListener(this);
        this.gridImage10 = (ImageView) findViewById(R.id.img10);
        this.gridImage10.setOnClickListener(this);
        this.gridImage11 = (ImageView) findViewById(R.id.img11);
        this.gridImage11.setOnClickListener(this);
        this.gridImage12 = (ImageView) findViewById(R.id.img12);
        this.gridImage12.setOnClickListener(this);
        this.gridImage13 = (ImageView) findViewById(R.id.img13);
        this.gridImage13.setOnClickListener(this);
        this.gridImage14 = (ImageView) findViewById(R.id.img14);
        this.gridImage14.setOnClickListener(this);
        this.gridImage15 = (ImageView) findViewById(R.id.img15);
        this.gridImage15.setOnClickListener(this);
        this.gridImage16 = (ImageView) findViewById(R.id.img16);
        this.gridImage16.setOnClickListener(this);
        this.gridImage17 = (ImageView) findViewById(R.id.img17);
        this.gridImage17.setOnClickListener(this);
        this.gridImage18 = (ImageView) findViewById(R.id.img18);
        this.gridImage18.setOnClickListener(this);
        this.gridImage19 = (ImageView) findViewById(R.id.img19);
        this.gridImage19.setOnClickListener(this);
        this.gridImage20 = (ImageView) findViewById(R.id.img20);
        this.gridImage20.setOnClickListener(this);
        this.gridImage21 = (ImageView) findViewById(R.id.img21);
        this.gridImage21.setOnClickListener(this);
        this.gridImage22 = (ImageView) findViewById(R.id.img22);
        this.gridImage22.setOnClickListener(this);
        this.gridImage23 = (ImageView) findViewById(R.id.img23);
        this.gridImage23.setOnClickListener(this);
        this.gridImage24 = (ImageView) findViewById(R.id.img24);
        this.gridImage24.setOnClickListener(this);
        this.gridImage25 = (ImageView) findViewById(R.id.img25);
        this.gridImage25.setOnClickListener(this);
        this.gridImage26 = (ImageView) findViewById(R.id.img26);
        this.gridImage26.setOnClickListener(this);
        this.gridImage27 = (ImageView) findViewById(R.id.img27);
        this.gridImage27.setOnClickListener(this);
        this.gridImage28 = (ImageView) findViewById(R.id.img28);
        this.gridImage28.setOnClickListener(this);
        this.gridImage29 = (ImageView) findViewById(R.id.img29);
        this.gridImage29.setOnClickListener(this);
        this.gridImage30 = (ImageView) findViewById(R.id.img30);
        this.gridImage30.setOnClickListener(this);
        this.gridImage31 = (ImageView) findViewById(R.id.img31);
        this.gridImage31.setOnClickListener(this);
        this.gridImage32 = (ImageView) findViewById(R.id.Image32);
        this.gridImage32.setOnClickListener(this);
        this.gridImage33 = (ImageView) findViewById(R.id.Image33);
        this.gridImage33.setOnClickListener(this);
        this.gridImage34 = (ImageView) findViewById(R.id.Image34);
        this.gridImage34.setOnClickListener(this);
        this.gridImage35 = (ImageView) findViewById(R.id.Image35);
        this.gridImage35.setOnClickListener(this);
        this.gridImage36 = (ImageView) findViewById(R.id.Image36);
        this.gridImage36.setOnClickListener(this);
        this.gridImage37 = (ImageView) findViewById(R.id.Image37);
        this.gridImage37.setOnClickListener(this);
        this.gridImage38 = (ImageView) findViewById(R.id.Image38);
        this.gridImage38.setOnClickListener(this);
        this.gridImage39 = (ImageView) findViewById(R.id.Image39);
        this.gridImage39.setOnClickListener(this);
        this.gridImage40 = (ImageView) findViewById(R.id.Image40);
        this.gridImage40.setOnClickListener(this);
        this.gridImage41 = (ImageView) findViewById(R.id.Image41);
        this.gridImage41.setOnClickListener(this);
        this.gridImage42 = (ImageView) findViewById(R.id.Image42);
        this.gridImage42.setOnClickListener(this);
        this.gridImage43 = (ImageView) findViewById(R.id.Image43);
        this.gridImage43.setOnClickListener(this);
        this.gridImage44 = (ImageView) findViewById(R.id.Image44);
        this.gridImage44.setOnClickListener(this);
        this.gridImage45 = (ImageView) findViewById(R.id.Image45);
        this.gridImage45.setOnClickListener(this);
        this.gridImage46 = (ImageView) findViewById(R.id.Image46);
        this.gridImage46.setOnClickListener(this);
        this.gridImage47 = (ImageView) findViewById(R.id.Image47);
        this.gridImage47.setOnClickListener(this);
        this.gridImage48 = (ImageView) findViewById(R.id.Image48);
        this.gridImage48.setOnClickListener(this);
        this.gridImage49 = (ImageView) findViewById(R.id.Image49);
        this.gridImage49.setOnClickListener(this);
        this.gridImage50 = (ImageView) findViewById(R.id.Image50);
        this.gridImage50.setOnClickListener(this);
        this.gridImage51 = (ImageView) findViewById(R.id.Image51);
        this.gridImage51.setOnClickListener(this);
        this.gridImage52 = (ImageView) findViewById(R.id.Image52);
        this.gridImage52.setOnClickListener(this);
        this.gridImage53 = (ImageView) findViewById(R.id.Image53);
        this.gridImage53.setOnClickListener(this);
        this.gridImage54 = (ImageView) findViewById(R.id.Image54);
        this.gridImage54.setOnClickListener(this);
    }

    /**
     * Applies padding to each row TableRow based on the screen width.
     * @param screenWidth The width of the device screen.
     */
    public final void applyRowPadding(int screenWidth) {
        // Chooses one bottom padding in pixels for all eighteen rows from the width band: above
        // 240 up to 320 gives 20, up to 480 gives 25, up to 720 gives 30, and anything wider gives
        // 35. A width of 600 falls in the third band and gets 30. Each band includes its upper
        // bound, so exactly 320 gets 20. Widths of 240 or less match no branch and keep the
        // layout's own padding.
        if (screenWidth > 240 && screenWidth <= 320) {
            row6Col1.setPadding(0, 0, 0, 20);
            row6Col2.setPadding(0, 0, 0, 20);
            row6Col3.setPadding(0, 0, 0, 20);

            row5Col1.setPadding(0, 0, 0, 20);
            row5Col2.setPadding(0, 0, 0, 20);
            row5Col3.setPadding(0, 0, 0, 20);

            row4Col1.setPadding(0, 0, 0, 20);
            row4Col2.setPadding(0, 0, 0, 20);
            row4Col3.setPadding(0, 0, 0, 20);

            row3Col1.setPadding(0, 0, 0, 20);
            row3Col2.setPadding(0, 0, 0, 20);
            row3Col3.setPadding(0, 0, 0, 20);

            row2Col1.setPadding(0, 0, 0, 20);
            row2Col2.setPadding(0, 0, 0, 20);
            row2Col3.setPadding(0, 0, 0, 20);

            row1Col1.setPadding(0, 0, 0, 20);
            row1Col2.setPadding(0, 0, 0, 20);
            row1Col3.setPadding(0, 0, 0, 20);
        } else if (screenWidth > 320 && screenWidth <= 480) {
            row6Col1.setPadding(0, 0, 0, 25);
            row6Col2.setPadding(0, 0, 0, 25);
            row6Col3.setPadding(0, 0, 0, 25);

            row5Col1.setPadding(0, 0, 0, 25);
            row5Col2.setPadding(0, 0, 0, 25);
            row5Col3.setPadding(0, 0, 0, 25);

            row4Col1.setPadding(0, 0, 0, 25);
            row4Col2.setPadding(0, 0, 0, 25);
            row4Col3.setPadding(0, 0, 0, 25);

            row3Col1.setPadding(0, 0, 0, 25);
            row3Col2.setPadding(0, 0, 0, 25);
            row3Col3.setPadding(0, 0, 0, 25);

            row2Col1.setPadding(0, 0, 0, 25);
            row2Col2.setPadding(0, 0, 0, 25);
            row2Col3.setPadding(0, 0, 0, 25);

            row1Col1.setPadding(0, 0, 0, 25);
            row1Col2.setPadding(0, 0, 0, 25);
            row1Col3.setPadding(0, 0, 0, 25);
        } else if (screenWidth > 480 && screenWidth <= 720) {
            row6Col1.setPadding(0, 0, 0, 30);
            row6Col2.setPadding(0, 0, 0, 30);
            row6Col3.setPadding(0, 0, 0, 30);

            row5Col1.setPadding(0, 0, 0, 30);
            row5Col2.setPadding(0, 0, 0, 30);
            row5Col3.setPadding(0, 0, 0, 30);

            row4Col1.setPadding(0, 0, 0, 30);
            row4Col2.setPadding(0, 0, 0, 30);
            row4Col3.setPadding(0, 0, 0, 30);

            row3Col1.setPadding(0, 0, 0, 30);
            row3Col2.setPadding(0, 0, 0, 30);
            row3Col3.setPadding(0, 0, 0, 30);

            row2Col1.setPadding(0, 0, 0, 30);
            row2Col2.setPadding(0, 0, 0, 30);
            row2Col3.setPadding(0, 0, 0, 30);

            row1Col1.setPadding(0, 0, 0, 30);
            row1Col2.setPadding(0, 0, 0, 30);
            row1Col3.setPadding(0, 0, 0, 30);
        } else if (screenWidth > 720) {
            row6Col1.setPadding(0, 0, 0, 35);
            row6Col2.setPadding(0, 0, 0, 35);
            row6Col3.setPadding(0, 0, 0, 35);

            row5Col1.setPadding(0, 0, 0, 35);
            row5Col2.setPadding(0, 0, 0, 35);
            row5Col3.setPadding(0, 0, 0, 35);

            row4Col1.setPadding(0, 0, 0, 35);
            row4Col2.setPadding(0, 0, 0, 35);
            row4Col3.setPadding(0, 0, 0, 35);

            row3Col1.setPadding(0, 0, 0, 35);
            row3Col2.setPadding(0, 0, 0, 35);
            row3Col3.setPadding(0, 0, 0, 35);

            row2Col1.setPadding(0, 0, 0, 35);
            row2Col2.setPadding(0, 0, 0, 35);
            row2Col3.setPadding(0, 0, 0, 35);

            row1Col1.setPadding(0, 0, 0, 35);
            row1Col2.setPadding(0, 0, 0, 35);
            row1Col3.setPadding(0, 0, 0, 35);
        }
    }

    /**
     * Runs when PickImageActivity returns. A result that is not OK, including a cancel, leaves
     * selectedImagePaths as it was and starts nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return; // The user cancelled.
        }

        // Handle image picker results.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // The returned list replaces the static paths even if it is empty or null. In either
            // of those cases nothing is started and the user stays on this screen.
            selectedImagePaths = intent.getExtras().getStringArrayList("KEY_DATA_RESULT");
            if (selectedImagePaths != null && !selectedImagePaths.isEmpty()) {
                // Logs each path with its 1-based position, for example "1:" followed by the first
                // path, before CollageActivity starts.
                for (int i = 0; i < selectedImagePaths.size(); i++) {
                    String imagePath = selectedImagePaths.get(i);
                    Log.e("Photo", (i + 1) + ":" + imagePath);
                }
                // Started without requesting a result, so its return does not come back to
                // onActivityResult. By this point selectedGrid and selectedImagePaths both
                // describe the current pick.
                launchActivity(new Intent(getApplicationContext(), CollageActivity.class));
            }
        }
    }

    /**
     * Only the 54 grid images use this listener, so every click arriving here is passed to
     * handleGridClick.
     */
    @Override
    public void onClick(View v) {
        handleGridClick(v);
    }

    /**
     * setContentView must come first, because every findViewById below searches that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        this.dataLayout = findViewById(R.id.linerdata);
        this.adView = findViewById(R.id.adView);
        // An ad is requested only when a network is up. Otherwise both the container and the ad
        // view are hidden and no request is made.
        if (isNetworkAvailable()) {
            dataLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } else {
            dataLayout.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }
        // Get the Display instance.
        Display display = getWindowManager().getDefaultDisplay();
        // Width in pixels of the default display, read once here and passed to applyRowPadding.
        int screenWidth = display.getWidth();

        // Initialize the grid layout views.
        initializeRowViews();
        initializeImageViews();
        // Runs after initializeRowViews, which filled the row fields this method pads.
        applyRowPadding(screenWidth);

        // Initialize the toolbar.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        // The toolbar has to be set as the support action bar before getSupportActionBar can
        // return it. The home button enabled next sends android.R.id.home to
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.select_grid);

        // Decode bitmaps for selection.
        this.whiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white1);
        this.greenBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.green);

        // Initialize label views.
        this.gridLabel1 = (TextView) findViewById(R.id.grid1);
        this.gridLabel2 = (TextView) findViewById(R.id.grid2);
        this.gridLabel3 = (TextView) findViewById(R.id.grid3);
        this.gridLabel4 = (TextView) findViewById(R.id.grid4);
        this.gridLabel5 = (TextView) findViewById(R.id.grid5);
        this.gridLabel6 = (TextView) findViewById(R.id.grid6);
        this.gridLabel7 = (TextView) findViewById(R.id.grid7);
        this.gridLabel9 = (TextView) findViewById(R.id.grid9);
        this.gridLabel10 = (TextView) findViewById(R.id.grid10);

        // Initialize scroll view and shape label.
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        this.shapeLabel = findViewById(R.id.txt_shape);

        // Initialize tables.
        this.tableOne = findViewById(R.id.table_one);
        this.tableTwo = findViewById(R.id.table_two);
        this.tableThree = findViewById(R.id.table_three);
        this.tableFour = findViewById(R.id.table_four);
        this.tableFive = findViewById(R.id.table_five);
        this.tableSix = findViewById(R.id.table_six);
        this.tableSeven = findViewById(R.id.table_seven);
        this.tableEight = findViewById(R.id.table_eight);
        this.tableNine = findViewById(R.id.table_nine);

        // Set up the label click listeners.
        this.gridLabel1.setOnClickListener(new GridLabel1ClickListener(this));
        // These run after the labels were looked up above; setting a listener before that would
        // hit a null field. Each label gets a distinct listener class, and each listener receives
        // this activity.
        this.gridLabel2.setOnClickListener(new GridLabel2ClickListener(this));
        this.gridLabel3.setOnClickListener(new GridLabel3ClickListener(this));
        this.gridLabel4.setOnClickListener(new GridLabel4ClickListener(this));
        this.gridLabel5.setOnClickListener(new GridLabel5ClickListener(this));
        this.gridLabel6.setOnClickListener(new GridLabel6ClickListener(this));
        this.gridLabel7.setOnClickListener(new GridLabel7ClickListener(this));
        this.gridLabel9.setOnClickListener(new GridLabel9ClickListener(this));
        this.gridLabel10.setOnClickListener(new GridLabel10ClickListener(this));
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the superclass teardown, and the null check skips the
        // call when no ad view was bound.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item comes from the up button enabled in onCreate. It closes this screen and
        // consumes the event; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The ad pauses before the superclass pause, and in onResume it resumes after the
        // superclass resume, so it runs only between those two points.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Thin wrapper over startActivity, used by onActivityResult. It requests no result, so the
     * started activity's return is not delivered back here.
     */
    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }
}
