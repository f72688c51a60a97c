/*
 * Handles drag and drop between the image slots of the collage screen. While a drag runs, the
 * dragged view shows a gray colour resource. On a drop, the two views' image paths are swapped,
 * both in their tags and in the activity's imagePaths list, and each view reloads its bitmap from
 * its new path. If the drag ends with no successful drop, the source view reloads its image from
 * its unchanged tag.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import flexibility.product.design.PhotoShapeCollageMixer.R;
import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

public class PhotoDragListener implements View.OnDragListener {

    public final CollageActivity activity;

    public PhotoDragListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }


    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {

        // The local state is the view the drag began from. Both casts assume every view using this
        // listener is an ImageView: a PorterShapeImageView, or a CustomImageView of a grid.
        ImageView source = (ImageView) dragEvent.getLocalState();
        ImageView target = (ImageView) view;
        Bitmap bitmap;

        int action = dragEvent.getAction();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // The source view declines the drag, so it is never its own drop target. Each
                // other view accepts it, and each acceptance sets the same gray on the source.
                if (source == target) {
                    return false;
                } else {
                    source.setImageResource(R.color.gray_7f);
                    return true;
                }

            // Enter, location and exit events are accepted without any visual change.
            case DragEvent.ACTION_DRAG_ENTERED:
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                return true;

            case DragEvent.ACTION_DROP:

                Log.e("drag", "" + activity.slotOffset);
                ClipData.Item item;
                ClipData clipData = dragEvent.getClipData();

                for (int i = 0; i < clipData.getItemCount(); i++) {
                    item = clipData.getItemAt(i);
                }


                // swap the image paths of the two views
                String targetPath = String.valueOf(target.getTag());
                String sourcePath = String.valueOf(source.getTag());

                target.setTag(sourcePath);
                source.setTag(targetPath);

                Log.e("path1", sourcePath);
                Log.e("path", targetPath);


                // pos records where the target path was replaced, so the second pass does not
                // overwrite that entry. If targetPath is not in the list, pos stays 0, and the
                // second pass then skips a sourcePath match at index 0.
                int pos = 0;
                for (int i = 0; i < activity.imagePaths.size(); i++) {
                    Log.e("for", activity.imagePaths.get(i));
                    if (activity.imagePaths.get(i).equals(targetPath)) {
                        Log.e("path", targetPath + "==" + activity.imagePaths.get(i));
                        activity.imagePaths.set(i, sourcePath);
                        pos = i;
                        Log.e("pos", "" + pos);
                        break;

                    }

                }
                Log.e("==", "===================");
                for (int i = 0; i < activity.imagePaths.size(); i++) {
                    Log.e("data", activity.imagePaths.get(i));
                }

                // Example: with imagePaths [a, b, c], source b and target c, the first pass makes
                // [a, b, b] with pos 2. This pass skips index 2, finds b at index 1 and sets it to
                // c, giving [a, c, b].
                for (int i = 0; i < activity.imagePaths.size(); i++) {
                    Log.e("for other", activity.imagePaths.get(i));
                    if (activity.imagePaths.get(i).equals(sourcePath)) {
                        if (i != pos) {
                            Log.e("match", "" + i);
                            activity.imagePaths.set(i, targetPath);
                            break;
                        } else
                            Log.e("enter", "match found");

                    }
                }

                Log.e("==", "===================");
                for (int i = 0; i < activity.imagePaths.size(); i++) {
                    Log.e("data", activity.imagePaths.get(i));
                }

                // The source now shows the old target file and the target shows the old source
                // file. decodeFile gives null for a file it cannot decode, and that clears the
                // image.
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bitmap = BitmapFactory.decodeFile(targetPath, bmOptions);
                source.setImageBitmap(bitmap);
                bmOptions = new BitmapFactory.Options();
                bitmap = BitmapFactory.decodeFile(sourcePath, bmOptions);
                target.setImageBitmap(bitmap);

                return true;

            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // A drop that no view accepted leaves the source gray. Its tag still holds its
                // original path, so reloading from the tag restores its image.
                if (!dragEvent.getResult()) {

                    String path = String.valueOf(source.getTag());
                    BitmapFactory.Options bmOptions2 = new BitmapFactory.Options();
                    bitmap = BitmapFactory.decodeFile(path, bmOptions2);
                    source.setImageBitmap(bitmap);
                }

                return true;
            default:
                break;


        }
        // Any other action is reported as unhandled.
        return false;
    }
}
