package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Logs the saved collage once the media scanner has added it to the media store.
 */
public class SavedImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CollageActivity.SaveCollageTask task;

    public SavedImageScanListener(CollageActivity.SaveCollageTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("scan", path + " -> " + uri);
    }
}
