package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a smaller JPEG copy of a photo in the app's cache folder, so slots never decode a
 * full-size camera file.
 */
public class ImageFileCompressor {
    private static final int MAX_SIDE = 1024;
    private static final int QUALITY = 80;

    public final Context context;

    public ImageFileCompressor(Context context) {
        this.context = context;
    }

    /**
     * Decodes the file halved as often as needed for its longer side to be at most MAX_SIDE
     * pixels, and writes it as a JPEG of the same name in the cache folder. Throws when the file
     * cannot be decoded or written.
     */
    public File compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + file);
        }
        File result = new File(context.getCacheDir(), "compressed_" + file.getName());
        FileOutputStream out = new FileOutputStream(result);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return result;
    }
}
