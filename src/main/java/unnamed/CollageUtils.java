package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * Data and helpers for CollageActivity: the bottom menu entries, the sticker categories and their
 * bitmaps from assets, the text colours, the last captured collage and the media scan of a folder.
 */
public class CollageUtils {

    /**
     * The collage captured by saveCollage, handed to the save task.
     */
    public static Bitmap collageBitmap;

    /**
     * One entry of the bottom menu: its label and its icon drawable.
     */
    public static class BottomMenuItem {
        public final String name;
        public final int iconId;

        public BottomMenuItem(String name, int iconId) {
            this.name = name;
            this.iconId = iconId;
        }
    }

    /**
     * The six bottom menu entries, in the order of CollageActivity.onBottomMenuClick's cases.
     */
    public static ArrayList<BottomMenuItem> getBottomMenuItems() {
        ArrayList<BottomMenuItem> items = new ArrayList<>();
        items.add(new BottomMenuItem("Layout", R.drawable.ic_menu_layout));
        items.add(new BottomMenuItem("Space", R.drawable.ic_menu_space));
        items.add(new BottomMenuItem("Background", R.drawable.ic_menu_background));
        items.add(new BottomMenuItem("Frame", R.drawable.ic_menu_frame));
        items.add(new BottomMenuItem("Sticker", R.drawable.ic_menu_sticker));
        items.add(new BottomMenuItem("Text", R.drawable.ic_menu_text));
        return items;
    }

    /**
     * One category per folder under assets/stickers.
     */
    public static List<StickerCategory> getStickerCategories() {
        List<StickerCategory> categories = new ArrayList<>();
        categories.add(new StickerCategory("warm"));
        categories.add(new StickerCategory("cool"));
        return categories;
    }

    /**
     * Decodes every file of assets/stickers/folder, in the order the asset manager lists them.
     * An unreadable folder or file stops the loading and keeps what was decoded so far.
     */
    public static ArrayList<Bitmap> loadStickerBitmaps(Context context, String folder) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        String path = "stickers/" + folder;
        try {
            for (String name : context.getAssets().list(path)) {
                InputStream in = context.getAssets().open(path + "/" + name);
                bitmaps.add(BitmapFactory.decodeStream(in));
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }

    /**
     * The colours offered for text.
     */
    public static ArrayList<Integer> getColorList() {
        ArrayList<Integer> colors = new ArrayList<>();
        int[] values = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW,
                Color.GREEN, 0xFF009688, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};
        for (int value : values) {
            colors.add(value);
        }
        return colors;
    }

    /**
     * Asks the media scanner to register every file of folder, so galleries list them.
     * MediaScannerConnection serves every sdk the app supports, so sdk changes nothing.
     */
    public static void refreshFolder(Context context, String folder, int sdk) {
        File[] files = new File(folder).listFiles();
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(context, paths, null, null);
    }
}
