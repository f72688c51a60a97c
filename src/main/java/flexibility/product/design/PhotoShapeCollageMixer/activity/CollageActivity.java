/*
 * Runs the collage editor: it reads the grid number and photo paths that GridActivity left in
 * static fields, inflates the matching layout into the screen container, and fills its slots with
 * compressed copies of the photos. The user can then change layout, spacing, corner radius,
 * background, frame, stickers and text before saving. Grid numbers 1 to 36 use the imageViews and
 * frameLayouts arrays and 37 to 54 use the shape views, and many methods here branch on that
 * split. inflateLayout sets requiredCount and each filled slot raises loadedCount; saving, spacing
 * and backgrounds wait until the two match. onCreate calls findViews first, then setupMenus, which
 * inflates the layout, and only then the loaders and listener loops that index slots up to
 * requiredCount. Saving captures mainLayout to a bitmap, trims its transparent edges, writes a PNG
 * on a background task and opens ShareActivity.
 */
package flexibility.product.design.PhotoShapeCollageMixer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import carbon.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import flexibility.product.design.PhotoShapeCollageMixer.R;
import flexibility.product.design.PhotoShapeCollageMixer.sticker.StickerView;
import flexibility.product.design.PhotoShapeCollageMixer.widget.CustomImageView;
import flexibility.product.design.PhotoShapeCollageMixer.widget.HorizontalListView;
import flexibility.product.design.PhotoShapeCollageMixer.widget.PorterShapeImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.BackgroundColorListener;
import unnamed.BottomMenuAdapter;
import unnamed.BottomMenuItemClickListener;
import unnamed.CollageUtils;
import unnamed.ColorAdapter;
import unnamed.ColorItemClickListener;
import unnamed.DeleteIconHandler;
import unnamed.DrawableStickerItem;
import unnamed.FlipIconHandler;
import unnamed.FontAdapter;
import unnamed.FontItemClickListener;
import unnamed.FontStyleClickListener;
import unnamed.ImageClickListener;
import unnamed.ImageDragListener;
import unnamed.ImageFileCompressor;
import unnamed.ImageLongClickListener;
import unnamed.KeyboardClickListener;
import unnamed.Layout37ShapeClickListener;
import unnamed.Layout38ShapeClickListener;
import unnamed.Layout39ShapeClickListener;
import unnamed.Layout40ShapeClickListener;
import unnamed.Layout41ShapeClickListener;
import unnamed.Layout42ShapeClickListener;
import unnamed.Layout43ShapeClickListener;
import unnamed.Layout44ShapeClickListener;
import unnamed.Layout45ShapeClickListener;
import unnamed.Layout46Rel1ClickListener;
import unnamed.Layout46Rel2ClickListener;
import unnamed.Layout46Rel3ClickListener;
import unnamed.Layout46Rel4ClickListener;
import unnamed.Layout46Shape1ClickListener;
import unnamed.Layout46Shape2ClickListener;
import unnamed.Layout46Shape3ClickListener;
import unnamed.Layout46Shape4ClickListener;
import unnamed.Layout47Rel1ClickListener;
import unnamed.Layout47Rel2ClickListener;
import unnamed.Layout47Rel3ClickListener;
import unnamed.Layout47Shape1ClickListener;
import unnamed.Layout47Shape2ClickListener;
import unnamed.Layout47Shape3ClickListener;
import unnamed.Layout48Rel1ClickListener;
import unnamed.Layout48Rel2ClickListener;
import unnamed.Layout48Rel3ClickListener;
import unnamed.Layout48Rel4ClickListener;
import unnamed.Layout48Shape1ClickListener;
import unnamed.Layout48Shape2ClickListener;
import unnamed.Layout48Shape3ClickListener;
import unnamed.Layout48Shape4ClickListener;
import unnamed.Layout49Rel1ClickListener;
import unnamed.Layout49Rel2ClickListener;
import unnamed.Layout49Rel3ClickListener;
import unnamed.Layout49Shape1ClickListener;
import unnamed.Layout49Shape2ClickListener;
import unnamed.Layout49Shape3ClickListener;
import unnamed.Layout50Rel1ClickListener;
import unnamed.Layout50Rel2ClickListener;
import unnamed.Layout50Rel3ClickListener;
import unnamed.Layout50Rel4ClickListener;
import unnamed.Layout50Shape1ClickListener;
import unnamed.Layout50Shape2ClickListener;
import unnamed.Layout50Shape3ClickListener;
import unnamed.Layout50Shape4ClickListener;
import unnamed.Layout51Rel1ClickListener;
import unnamed.Layout51Rel2ClickListener;
import unnamed.Layout51Rel3ClickListener;
import unnamed.Layout51Shape1ClickListener;
import unnamed.Layout51Shape2ClickListener;
import unnamed.Layout51Shape3ClickListener;
import unnamed.Layout52Rel1ClickListener;
import unnamed.Layout52Rel2ClickListener;
import unnamed.Layout52Rel3ClickListener;
import unnamed.Layout52Shape1ClickListener;
import unnamed.Layout52Shape2ClickListener;
import unnamed.Layout52Shape3ClickListener;
import unnamed.Layout53Rel1ClickListener;
import unnamed.Layout53Rel2ClickListener;
import unnamed.Layout53Rel3ClickListener;
import unnamed.Layout53Shape1ClickListener;
import unnamed.Layout53Shape2ClickListener;
import unnamed.Layout53Shape3ClickListener;
import unnamed.Layout54Rel1ClickListener;
import unnamed.Layout54Rel2ClickListener;
import unnamed.Layout54Rel3ClickListener;
import unnamed.Layout54Rel4ClickListener;
import unnamed.Layout54Shape1ClickListener;
import unnamed.Layout54Shape2ClickListener;
import unnamed.Layout54Shape3ClickListener;
import unnamed.Layout54Shape4ClickListener;
import unnamed.OptionItemClickListener;
import unnamed.PhotoDragListener;
import unnamed.RadiusSeekBarListener;
import unnamed.SavedImageScanListener;
import unnamed.ShapeClickListener;
import unnamed.ShapeLongClickListener;
import unnamed.SpaceSeekBarListener;
import unnamed.SpacingItemDecoration;
import unnamed.StickerAdapter;
import unnamed.StickerCategoryAdapter;
import unnamed.StickerIcon;
import unnamed.StickerItem;
import unnamed.StickerOperationListener;
import unnamed.TextColorClickListener;
import unnamed.TextDoneClickListener;
import unnamed.TextInputClickListener;
import unnamed.ZoomIconHandler;

/**
 * Implements both sticker adapter callbacks, so a category tap reloads the sticker grid and a
 * sticker tap places that sticker on the canvas; each adapter is constructed with this activity as
 * its listener.
 */
public class CollageActivity extends AppCompatActivity implements StickerCategoryAdapter.OnCategorySelectedListener, StickerAdapter.OnStickerSelectedListener {


    /**
     * Pixel height and width of the default display, written in onCreate; being static, they hold
     * whatever the most recently created instance stored.
     */
    public static int screenHeight;
    public static int screenWidth;

    public ColorSeekBar colorSlider;
    public int blackColor;

    /**
     * Static path of the image last resolved from a pick result in onActivityResult; the pick
     * branch sets it back to null when resolving or decoding throws.
     */
    public static String imagePath;

    /**
     * Lets only one picker run at a time: pickImage clears it before launching, and
     * onActivityResult sets it again when a requestCodePick result or a cancelled result comes
     * back.
     */
    public boolean canPickImage = true;
    /**
     * Request codes that onActivityResult compares against to tell the slot picker from the
     * single-image pick; they must differ from each other for the branches to stay apart.
     */
    public static int requestCodePick = 1;
    public static int requestCodeSingle = 1211;

    /**
     * Container the chosen layout is inflated into; it is the same view as imageScreen, since both
     * are looked up by the imgScreen id, and inflateLayout empties it before adding a layout.
     */
    public static RelativeLayout imageScreenLayout;

    /**
     * loadedCount counts slots holding a photo and requiredCount is the slot count of the current
     * layout, set by inflateLayout; saving and the space and background tabs proceed only when the
     * two are equal. Example: layout 8 needs 4, so with 3 photos placed those actions show a
     * message instead.
     */
    public int loadedCount = 0;
    public int requiredCount = 0;

    /**
     * Grid number copied from GridActivity in setupMenus; 1 to 36 select image grids and 37 to 54
     * select shape layouts, and the layouts thumbnail list holds grid n at index n - 1.
     */
    public static int gridType;



    /**
     * When set, its drawing cache is released in onDestroy.
     */
    public View captureView = null;

    /**
     * Slot views for image grids, indexed by slot number minus one; nine entries because layout
     * 35, the largest grid, has nine slots. Entries past requiredCount can still hold views from
     * an earlier layout, so every loop stops at requiredCount.
     */
    public CustomImageView imageViews[] = new CustomImageView[9];
    /**
     * Slot views for shape layouts; four entries because layouts 46, 48, 50 and 54 have four
     * shapes, the most any shape layout here has.
     */
    public PorterShapeImageView[] shapeImageViews = new PorterShapeImageView[4];
    /**
     * Wrapper around each grid slot; setFramePadding and setCornerRadius act on these, and only
     * grid types up to 36 fill them.
     */
    public FrameLayout[] frameLayouts = new FrameLayout[9];
    /**
     * The same view objects as shapeImageViews entries 0 to 3; onActivityResult writes picks
     * through these names while the loops go through the array.
     */
    public PorterShapeImageView shapeImage1, shapeImage2, shapeImage3, shapeImage4;
    /**
     * Tappable containers in shape layouts 46 to 54; layouts with three shapes look up only the
     * first three of them.
     */
    public RelativeLayout layoutRel1, layoutRel2, layoutRel3, layoutRel4;

    /**
     * One-based number of the slot that onActivityResult fills with the next picked image; the
     * array index written is selectedSlot - 1.
     */
    public static int selectedSlot;

    public int tempIndex = 5;

    public int slotOffset = 0;

    public int tempIndex2 = 0;

    public int dragIndex = 0;

    public int selectedIndex = -1;

    public ImageView frameImage;

    /**
     * Same view as imageScreenLayout, found by the same id.
     */
    public RelativeLayout imageScreen;

    /**
     * showListPanel swaps footer out for listPanel, and onBackPressed swaps them back.
     */
    public LinearLayout listPanel, footer;

    /**
     * widthLayout holds the space and radius controls; textTab and stickerTab are overlays that
     * the back button closes before anything else.
     */
    public LinearLayout widthLayout, textTab, stickerTab;
    public ImageView doneIcon;

    /**
     * Ranges are set in setupMenus: 0 to 50 for space and 0 to 250 for radius.
     */
    public SeekBar spaceSeekBar;
    public SeekBar radiusSeekBar;


    /**
     * Horizontal list showing the drawables in resourceIds for whichever bottom-menu tab is open.
     */
    public RecyclerView optionRecycler;

    /**
     * Replaced with a new instance each time a tab rebuilds the list, carrying the mode that
     * decides how the selected item is marked.
     */
    public OptionAdapter optionAdapter;


    /**
     * Drawable ids now offered in optionRecycler; each tab clears and refills this one list, and
     * OptionAdapter binds its images from this field.
     */
    public ArrayList<Integer> resourceIds;

    /**
     * Obtained once in setupMenus and read again by addPatternResources every time the background
     * tab opens.
     */
    public TypedArray patternArray;

    /**
     * Platform SDK level, handed on to CollageUtils.refreshFolder after a pick.
     */
    public int sdkVersion;



    /**
     * Bottom menu and its adapter; setSelectedItem on the adapter marks the active tab.
     */
    public HorizontalListView bottomList;
    public BottomMenuAdapter bottomAdapter;

    /**
     * Folder passed to CollageUtils.refreshFolder after a successful pick.
     */
    public String saveFolder;
    /**
     * Working copy of the chosen photo paths, kept in slot order by setImagePath so index i
     * belongs to slot i + 1.
     */
    public List<String> imagePaths;

    /**
     * True when the device reports OpenGL ES 2.0 or later; set once in onCreate.
     */
    public boolean glSupported;


    /**
     * Canvas holding the stickers; saveCollage locks it before capture and the save task unlocks
     * it when done.
     */
    public StickerView stickerView;

    /**
     * Bitmaps of the sticker category now shown; onStickerSelected indexes into it by adapter
     * position, so it must match what stickerAdapter displays.
     */
    public ArrayList<Bitmap> stickerBitmaps;

    public StickerAdapter stickerAdapter;

    /**
     * stickerRecycler shows the stickers of one category five to a row, and stickerMenuRecycler
     * lists the categories vertically.
     */
    public RecyclerView stickerRecycler;
    public RecyclerView stickerMenuRecycler;

    public StickerCategoryAdapter stickerMenuAdapter;

    public EditText textInput;
    public ImageView keyboardIcon;
    public ImageView fontStyleIcon;
    public ImageView colorIcon;
    public RelativeLayout mainLayout;


    public GridView colorGrid;
    public GridView fontGrid;
    public LinearLayout colorListLayout;
    public LinearLayout fontListLayout;
    /**
     * Colours from CollageUtils.getColorList, shown in colorGrid.
     */
    public ArrayList colorList;
    /**
     * The activity itself, kept for calls that need a Context.
     */
    public Context context;

    public AdView adView;


    public Toolbar toolbar;

    /**
     * defaultTypeface is read from the font/font_1.ttf asset in onCreate.
     */
    public Typeface defaultTypeface;
    public Typeface currentTypeface;

    public String currentText;

    public StickerItem selectedSticker;

    /**
     * Each bitmap decoded from a pick result is added here so onDestroy can recycle it; bitmaps
     * placed by loadSavedImages are not added.
     */
    public ArrayList<Bitmap> loadedBitmaps = new ArrayList<>();
    /**
     * Most recently decoded pick result, shared by both request-code branches.
     */
    public Bitmap pickedBitmap;

    /**
     * Index highlighted in optionRecycler; the layouts tab sets it to gridType - 1, so grid 8
     * highlights index 7, the box8 thumbnail.
     */
    public int selectedPosition;

    /**
     * File names found in the font asset folder, shown by fontGrid.
     */
    public List<String> fontNames;

    /**
     * Looked up only when layout 19 is inflated.
     */
    public LinearLayout extraLayout;



    /**
     * Row shown with the ad banner when a network is active and hidden otherwise.
     */
    public LinearLayout buttonLayout;


    /**
     * Builds the screen in a set order: content view and ads, GL and display checks, toolbar, then
     * findViews, setupMenus, the layout thumbnails, saved images and listeners. The order matters
     * because setupMenus uses views found by findViews and inflates the layout that sets
     * requiredCount, which the loaders and listener loops below read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        buttonLayout = (LinearLayout) findViewById(R.id.linerdata);


        adView = (AdView) findViewById(R.id.adView);


        // Ads load only when a network is active; otherwise both the ad view and the linerdata row
        // are hidden, so no request is made offline.
        if (isNetworkAvailable()) {
            buttonLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);


        } else {
            buttonLayout.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }


        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

        ConfigurationInfo infos = manager.getDeviceConfigurationInfo();
        // reqGlEsVersion packs the major version into the upper 16 bits and the minor into the
        // lower 16, so 0x20000 is 2.0 and a 3.0 device, 0x30000, also passes.
        if (infos.reqGlEsVersion >= 0x20000) {//2.0 support
            glSupported = true;
        } else {
            glSupported = false;
        }


        context = this;




        sdkVersion = Build.VERSION.SDK_INT;

        // These give the default display's size in pixels and are stored in the static fields for
        // other screens to read.
        Display display = getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();
        screenWidth = display.getWidth();

        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.grid);

        // Must run first: setupMenus and the steps after it call methods on the seek bars, colour
        // slider, sticker view and screen container that findViews assigns, and would throw on
        // null fields otherwise.
        findViews();

        // Creates resourceIds and inflates the layout, so requiredCount and the slot arrays are
        // ready before the loops that follow.
        setupMenus();

        // Fills the freshly created resourceIds with the 54 layout thumbnails, which is what the
        // option list shows first, with selectedPosition already pointing at the current grid.
        addBoxResources();

        // The radius listener is attached here, while setupMenus attaches the space listener.
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));

        // Runs after inflateLayout so the slot arrays exist; it also raises loadedCount once for
        // each photo it places.
        loadSavedImages();

        setListeners();
        // Image grids get a per-slot click listener on imageViews; shape layouts get one on
        // shapeImageViews instead.
        if (gridType <= 36) {
            setImageClickListeners();
        } else {
            setShapeClickListeners();
        }

        // Called after the click listeners so each slot ends up with a click, long-click and drag
        // listener.
        setDragListeners();


        blackColor = context.getResources().getColor(R.color.black);
        // Reads the font file from the app assets; this is the typeface used until a font is
        // chosen.
        defaultTypeface = Typeface.createFromAsset(context.getAssets(), "font/font_1.ttf");


        // A horizontal manager, so the options scroll sideways.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        // Auto-measure lets the horizontal list size itself to its items.
        mLayoutManager.setAutoMeasureEnabled(true);
        optionRecycler.setLayoutManager(mLayoutManager);
        optionRecycler.addItemDecoration(new SpacingItemDecoration(15, 0));
        // Mode 2 marks the selected item with a coloured background, as all modes other than 1 do
        // in OptionAdapter.
        optionAdapter = new OptionAdapter(getApplicationContext(), resourceIds, 2);
        optionRecycler.setAdapter(optionAdapter);
        optionAdapter.notifyDataSetChanged();

    }

    /**
     * Inflates the save menu; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * One press closes the text and sticker overlays together if either is open; otherwise it
     * closes the option panel and restores the footer; only when neither applies does the activity
     * go back.
     */
    @Override
    public void onBackPressed() {
        if (textTab.getVisibility() == View.VISIBLE || stickerTab.getVisibility() == View.VISIBLE) {
            textTab.setVisibility(View.GONE);
            stickerTab.setVisibility(View.GONE);

            return;
        }
        if (listPanel.getVisibility() == View.VISIBLE) {
            listPanel.setVisibility(View.GONE);
            footer.setVisibility(View.VISIBLE);

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Home finishes the activity; save runs only when every slot holds a photo. Returns true for
     * all items, including ones not listed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.btnSave:




                // Example: a nine-slot grid with eight photos placed gives 8 against 9, so the
                // toast shows and nothing is captured.
                if (requiredCount == loadedCount) {
                    saveCollage();

                } else {
                    Toast.makeText(getApplicationContext(), "Please fill all images first!!", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Releases the drawing cache, recycles the picked bitmaps and destroys the ad view before the
     * superclass call.
     */
    @Override
    public void onDestroy() {

        if (null != captureView) {
            captureView.destroyDrawingCache();
        }

        // Only bitmaps from pick results are in this list; each is recycled once, and already
        // recycled entries are skipped.
        for (int i = 0, l = loadedBitmaps.size(); i < l; i++) {
            Bitmap bmp = loadedBitmaps.get(i);
            if (null != bmp && !bmp.isRecycled()) {
                bmp.recycle();
                System.gc();
            }
        }

        // Destroys the ad view so it stops its work with the activity.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();


    }

    /**
     * Resumes the ad view along with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (adView != null) {
            adView.resume();
        }

    }

    /**
     * Pauses the ad view before the superclass pause, the reverse of onResume.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Prepares the parts of the screen that depend on the chosen grid: it copies the paths, builds
     * the bottom menu, inflates the layout, sets seek-bar ranges, the background colour listener
     * and pattern array, and sets up the sticker lists and the sticker view icons.
     */
    public final void setupMenus() {


        // A new list is built from GridActivity's paths, so setImagePath can pad and overwrite
        // entries without changing GridActivity's list.
        imagePaths = new ArrayList<>(GridActivity.selectedImagePaths);
        for (int i = 0; i < imagePaths.size(); i++) {
            Log.e("data set", imagePaths.get(i));
        }

        bottomList = (HorizontalListView) findViewById(R.id.bottomListview);
        bottomAdapter = new BottomMenuAdapter(this, CollageUtils.getBottomMenuItems());
        bottomList.setAdapter(bottomAdapter);


        sdkVersion = android.os.Build.VERSION.SDK_INT;

        // Example: grid 8 gives selectedPosition 7, which is the box8 thumbnail, since the
        // thumbnail list starts with box1 at index 0.
        gridType = GridActivity.selectedGrid;
        this.selectedPosition = gridType - 1;


        // Sets requiredCount and the slot arrays; the layout is the one for the grid number just
        // copied.
        inflateLayout(gridType);

        // Created empty here; onCreate fills it with the layout thumbnails right after this method
        // returns.
        resourceIds = new ArrayList<>();

        // The listeners receive progress within these ranges, so spacing can reach 50 and radius
        // 250.
        spaceSeekBar.setMax(50);
        radiusSeekBar.setMax(250);
        spaceSeekBar.setOnSeekBarChangeListener(new SpaceSeekBarListener(this));

        colorSlider.setOnColorChangeListener(new BackgroundColorListener(this));
        // Kept open so addPatternResources can read its entries whenever the background tab is
        // opened.
        patternArray = getResources().obtainTypedArray(R.array.pattern_array);


        stickerBitmaps = new ArrayList<>();

        stickerMenuRecycler = (RecyclerView) findViewById(R.id.recyclerViewStickerMenu);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        stickerMenuRecycler.setLayoutManager(linearLayoutManager);
        stickerMenuAdapter = new StickerCategoryAdapter(this, CollageUtils.getStickerCategories());
        stickerMenuRecycler.setAdapter(stickerMenuAdapter);

        stickerRecycler = (RecyclerView) findViewById(R.id.recyclerViewSticker);
        // Five columns in the sticker grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 5);
        stickerRecycler.setLayoutManager(gridLayoutManager);


        stickerBitmaps.clear();
        // Loads the first category's folder so the sticker grid has content before any category is
        // tapped.
        stickerBitmaps = CollageUtils.loadStickerBitmaps(this, CollageUtils.getStickerCategories().get(0).getFolderName());
        stickerAdapter = new StickerAdapter(this, stickerBitmaps);
        stickerRecycler.setAdapter(stickerAdapter);
        // Each icon pairs a drawable with a handler; the integer given to StickerIcon is passed as
        // it stands, and setIcons installs all three icons together.
        StickerIcon deleteIcon = new StickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconHandler(new DeleteIconHandler());
        StickerIcon zoomIcon = new StickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        zoomIcon.setIconHandler(new ZoomIconHandler());
        StickerIcon flipIcon = new StickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconHandler(new FlipIconHandler());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // The white background sits behind the collage; locked false allows stickers to be edited
        // until a save locks the view.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Sticker edits are reported to a listener holding this activity.
        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
    }

    /**
     * Adds 21 ids: index 0 is the none drawable, and indexes 1 to 20 are frame1 to frame20, so
     * frame n sits at index n.
     */
    public final void addFrameResources() {
        resourceIds.add(R.drawable.none);
        resourceIds.add(R.drawable.frame1);
        resourceIds.add(R.drawable.frame2);
        resourceIds.add(R.drawable.frame3);
        resourceIds.add(R.drawable.frame4);
        resourceIds.add(R.drawable.frame5);
        resourceIds.add(R.drawable.frame6);
        resourceIds.add(R.drawable.frame7);
        resourceIds.add(R.drawable.frame8);
        resourceIds.add(R.drawable.frame9);
        resourceIds.add(R.drawable.frame10);

        resourceIds.add(R.drawable.frame11);
        resourceIds.add(R.drawable.frame12);
        resourceIds.add(R.drawable.frame13);
        resourceIds.add(R.drawable.frame14);
        resourceIds.add(R.drawable.frame15);
        resourceIds.add(R.drawable.frame16);
        resourceIds.add(R.drawable.frame17);
        resourceIds.add(R.drawable.frame18);
        resourceIds.add(R.drawable.frame19);
        resourceIds.add(R.drawable.frame20);
    }

    /**
     * Adds 54 thumbnails, one for each grid number, so grid n sits at index n - 1; the order must
     * follow the grid numbers in inflateLayout.
     */
    public final void addBoxResources() {
        resourceIds.add(R.drawable.box1);
        resourceIds.add(R.drawable.box2);
        resourceIds.add(R.drawable.box3);
        resourceIds.add(R.drawable.box4);
        resourceIds.add(R.drawable.box5);
        resourceIds.add(R.drawable.box6);
        resourceIds.add(R.drawable.box7);
        resourceIds.add(R.drawable.box8);
        resourceIds.add(R.drawable.box9);
        resourceIds.add(R.drawable.box10);

        resourceIds.add(R.drawable.box11);
        resourceIds.add(R.drawable.box12);
        resourceIds.add(R.drawable.box13);
        resourceIds.add(R.drawable.box14);
        resourceIds.add(R.drawable.box15);
        resourceIds.add(R.drawable.box16);
        resourceIds.add(R.drawable.box17);
        resourceIds.add(R.drawable.box18);
        resourceIds.add(R.drawable.box19);
        resourceIds.add(R.drawable.box20);

        resourceIds.add(R.drawable.box21);
        resourceIds.add(R.drawable.box22);
        resourceIds.add(R.drawable.box23);
        resourceIds.add(R.drawable.box24);
        resourceIds.add(R.drawable.box25);
        resourceIds.add(R.drawable.box26);
        resourceIds.add(R.drawable.box27);
        resourceIds.add(R.drawable.box28);
        resourceIds.add(R.drawable.box29);
        resourceIds.add(R.drawable.box30);

        resourceIds.add(R.drawable.box31);
        resourceIds.add(R.drawable.box32);
        resourceIds.add(R.drawable.box33);
        resourceIds.add(R.drawable.box34);
        resourceIds.add(R.drawable.box35);
        resourceIds.add(R.drawable.box36);
        resourceIds.add(R.drawable.box37);
        resourceIds.add(R.drawable.box38);
        resourceIds.add(R.drawable.box39);
        resourceIds.add(R.drawable.box40);


        resourceIds.add(R.drawable.box41);
        resourceIds.add(R.drawable.box42);
        resourceIds.add(R.drawable.box43);
        resourceIds.add(R.drawable.box44);
        resourceIds.add(R.drawable.box45);
        resourceIds.add(R.drawable.box46);
        resourceIds.add(R.drawable.box47);
        resourceIds.add(R.drawable.box48);
        resourceIds.add(R.drawable.box49);
        resourceIds.add(R.drawable.box50);

        resourceIds.add(R.drawable.box51);
        resourceIds.add(R.drawable.box52);
        resourceIds.add(R.drawable.box53);
        resourceIds.add(R.drawable.box54);
    }

    /**
     * Adds one id for each entry of the pattern array, in array order; getResourceId gives -1 for
     * an entry that has no resource id.
     */
    public final void addPatternResources() {
        for (int i = 0; i < patternArray.length(); i++) {
            resourceIds.add(patternArray.getResourceId(i, -1));
        }
    }

    /**
     * Returns true when there is an active network that is connected or connecting; with no active
     * network getActiveNetworkInfo gives null and the method returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Hides the footer and shows the option panel in its place.
     */
    public final void showListPanel() {
        footer.setVisibility(View.GONE);
        listPanel.setVisibility(View.VISIBLE);
    }

    // Handles a tap on the bottom menu: 0 layouts, 1 space, 2 background, 3 frames, 4 stickers, 5 text
    public final void onBottomMenuClick(int position) {
        switch (position) {
            // The layouts tab rebuilds the 54 thumbnails and resets the highlight to the current
            // grid; it does not check whether the slots are filled.
            case 0:
                selectedPosition = gridType - 1;
                resourceIds.clear();
                widthLayout.setVisibility(View.GONE);
                colorSlider.setVisibility(View.GONE);
                addBoxResources();
                optionRecycler.setVisibility(View.VISIBLE);
                optionAdapter = new OptionAdapter(getApplicationContext(), resourceIds, 2);
                optionRecycler.setAdapter(optionAdapter);
                optionAdapter.notifyDataSetChanged();
                bottomAdapter.setSelectedItem(0);
                showListPanel();
                break;
            case 1:
                // Spacing opens only when every slot is filled and the grid is an image grid; it
                // hides the option list and shows the space and radius controls.
                bottomAdapter.setSelectedItem(1);
                colorSlider.setVisibility(View.GONE);
                if (requiredCount != loadedCount) {
                    Toast.makeText(getApplicationContext(), "Please fill all Images", Toast.LENGTH_LONG).show();
                } else if (gridType <= 36) {
                    widthLayout.setVisibility(View.VISIBLE);
                    optionRecycler.setVisibility(View.GONE);
                    showListPanel();
                } else {
                    Toast.makeText(getApplicationContext(), "You Can't Apply Space For Shapes", Toast.LENGTH_LONG).show();
                }
                break;
            // The background tab needs every slot filled and an image grid; it shows the colour
            // slider and the pattern list in mode 3, and unlike the layouts tab keeps
            // selectedPosition as it is.
            case 2:
                bottomAdapter.setSelectedItem(2);
                if (requiredCount != loadedCount) {
                    Toast.makeText(getApplicationContext(), "Please fill all Images", Toast.LENGTH_LONG).show();
                } else if (gridType <= 36) {
                    resourceIds.clear();
                    widthLayout.setVisibility(View.GONE);
                    colorSlider.setVisibility(View.VISIBLE);
                    optionRecycler.setVisibility(View.VISIBLE);
                    addPatternResources();
                    optionAdapter = new OptionAdapter(getApplicationContext(), resourceIds, 3);
                    optionRecycler.setAdapter(optionAdapter);
                    optionAdapter.notifyDataSetChanged();
                    showListPanel();
                } else {
                    Toast.makeText(getApplicationContext(), "You Can't Apply Background For Shapes", Toast.LENGTH_LONG).show();
                }
                break;
            // Frames are offered for any grid and any fill state; mode 1 marks the selection with
            // an overlay layer instead of a background colour.
            case 3:
                bottomAdapter.setSelectedItem(3);
                resourceIds.clear();
                colorSlider.setVisibility(View.GONE);
                widthLayout.setVisibility(View.GONE);
                addFrameResources();
                optionRecycler.setVisibility(View.VISIBLE);
                optionAdapter = new OptionAdapter(getApplicationContext(), resourceIds, 1);
                optionRecycler.setAdapter(optionAdapter);
                optionAdapter.notifyDataSetChanged();
                showListPanel();
                break;
            // Stickers open as an overlay without touching the option panel or footer.
            case 4:
                bottomAdapter.setSelectedItem(4);
                stickerTab.setVisibility(View.VISIBLE);
                break;
            // Opens the text overlay, focuses the input and forces the keyboard up; a forced
            // keyboard stays until hidden explicitly, as hideKeyboard does.
            case 5:
                bottomAdapter.setSelectedItem(5);
                textTab.setVisibility(View.VISIBLE);
                textInput.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Inner adapter, so it reads the activity's resourceIds and selectedPosition directly; every
     * construction in this file passes resourceIds, so items and resourceIds are one list.
     */
    public class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

        public Context context;
        public ArrayList<Integer> items;
        public int mode;

        /**
         * mode picks how the selected item is marked: 1 shows the overlay layer, other values
         * colour the background.
         */
        public OptionAdapter(Context c, ArrayList<Integer> items, int mode) {
            this.context = c;
            this.items = items;
            this.mode = mode;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recyclerview_item, parent, false);
            OptionViewHolder viewHolder = new OptionViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, final int position) {
            holder.image.setImageResource(resourceIds.get(position));
            if (mode != 1) {
                holder.selectLayer.setVisibility(View.GONE);
                if (selectedPosition == position) {
                    holder.background.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else {
                    holder.background.setBackgroundColor(getResources().getColor(R.color.grey_light));
                }
            } else if (mode == 1) {
                if (position == selectedPosition) {
                    holder.selectLayer.setVisibility(View.VISIBLE);
                } else {
                    holder.selectLayer.setVisibility(View.GONE);
                }
            }
            // A new listener is set on each bind, carrying the adapter and the bound position.
            holder.image.setOnClickListener(new OptionItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Holds one option cell's views; taps are handled by the listener set on image in
     * onBindViewHolder, not by onClick here.
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;
        public LinearLayout background;
        public RelativeLayout selectLayer;

        /**
         * Looks up the image, background and overlay views of the cell.
         */
        public OptionViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img);
            background = (LinearLayout) itemView.findViewById(R.id.lin_main);
            selectLayer = (RelativeLayout) itemView.findViewById(R.id.laySelect);

        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Applies the same padding on all four sides of each frame for slots below requiredCount; it
     * reads frameLayouts, which only image grids fill.
     */
    public void setFramePadding(int padding) {
        for (int j = 0; j < requiredCount; j++) {
            frameLayouts[j].setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * Sets the corner radius of each frame below requiredCount and invalidates it so it redraws
     * with the new corners.
     */
    public final void setCornerRadius(int radius) {
        for (int j = 0; j < requiredCount; j++) {
            frameLayouts[j].setCornerRadius(radius);
            frameLayouts[j].invalidate();
        }

    }

    /**
     * Runs after inflateLayout in onCreate, and a view keeps one click listener, so for each slot
     * below requiredCount this listener takes the place of the per-layout one set there.
     */
    public final void setShapeClickListeners() {
        for (int i = 0; i < requiredCount; i++) {
            shapeImageViews[i].setOnClickListener(new ShapeClickListener(this, i));
        }
    }

    /**
     * Gives each grid slot below requiredCount a listener carrying its zero-based index.
     */
    public final void setImageClickListeners() {
        for (int i = 0; i < requiredCount; i++) {
            imageViews[i].setOnClickListener(new ImageClickListener(this, i));
        }
    }




    /**
     * Empties the container, inflates the layout for the grid number, sets requiredCount and fills
     * the slot arrays. Slot views share ids across layouts, and findViewById searches the whole
     * activity, so removing the old layout first keeps lookups from finding a stale view. A number
     * outside 1 to 54 inflates nothing and leaves requiredCount unchanged. The parameter shadows
     * the static field of the same name; setupMenus passes the field, so they agree there.
     */
    @SuppressLint("WrongConstant")
    public final void inflateLayout(int gridType) {
        // Must come first so the one, two and frame ids found below belong only to the new layout.
        imageScreenLayout.removeAllViews();
        switch (gridType) {
            // Single slot; requiredCount must equal the number of slots looked up, since later
            // loops index the arrays up to it.
            case 1:
                requiredCount = 1;
                LayoutInflater inflaterone = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutone = inflaterone.inflate(R.layout.one, null);
                // The layout gets the container's own layout width and height, copied as they
                // stand.
                RelativeLayout.LayoutParams paramsone = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutone, paramsone);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);




                break;
            // Two slots; layouts two and three differ only in the XML inflated.
            case 2:
                requiredCount = 2;
                LayoutInflater inflatertwo = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwo = inflatertwo.inflate(R.layout.two, null);
                RelativeLayout.LayoutParams paramstwo = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwo, paramstwo);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);




                break;
            case 3:

                requiredCount = 2;
                LayoutInflater inflaterthree = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutthree = inflaterthree.inflate(R.layout.three, null);
                RelativeLayout.LayoutParams paramsthree = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutthree, paramsthree);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);




                break;
            // Three slots; layouts four to seven fill the same array entries from different XML.
            case 4:
                requiredCount = 3;
                LayoutInflater inflaterfour = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfour = inflaterfour.inflate(R.layout.four, null);
                RelativeLayout.LayoutParams paramsfour = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfour, paramsfour);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);



                break;
            case 5:
                requiredCount = 3;
                LayoutInflater inflaterfive = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfive = inflaterfive.inflate(R.layout.five, null);
                RelativeLayout.LayoutParams paramsfive = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfive, paramsfive);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);




                break;
            case 6:
                requiredCount = 3;
                LayoutInflater inflatersix = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutsix = inflatersix.inflate(R.layout.six, null);
                RelativeLayout.LayoutParams paramssix = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutsix, paramssix);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);




                break;
            case 7:
                requiredCount = 3;
                LayoutInflater inflaterseven = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutseven = inflaterseven.inflate(R.layout.seven, null);
                RelativeLayout.LayoutParams paramsseven = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutseven, paramsseven);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);




                break;
            // Four slots; layouts eight to nineteen share this pattern of four images and four
            // frames.
            case 8:
                requiredCount = 4;
                LayoutInflater inflatereight = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouteight = inflatereight.inflate(R.layout.eight, null);
                RelativeLayout.LayoutParams paramseight = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouteight, paramseight);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);



                break;
            case 9:
                requiredCount = 4;
                LayoutInflater inflaternine = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutnine = inflaternine.inflate(R.layout.nine, null);
                RelativeLayout.LayoutParams paramsnine = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutnine, paramsnine);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);


                break;
            case 10:
                requiredCount = 4;
                LayoutInflater inflaterten = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutten = inflaterten.inflate(R.layout.ten, null);
                RelativeLayout.LayoutParams paramsten = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutten, paramsten);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 11:
                requiredCount = 4;
                LayoutInflater inflatereleven = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouteleven = inflatereleven.inflate(R.layout.eleven, null);
                RelativeLayout.LayoutParams paramseleven = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouteleven, paramseleven);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 12:
                requiredCount = 4;
                LayoutInflater inflatertwelve = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwelve = inflatertwelve.inflate(R.layout.twelve, null);
                RelativeLayout.LayoutParams paramstwelve = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwelve, paramstwelve);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 13:
                requiredCount = 4;
                LayoutInflater inflaterthirteen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutthirteen = inflaterthirteen.inflate(R.layout.thirteen, null);
                RelativeLayout.LayoutParams paramsthirteen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutthirteen, paramsthirteen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 14:
                requiredCount = 4;
                LayoutInflater inflaterfourteen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourteen = inflaterfourteen.inflate(R.layout.fourteen, null);
                RelativeLayout.LayoutParams paramsfourteen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourteen, paramsfourteen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 15:
                requiredCount = 4;
                LayoutInflater inflaterfifteen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfifteen = inflaterfifteen.inflate(R.layout.fifteen, null);
                RelativeLayout.LayoutParams paramsfifteen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfifteen, paramsfifteen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 16:
                requiredCount = 4;
                LayoutInflater inflatersixteen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutsixteen = inflatersixteen.inflate(R.layout.sixteen, null);
                RelativeLayout.LayoutParams paramssixteen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutsixteen, paramssixteen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 17:
                requiredCount = 4;
                LayoutInflater inflaterseventeen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutseventeen = inflaterseventeen.inflate(R.layout.seventeen, null);
                RelativeLayout.LayoutParams paramsseventeen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutseventeen, paramsseventeen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 18:
                requiredCount = 4;
                LayoutInflater inflatereighteen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouteighteen = inflatereighteen.inflate(R.layout.eightteen, null);
                RelativeLayout.LayoutParams paramseighteen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouteighteen, paramseighteen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                break;
            case 19:
                requiredCount = 4;
                LayoutInflater inflaternineteen = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutnineteen = inflaternineteen.inflate(R.layout.ninetteen, null);
                RelativeLayout.LayoutParams paramsnineteen = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutnineteen, paramsnineteen);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);




                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);

                // Layout nineteen is the only one that also looks up the lin container into
                // extraLayout.
                extraLayout = (LinearLayout) findViewById(R.id.lin);

                break;
            // Seven slots; apart from layout 35, this is the only layout that fills array entries
            // 5 and 6.
            case 20:
                requiredCount = 7;
                LayoutInflater inflatertwenty = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwenty = inflatertwenty.inflate(R.layout.twenty, null);
                RelativeLayout.LayoutParams paramstwenty = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwenty, paramstwenty);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);
                imageViews[6] = (CustomImageView) findViewById(R.id.seven);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);
                frameLayouts[6] = (FrameLayout) findViewById(R.id.frame7);


                break;
            // Five slots, entries 0 to 4 in both arrays.
            case 21:
                requiredCount = 5;
                LayoutInflater inflatertwentyone = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentyone = inflatertwentyone.inflate(R.layout.twentyone, null);
                RelativeLayout.LayoutParams paramstwentyone = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentyone, paramstwentyone);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);

                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);


                break;
            // Six slots; layouts 22 to 24 fill entries 0 to 5.
            case 22:
                requiredCount = 6;
                LayoutInflater inflatertwentytwo = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentytwo = inflatertwentytwo.inflate(R.layout.twentytwo, null);
                RelativeLayout.LayoutParams paramstwentytwo = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentytwo, paramstwentytwo);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            case 23:
                requiredCount = 6;
                LayoutInflater inflatertwentythree = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentythree = inflatertwentythree.inflate(R.layout.twentythree, null);
                RelativeLayout.LayoutParams paramstwentythree = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentythree, paramstwentythree);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            case 24:
                requiredCount = 6;
                LayoutInflater inflatertwentyfour = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentyfour = inflatertwentyfour.inflate(R.layout.twentyfour, null);
                RelativeLayout.LayoutParams paramstwentyfour = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentyfour, paramstwentyfour);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            // Five slots, like layout 21.
            case 25:
                requiredCount = 5;
                LayoutInflater inflatertwentyfive = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentyfive = inflatertwentyfive.inflate(R.layout.twentyfive, null);
                RelativeLayout.LayoutParams paramstwentyfive = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentyfive, paramstwentyfive);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);


                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);


                break;
            // Six slots; layouts 26 and 27 fill entries 0 to 5.
            case 26:
                requiredCount = 6;
                LayoutInflater inflatertwentysix = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentysix = inflatertwentysix.inflate(R.layout.twentysix, null);
                RelativeLayout.LayoutParams paramstwentysix = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentysix, paramstwentysix);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            case 27:
                requiredCount = 6;
                LayoutInflater inflatertwentyseven = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentyseven = inflatertwentyseven.inflate(R.layout.twentyseven, null);
                RelativeLayout.LayoutParams paramstwentyseven = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentyseven, paramstwentyseven);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            // Three slots.
            case 28:
                requiredCount = 3;
                LayoutInflater inflatertwentyeight = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentyeight = inflatertwentyeight.inflate(R.layout.twentyeight, null);
                RelativeLayout.LayoutParams paramstwentyeight = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentyeight, paramstwentyeight);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);


                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);


                break;
            // Five slots; layouts 29 and 30 fill entries 0 to 4.
            case 29:
                requiredCount = 5;
                LayoutInflater inflatertwentynine = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentynine = inflatertwentynine.inflate(R.layout.twentynine, null);
                RelativeLayout.LayoutParams paramstwentynine = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentynine, paramstwentynine);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);


                break;
            case 30:
                requiredCount = 5;
                LayoutInflater inflatertwentythirty = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentythirty = inflatertwentythirty.inflate(R.layout.thirty, null);
                RelativeLayout.LayoutParams paramstwentythirty = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentythirty, paramstwentythirty);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);


                break;
            // Six slots; layouts 31 to 34 fill entries 0 to 5.
            case 31:
                requiredCount = 6;
                LayoutInflater inflatertwentythirtyone = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentythirtyone = inflatertwentythirtyone.inflate(R.layout.thirtyone, null);
                RelativeLayout.LayoutParams paramstwentythirtyone = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentythirtyone, paramstwentythirtyone);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            case 32:
                requiredCount = 6;
                LayoutInflater inflatertwentythirtytwo = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentythirtytwo = inflatertwentythirtytwo.inflate(R.layout.thirtytwo, null);
                RelativeLayout.LayoutParams paramstwentythirtytwo = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentythirtytwo, paramstwentythirtytwo);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            case 33:
                requiredCount = 6;
                LayoutInflater inflatertwentythirtythree = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentyhirtythree = inflatertwentythirtythree.inflate(R.layout.thirtythree, null);
                RelativeLayout.LayoutParams paramstwentythirtythree = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentyhirtythree, paramstwentythirtythree);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            case 34:
                requiredCount = 6;
                LayoutInflater inflatertwentythirtyfour = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentthirtyfour = inflatertwentythirtyfour.inflate(R.layout.thirtyfour, null);
                RelativeLayout.LayoutParams paramstwentythirtyfour = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentthirtyfour, paramstwentythirtyfour);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);


                break;
            // Nine slots, the largest grid; it fills every entry of imageViews and frameLayouts.
            case 35:
                requiredCount = 9;
                LayoutInflater inflatertwentythreefive = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layouttwentythirtyfive = inflatertwentythreefive.inflate(R.layout.thirtyfive, null);
                RelativeLayout.LayoutParams paramstwentythirtyfive = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layouttwentythirtyfive, paramstwentythirtyfive);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);
                imageViews[3] = (CustomImageView) findViewById(R.id.four);
                imageViews[4] = (CustomImageView) findViewById(R.id.five);
                imageViews[5] = (CustomImageView) findViewById(R.id.six);
                imageViews[6] = (CustomImageView) findViewById(R.id.seven);
                imageViews[7] = (CustomImageView) findViewById(R.id.eight);
                imageViews[8] = (CustomImageView) findViewById(R.id.nine);



                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                frameLayouts[3] = (FrameLayout) findViewById(R.id.frame4);
                frameLayouts[4] = (FrameLayout) findViewById(R.id.frame5);
                frameLayouts[5] = (FrameLayout) findViewById(R.id.frame6);
                frameLayouts[6] = (FrameLayout) findViewById(R.id.frame7);
                frameLayouts[7] = (FrameLayout) findViewById(R.id.frame8);
                frameLayouts[8] = (FrameLayout) findViewById(R.id.frame9);


                break;
            // Three slots; the last image grid before the shape layouts begin.
            case 36:
                requiredCount = 3;
                LayoutInflater inflaterthirtysix = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutthirtysix = inflaterthirtysix.inflate(R.layout.thirtysix, null);
                RelativeLayout.LayoutParams paramsthirtysix = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutthirtysix, paramsthirtysix);

                imageViews[0] = (CustomImageView) findViewById(R.id.one);
                imageViews[1] = (CustomImageView) findViewById(R.id.two);
                imageViews[2] = (CustomImageView) findViewById(R.id.three);

                frameLayouts[0] = (FrameLayout) findViewById(R.id.frame1);
                frameLayouts[1] = (FrameLayout) findViewById(R.id.frame2);
                frameLayouts[2] = (FrameLayout) findViewById(R.id.frame3);
                break;
            // Single shape; layouts 37 to 45 each fill only entry 0 and give it their own click
            // listener.
            case 37:
                requiredCount = 1;
                LayoutInflater inflaterthirtySeven = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutthirtySeven = inflaterthirtySeven.inflate(R.layout.thirtyseven, null);
                RelativeLayout.LayoutParams params37 = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutthirtySeven, params37);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.thirtyseven_one);
                shapeImageViews[0] = shapeImage1;


                // In onCreate's order this listener is later replaced by setShapeClickListeners,
                // since requiredCount 1 covers entry 0.
                shapeImage1.setOnClickListener(new Layout37ShapeClickListener(this));


                break;
            case 38:
                requiredCount = 1;
                LayoutInflater inflaterthirtyEight = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutthirtyEight = inflaterthirtyEight.inflate(R.layout.thirtyeight, null);
                RelativeLayout.LayoutParams params38 = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutthirtyEight, params38);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.thirtyeight_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout38ShapeClickListener(this));


                break;
            case 39:
                requiredCount = 1;
                LayoutInflater inflaterthirtyNine = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutthirtyNine = inflaterthirtyNine.inflate(R.layout.thirtynine, null);
                RelativeLayout.LayoutParams params39 = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutthirtyNine, params39);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.thirtynine_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout39ShapeClickListener(this));


                break;
            case 40:
                requiredCount = 1;
                LayoutInflater inflaterFourty = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutFourty = inflaterFourty.inflate(R.layout.fourty, null);
                RelativeLayout.LayoutParams params40 = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutFourty, params40);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourty_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout40ShapeClickListener(this));
break;
case 41:
                requiredCount = 1;
                LayoutInflater inflaterfourtyone = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtyone = inflaterfourtyone.inflate(R.layout.foutyone, null);
                RelativeLayout.LayoutParams paramsfourtyone = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtyone, paramsfourtyone);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtyone_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout41ShapeClickListener(this));
break;
case 42:
                requiredCount = 1;
                LayoutInflater inflaterfourtytwo = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtytwo = inflaterfourtytwo.inflate(R.layout.fourtytwo, null);
                RelativeLayout.LayoutParams paramsfourtytwo = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtytwo, paramsfourtytwo);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtytwo_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout42ShapeClickListener(this));
break;
case 43:
                requiredCount = 1;
                LayoutInflater inflaterfourtythree = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtythree = inflaterfourtythree.inflate(R.layout.fourtythree, null);
                RelativeLayout.LayoutParams paramsfourtythree = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtythree, paramsfourtythree);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtythree_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout43ShapeClickListener(this));
break;
case 44:
                requiredCount = 1;
                LayoutInflater inflaterfourtyfour = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtyfour = inflaterfourtyfour.inflate(R.layout.fourtyfour, null);
                RelativeLayout.LayoutParams paramsfourtyfour = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtyfour, paramsfourtyfour);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtyfour_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout44ShapeClickListener(this));
break;
case 45:
                requiredCount = 1;
                LayoutInflater inflaterfourtyfive = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtyfive = inflaterfourtyfive.inflate(R.layout.fourtyfive, null);
                RelativeLayout.LayoutParams paramsfourtyfive = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtyfive, paramsfourtyfive);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtyfive_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout45ShapeClickListener(this));
break;
// Four shapes and four tappable containers; the containers keep their listeners, while the shape
// listeners are later replaced by setShapeClickListeners.
case 46:
                requiredCount = 4;
                LayoutInflater inflaterfourtysix = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtysix = inflaterfourtysix.inflate(R.layout.fourtysix, null);
                RelativeLayout.LayoutParams paramsfourtysix = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtysix, paramsfourtysix);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtysix_one);

                shapeImageViews[0] = shapeImage1;

                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout46Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout46Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout46Rel3ClickListener(this));
                layoutRel4 = (RelativeLayout) findViewById(R.id.rel4);


                layoutRel4.setOnClickListener(new Layout46Rel4ClickListener(this));

                shapeImage1.setOnClickListener(new Layout46Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fourtysix_two);



                shapeImageViews[1] = shapeImage2;


                shapeImage2.setOnClickListener(new Layout46Shape2ClickListener(this));


                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fourtysix_three);



                shapeImageViews[2] = shapeImage3;


                shapeImage3.setOnClickListener(new Layout46Shape3ClickListener(this));
                 shapeImage4 = (PorterShapeImageView) findViewById(R.id.fourtysix_four);

                 shapeImageViews[3] = shapeImage4;


                shapeImage4.setOnClickListener(new Layout46Shape4ClickListener(this));
break;
// Three shapes and three containers; shapeImage4 is not looked up here, so it keeps any earlier
// value.
case 47:
                requiredCount = 3;
                LayoutInflater inflaterfourtyseven = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtyseven = inflaterfourtyseven.inflate(R.layout.fourtyseven, null);
                RelativeLayout.LayoutParams paramsfourtyseven = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtyseven, paramsfourtyseven);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtyseven_one);
                shapeImageViews[0] = shapeImage1;


                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout47Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout47Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout47Rel3ClickListener(this));

                shapeImage1.setOnClickListener(new Layout47Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fourtyseven_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout47Shape2ClickListener(this));


                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fourtyseven_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout47Shape3ClickListener(this));

break;
// Four shapes and four containers, the same arrangement as layout 46 with shapes wired first.
case 48:
                requiredCount = 4;
                LayoutInflater inflaterfourtyeight = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtyeight = inflaterfourtyeight.inflate(R.layout.fourtyeight, null);
                RelativeLayout.LayoutParams paramsfourtyeight = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtyeight, paramsfourtyeight);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtyeight_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout48Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fourtyeight_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout48Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fourtyeight_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout48Shape3ClickListener(this));

                shapeImage4 = (PorterShapeImageView) findViewById(R.id.fourtyeight_four);

                shapeImageViews[3] = shapeImage4;



                shapeImage4.setOnClickListener(new Layout48Shape4ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout48Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout48Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout48Rel3ClickListener(this));
                layoutRel4 = (RelativeLayout) findViewById(R.id.rel4);


                layoutRel4.setOnClickListener(new Layout48Rel4ClickListener(this));

break;
// Three shapes and three containers.
case 49:
                requiredCount = 3;
                LayoutInflater inflaterfourtynine = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfourtynine = inflaterfourtynine.inflate(R.layout.fourtynine, null);
                RelativeLayout.LayoutParams paramsfourtynine = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfourtynine, paramsfourtynine);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fourtynine_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout49Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fourtynine_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout49Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fourtynine_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout49Shape3ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout49Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout49Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout49Rel3ClickListener(this));


break;
// Four shapes and four containers.
case 50:
                requiredCount = 4;
                LayoutInflater inflaterfifty = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfifty = inflaterfifty.inflate(R.layout.fifty, null);
                RelativeLayout.LayoutParams paramsfifty = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfifty, paramsfifty);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fifty_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout50Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fifty_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout50Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fifty_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout50Shape3ClickListener(this));

                shapeImage4 = (PorterShapeImageView) findViewById(R.id.fifty_four);

                shapeImageViews[3] = shapeImage4;



                shapeImage4.setOnClickListener(new Layout50Shape4ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout50Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout50Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout50Rel3ClickListener(this));
                layoutRel4 = (RelativeLayout) findViewById(R.id.rel4);


                layoutRel4.setOnClickListener(new Layout50Rel4ClickListener(this));
break;
// Three shapes and three containers; layouts 51 to 53 follow the same pattern.
case 51:
                requiredCount = 3;
                LayoutInflater inflaterFiftyone = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutFiftyone = inflaterFiftyone.inflate(R.layout.fiftyone, null);
                RelativeLayout.LayoutParams paramsFiftyone = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutFiftyone, paramsFiftyone);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fiftyone_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout51Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fiftyone_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout51Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fiftyone_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout51Shape3ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout51Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout51Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout51Rel3ClickListener(this));


break;
case 52:
                requiredCount = 3;
                LayoutInflater inflaterFiftyTwo = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutFiftyTwo = inflaterFiftyTwo.inflate(R.layout.fiftytwo, null);
                RelativeLayout.LayoutParams paramsFiftyTwo = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutFiftyTwo, paramsFiftyTwo);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fiftytwo_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout52Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fiftytwo_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout52Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fiftytwo_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout52Shape3ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout52Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout52Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout52Rel3ClickListener(this));


break;
case 53:
                requiredCount = 3;
                LayoutInflater inflaterFiftyThree = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutFiftyThree = inflaterFiftyThree.inflate(R.layout.fiftythree, null);
                RelativeLayout.LayoutParams paramsFiftyThree = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutFiftyThree, paramsFiftyThree);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fiftythree_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout53Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fiftythree_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout53Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fiftythree_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout53Shape3ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout53Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout53Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout53Rel3ClickListener(this));


break;
// Four shapes and four containers, the last layout.
case 54:
                requiredCount = 4;
                LayoutInflater inflaterfiftyfour = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layoutfiftyfour = inflaterfiftyfour.inflate(R.layout.fiftyfour, null);
                RelativeLayout.LayoutParams paramsfiftyfour = new RelativeLayout.LayoutParams(imageScreenLayout.getLayoutParams().width, imageScreenLayout.getLayoutParams().height);
                imageScreenLayout.addView(layoutfiftyfour, paramsfiftyfour);

                shapeImage1 = (PorterShapeImageView) findViewById(R.id.fiftyfour_one);
                shapeImageViews[0] = shapeImage1;


                shapeImage1.setOnClickListener(new Layout54Shape1ClickListener(this));

                shapeImage2 = (PorterShapeImageView) findViewById(R.id.fiftyfour_two);

                shapeImageViews[1] = shapeImage2;



                shapeImage2.setOnClickListener(new Layout54Shape2ClickListener(this));

                shapeImage3 = (PorterShapeImageView) findViewById(R.id.fiftyfour_three);

                shapeImageViews[2] = shapeImage3;



                shapeImage3.setOnClickListener(new Layout54Shape3ClickListener(this));

                shapeImage4 = (PorterShapeImageView) findViewById(R.id.fiftyfour_four);

                shapeImageViews[3] = shapeImage4;



                shapeImage4.setOnClickListener(new Layout54Shape4ClickListener(this));
                layoutRel1 = (RelativeLayout) findViewById(R.id.rel1);


                layoutRel1.setOnClickListener(new Layout54Rel1ClickListener(this));
                layoutRel2 = (RelativeLayout) findViewById(R.id.rel2);


                layoutRel2.setOnClickListener(new Layout54Rel2ClickListener(this));
                layoutRel3 = (RelativeLayout) findViewById(R.id.rel3);


                layoutRel3.setOnClickListener(new Layout54Rel3ClickListener(this));
                layoutRel4 = (RelativeLayout) findViewById(R.id.rel4);


                layoutRel4.setOnClickListener(new Layout54Rel4ClickListener(this));
break;
        }
    }

    /**
     * Places the chosen photos into slots in order, compressing each file first and counting each
     * slot filled. The path index and the slot index are the same, so a path that fails to
     * compress leaves its slot empty and the next path goes into the next slot. Example:
     * requiredCount 4 with two paths fills slots 0 and 1, sets loadedCount to 2 and returns when e
     * reaches 2.
     */
    public final void loadSavedImages() {
        Log.e("size", "" + imagePaths.size());
        for (int e = 0; e < requiredCount; e++) {
            // Stops once the paths run out, so fewer photos than slots leaves the later slots
            // empty for picking.
            if (e == imagePaths.size()) {
                return;
            }
            File compressedFile = null;
            try {
                compressedFile = new ImageFileCompressor(CollageActivity.this).compress(new File(imagePaths.get(e)));
            } catch (IOException e1) {
                // A file that cannot be read leaves its slot empty and uncounted, to be picked here.
                e1.printStackTrace();
                continue;
            }
            // Counted once the compressed file exists, before decoding it.
            loadedCount++;
            Bitmap bmp = BitmapFactory.decodeFile(compressedFile.getAbsolutePath());

            if (gridType <= 36) {
                imageViews[e].setImageBitmap(bmp);
                // The tag holds the original path, not the compressed file's; onActivityResult
                // reads the tag to tell a filled slot from an empty one.
                imageViews[e].setTag(imagePaths.get(e));
            } else {
                shapeImageViews[e].setImageBitmap(bmp);
                shapeImageViews[e].setTag(imagePaths.get(e));
            }

        }

    }

    /**
     * Looks up the fixed views of the screen and prepares the colour and font grids; it must run
     * before setupMenus and setListeners, which use these fields.
     */
    public final void findViews() {
        frameImage = (ImageView) findViewById(R.id.frame_Layout);
        imageScreen = (RelativeLayout) findViewById(R.id.imgScreen);
        listPanel = (LinearLayout) findViewById(R.id.ll_List_Panel);
        footer = (LinearLayout) findViewById(R.id.ll_Footer);
        widthLayout = (LinearLayout) findViewById(R.id.layout_width);

        spaceSeekBar = (SeekBar) findViewById(R.id.seekbar_space);
        radiusSeekBar = (SeekBar) findViewById(R.id.seekbar_radius);
        colorSlider = (ColorSeekBar) findViewById(R.id.colorSlider);
        optionRecycler = (RecyclerView) findViewById(R.id.recyclerview_option);
        optionRecycler.setHasFixedSize(true);

        imageScreenLayout = (RelativeLayout) findViewById(R.id.imgScreen);
        textTab = (LinearLayout) findViewById(R.id.textLayoutTab);
        textInput = (EditText) findViewById(R.id.edittext);

        // The real click listener is attached later in setListeners.
        textInput.setOnClickListener(null);
        keyboardIcon = (ImageView) findViewById(R.id.iv_keyboard);
        fontStyleIcon = (ImageView) findViewById(R.id.iv_fontstyle);
        colorIcon = (ImageView) findViewById(R.id.iv_color);
        doneIcon = (ImageView) findViewById(R.id.iv_done);
        colorListLayout = (LinearLayout) findViewById(R.id.lycolorlist);
        colorListLayout.setVisibility(View.GONE);

        fontListLayout = (LinearLayout) findViewById(R.id.lyfontlist);
        fontListLayout.setVisibility(View.GONE);
        colorGrid = (GridView) findViewById(R.id.gvcolorlist);
        colorList = new ArrayList();
        colorList = CollageUtils.getColorList();
        colorGrid.setAdapter(new ColorAdapter(getApplicationContext(), colorList));

        fontGrid = (GridView) findViewById(R.id.gvfontlist);
        // Fills fontNames before the font adapter is built from it.
        loadFontNames("font");
        fontGrid.setAdapter(new FontAdapter(this, fontNames));

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerTab = (LinearLayout) findViewById(R.id.layStickerTab);


        mainLayout = (RelativeLayout) findViewById(R.id.fl_Main);
    }

    /**
     * Wires the bottom menu, colour and font grids and the text tools; bottomList is created in
     * setupMenus, so this runs after it.
     */
    public final void setListeners() {


        bottomList.setOnItemClickListener(new BottomMenuItemClickListener(this));
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this));
        fontGrid.setOnItemClickListener(new FontItemClickListener(this));
        keyboardIcon.setOnClickListener(new KeyboardClickListener(this));
        fontStyleIcon.setOnClickListener(new FontStyleClickListener(this));
        colorIcon.setOnClickListener(new TextColorClickListener(this));
        doneIcon.setOnClickListener(new TextDoneClickListener(this));
        textInput.setOnClickListener(new TextInputClickListener(this));

    }

    /**
     * Locks the sticker view, captures mainLayout, trims its transparent border and starts the
     * save task; the result is kept in CollageUtils.collageBitmap as well as passed to the task.
     * An all-transparent capture trims to null, the compress call in doInBackground then throws
     * inside its try, and the user sees the could-not-save message.
     */
    public final void saveCollage() {
        stickerView.setLocked(true);
        CollageUtils.collageBitmap = captureViewBitmap(mainLayout);

        CollageUtils.collageBitmap = cropTransparentBorder(CollageUtils.collageBitmap);
        new SaveCollageTask(CollageUtils.collageBitmap).execute();
    }

    /**
     * Scans every pixel for the smallest box holding all pixels with non-zero alpha and returns
     * that region. Example: a 100 by 80 image whose visible pixels span x 10 to 89 and y 5 to 74
     * gives an 80 by 70 bitmap taken from (10, 5). With no visible pixel, largeX stays -1 below
     * smallX and the method returns null. It runs on the calling thread and reads each pixel once.
     */
    public Bitmap cropTransparentBorder(final Bitmap Bmp) {
        final int HEIGHT = Bmp.getHeight();
        final int WIDTH = Bmp.getWidth();
        int smallX = WIDTH, smallY = HEIGHT, largeY = -1, largeX = -1;
        Bitmap editedBitmap = null;
        for (int height = 0; height < Bmp.getHeight(); height++) {
            for (int width = 0; width < Bmp.getWidth(); width++) {
                // Pixels are ARGB ints, so shifting right by 24 brings alpha to the low byte; the
                // mask is needed because the shift keeps the sign, and without it a fully opaque
                // pixel would read as -1.
                final int alpha = (Bmp.getPixel(width, height) >> 24) & 255;
                if (alpha > 0) {
                    if (width < smallX) {
                        smallX = width;
                    }
                    if (width > largeX) {
                        largeX = width;
                    }
                    if (height < smallY) {
                        smallY = height;
                    }
                    if (height > largeY) {
                        largeY = height;
                    }
                }
            }
        }

        // Bounds are inclusive, hence the + 1: x from 10 to 89 is 80 pixels wide.
        if (largeX >= smallX && largeY >= smallY) {
            editedBitmap = Bitmap.createBitmap(Bmp, smallX, smallY, largeX
                    - smallX + 1, largeY - smallY + 1);
        }

        return editedBitmap;
    }

    /**
     * Wraps the tapped bitmap in a drawable, adds it to the canvas as a new sticker and closes the
     * sticker overlay; position indexes the bitmaps of the category now shown.
     */
    @Override
    public void onStickerSelected(int position) {

        Bitmap bitmap = stickerBitmaps.get(position);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        stickerView.addSticker(
                new DrawableStickerItem(drawable));


        stickerTab.setVisibility(View.GONE);
    }

    /**
     * Loads the tapped category's folder, gives the grid a new adapter over those bitmaps and
     * moves the category highlight.
     */
    @Override
    public void onCategorySelected(int position) {
        String fname = CollageUtils.getStickerCategories().get(position).getFolderName();
        // Empties the list the previous adapter was showing before the field points at the newly
        // loaded one.
        stickerBitmaps.clear();
        stickerBitmaps = CollageUtils.loadStickerBitmaps(this, fname);
        stickerAdapter = new StickerAdapter(this, stickerBitmaps);
        stickerRecycler.setAdapter(stickerAdapter);

        stickerMenuAdapter.setSelectedPosition(position);
    }

    /**
     * Writes the collage to a PNG in a folder named after the app on external storage, then adds
     * it to the media store and opens ShareActivity; a failed write only shows a message. The
     * progress dialog cannot be cancelled while this runs.
     */
    public class SaveCollageTask extends AsyncTask<File, String, File> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        public ProgressDialog progressDialog;
        /**
         * The trimmed collage handed in by saveCollage.
         */
        public Bitmap collage;

        public SaveCollageTask(Bitmap collage) {
            this.collage = collage;
        }

        /**
         * Shows the wait dialog before the background work starts.
         */
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(CollageActivity.this);
            progressDialog.setTitle("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Builds the target path, creates the folder if needed and writes the PNG; returns the
         * file, or null when writing throws. The parameters are not read.
         */
        @Override
        public File doInBackground(File... params) {


            String extr = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.app_name) + File.separator;
            // The name comes from a timestamp with one-second resolution, so two saves in the same
            // second get the same file name.
            String s = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File f = new File(extr, s + ".png");
            File file = new File(extr);
            // mkdir creates only the last folder level and its result is not checked; if the
            // folder is still missing, opening the stream throws and the method returns null.
            if (!file.exists()) {
                file.mkdir();
            }
            // The stream is closed by try-with-resources; PNG is lossless, so the quality value of
            // 100 has no effect on it.
            try (FileOutputStream fos = new FileOutputStream(f)) {
                collage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();

            } catch (Exception e) {
                // Null tells onPostExecute that nothing was written.
                return null;
            }
            return f;
        }

        /**
         * Runs on the main thread: it closes the dialog and unlocks the stickers before checking
         * the result, so both happen on failure too.
         */
        @Override
        public void onPostExecute(File s) {
            progressDialog.dismiss();
            stickerView.setLocked(false);
            if (s == null) {
                Toast.makeText(getApplicationContext(), "Could not save the collage", Toast.LENGTH_LONG).show();
                return;
            }

            String tempPath = s.toString();


            // Asks the media scanner to index the new file so other apps can find it; the listener
            // receives this task.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{tempPath}, null,
                    new SavedImageScanListener(this));

            Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
            // Passes the absolute file path under the path extra.
            intent.putExtra("path", s.getAbsolutePath());
            startActivity(intent);


        }
    }

    /**
     * Gives each slot below requiredCount a long-click listener and a drag listener, using the
     * image pair for grids up to 36 and the shape pair otherwise.
     */
    public void setDragListeners() {
        for (int e = 0; e < requiredCount; e++) {
            if (gridType <= 36) {
                imageViews[e].setOnLongClickListener(new ImageLongClickListener(this));
                imageViews[e].setOnDragListener(new ImageDragListener(this));
            } else {
                shapeImageViews[e].setOnLongClickListener(new ShapeLongClickListener(this));
                shapeImageViews[e].setOnDragListener(new PhotoDragListener(this));
            }
        }
    }

    /**
     * Example: two quick taps launch one picker, since the first call clears the gate and the
     * second sees false until a result comes back.
     */
    public void pickImage() {
        if (canPickImage) {
            canPickImage = false;
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, requestCodePick);
        }
    }

    /**
     * Decodes the whole file at full size. A missing file throws FileNotFoundException, an
     * IOException that is caught, and the method returns null; a null path makes File throw
     * NullPointerException, which is not caught here.
     */
    public final Bitmap loadBitmapFromPath(String imagePath) {
        Bitmap image = null;

        try (FileInputStream in = new FileInputStream(new File(imagePath))) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestCodePick) {
            // Backing out of the picker gives null data; the gate is still reopened below.
            if (data != null) {
                Uri uri = data.getData();
                if (uri == null) {
                    Toast.makeText(this, "Image Format Not Supported",
                            Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Queries the DATA column of the picked item for its file path; a null
                        // cursor, an empty cursor or a missing column all throw here and end in
                        // the outer catch.
                        String[] filePath = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePath,
                                null, null, null);
                        try {
                            cursor.moveToFirst();
                            imagePath = cursor.getString(cursor
                                    .getColumnIndex(filePath[0]));
                        } finally {
                            cursor.close();
                        }

                        // A file that cannot be decoded gives null, and then nothing is changed.
                        pickedBitmap = loadBitmapFromPath(imagePath);
                        if (pickedBitmap != null) {
                            // Computed before the branches below overwrite the tag; reading it
                            // afterwards would make every pick look like a replacement.
                            boolean slotWasEmpty = "null".equals(String.valueOf((gridType <= 36
                                    ? imageViews[selectedSlot - 1] : shapeImageViews[selectedSlot - 1]).getTag()));
                            // Added so onDestroy recycles it.
                            loadedBitmaps.add(pickedBitmap);
                            if (gridType <= 36) {
                                // selectedSlot is one-based, and each branch writes index
                                // selectedSlot - 1. A slot outside 1 to 9, or 1 to 4 for shapes,
                                // fails above on reading its tag and shows "Path not found.".
                                if (selectedSlot == 1) {
                                    imageViews[0].setImageBitmap(pickedBitmap);
                                    imageViews[0].setTag(imagePath);
                                    // Keeps the path list in step with the slot, padding it first
                                    // when the slot is beyond its end.
                                    setImagePath(0, imagePath);
                                } else if (selectedSlot == 2) {
                                    imageViews[1].setImageBitmap(pickedBitmap);
                                    imageViews[1].setTag(imagePath);
                                    setImagePath(1, imagePath);
                                } else if (selectedSlot == 3) {
                                    imageViews[2].setImageBitmap(pickedBitmap);
                                    imageViews[2].setTag(imagePath);
                                    setImagePath(2, imagePath);
                                } else if (selectedSlot == 4) {
                                    imageViews[3].setImageBitmap(pickedBitmap);
                                    imageViews[3].setTag(imagePath);
                                    setImagePath(3, imagePath);
                                } else if (selectedSlot == 5) {
                                    imageViews[4].setImageBitmap(pickedBitmap);
                                    imageViews[4].setTag(imagePath);
                                    setImagePath(4, imagePath);
                                } else if (selectedSlot == 6) {
                                    imageViews[5].setImageBitmap(pickedBitmap);
                                    imageViews[5].setTag(imagePath);
                                    setImagePath(5, imagePath);
                                } else if (selectedSlot == 7) {
                                    imageViews[6].setImageBitmap(pickedBitmap);
                                    imageViews[6].setTag(imagePath);
                                    setImagePath(6, imagePath);
                                } else if (selectedSlot == 8) {
                                    imageViews[7].setImageBitmap(pickedBitmap);
                                    imageViews[7].setTag(imagePath);
                                    setImagePath(7, imagePath);
                                } else if (selectedSlot == 9) {
                                    imageViews[8].setImageBitmap(pickedBitmap);
                                    imageViews[8].setTag(imagePath);
                                    setImagePath(8, imagePath);
                                }
                            } else {
                                // The shape branch writes through shapeImage1 to shapeImage4,
                                // which are the same views as shapeImageViews entries 0 to 3.
                                if (selectedSlot == 1) {
                                    shapeImage1.setImageBitmap(pickedBitmap);
                                    shapeImage1.setTag(imagePath);
                                    setImagePath(0, imagePath);
                                } else if (selectedSlot == 2) {
                                    shapeImage2.setImageBitmap(pickedBitmap);
                                    shapeImage2.setTag(imagePath);
                                    setImagePath(1, imagePath);
                                } else if (selectedSlot == 3) {
                                    shapeImage3.setImageBitmap(pickedBitmap);
                                    shapeImage3.setTag(imagePath);
                                    setImagePath(2, imagePath);
                                } else if (selectedSlot == 4) {
                                    shapeImage4.setImageBitmap(pickedBitmap);
                                    shapeImage4.setTag(imagePath);
                                    setImagePath(3, imagePath);
                                }
                            }
                            // Counted only when the slot was empty, so replacing an image leaves
                            // the count as it is. An empty slot's tag reads "null", as the drag
                            // listener reads it.
                            if (loadedCount != requiredCount && slotWasEmpty) {
                                // Example: requiredCount 4 and loadedCount 3; a pick into the
                                // empty slot makes 4, and a second pick into slot 2 leaves it at
                                // 4.
                                loadedCount++;
                            }
                            try {
                                // deleteFile acts on the app's private files directory; any
                                // exception it throws is printed and ignored.
                                CollageActivity.this.deleteFile(imagePath);
                            } catch (Exception e) {
                                System.out.println("--------delelte");
                            }
                            try {
                                // Any failure from refreshing the folder is ignored.
                                CollageUtils.refreshFolder(context, saveFolder, sdkVersion);
                            } catch (Exception e) {
                            }
                        }


                    } catch (Exception e) {
                        // Clears the static path so no half-resolved value remains.
                        imagePath = null;
                        Toast.makeText(getApplicationContext(), "Path not found.", Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Reopened after every requestCodePick result, whether or not an image was placed.
            canPickImage = true;
        } else if (requestCode == requestCodeSingle) {

            if (data != null) {
                // This local path shadows the static imagePath field; the call sits outside the
                // try below, so an exception from getPathFromUri is not caught there.
                String imagePath = getPathFromUri(data.getData());
                try {
                    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch;
                    // each failure leaves pickedBitmap null and nothing is counted.
                    pickedBitmap = loadBitmapFromPath(imagePath);
                } catch (OutOfMemoryError e) {
                    pickedBitmap = null;
                } catch (NullPointerException e) {
                    pickedBitmap = null;
                } catch (Exception e) {
                    pickedBitmap = null;
                }
                if (pickedBitmap != null) {
                    loadedBitmaps.add(pickedBitmap);
                    // Counted without checking a slot, unlike the requestCodePick branch.
                    loadedCount++;
                    try {
                        CollageActivity.this.deleteFile(imagePath);
                    } catch (Exception e) {
                        System.out.println("--------delelte");
                    }
                    try {
                        CollageUtils.refreshFolder(context, saveFolder, sdkVersion);
                    } catch (Exception e) {
                    }
                }

            } else {
                // This returns before the RESULT_CANCELED check below, so canPickImage is not
                // reset on this path.
                Toast.makeText(CollageActivity.this, "data----" + data, Toast.LENGTH_LONG).show();
                return;
            }

        }

        // Applies to any request code that reaches this point, so a cancelled pick always reopens
        // the gate.
        if (resultCode == RESULT_CANCELED) {
            canPickImage = true;
        }
    }


    /**
     * Resolves a content URI to a file path through the DATA column, querying all columns; when
     * the query gives no cursor, the URI's own path is returned. The cursor is read at its first
     * row and closed before returning.
     */
    public final String getPathFromUri(Uri uri) {
        String res = null;
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
            // getColumnIndex gives -1 when the column is absent, and reading -1 throws.
            int column_index = cursor.getColumnIndex(filePath[0]);
            res = cursor.getString(column_index);
            cursor.close();
            return res;
        }
    }

    /**
     * Records the path for slot index i. When the list is shorter than i, the slots before it are
     * padded with empty paths, so the new path lands at index i and list position matches slot.
     */
    public final void setImagePath(int i, String imagePath) {
        // Logs the slot and index for each call.
        Log.e("i's value", selectedSlot + "--" + i);
        while (imagePaths.size() < i) {
            imagePaths.add("");
        }
        if (imagePaths.size() < selectedSlot) {
            Log.e("i's value" + imagePaths.size() + " < ", (i + 1) + "");
            imagePaths.add(imagePath);
            Log.e("i's value" + imagePaths.size(), "enter if");
        } else {
            Log.e("i's value" + i, "enter else");
            imagePaths.set(i, imagePath);
        }
        // Logs the whole list after each change.
        for (int e = 0; e < imagePaths.size(); e++) {
            Log.e("path", imagePaths.get(e));
        }
    }

    /**
     * Lists the file names in the given asset folder into fontNames; the names carry no folder
     * prefix, so font/font_1.ttf appears as font_1.ttf. If listing throws, the list stays empty.
     */
    public final void loadFontNames(String directoryName) {

        fontNames = new ArrayList<String>();
        AssetManager am = getApplicationContext().getAssets();
        String[] files = new String[0];
        try {
            files = am.list(directoryName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String filename : files) {
            fontNames.add(filename);
        }

    }

    /**
     * The activity argument only supplies the input service; the window token always comes from
     * textInput.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Turns on the drawing cache, copies the cached bitmap and turns the cache off again; turning
     * it off releases the cache, so the next capture builds a fresh one showing the view as it is
     * then. The copy is taken before the cache is released.
     */
    public final Bitmap captureViewBitmap(View view) {

        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // only for KitKat and newer versions
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
