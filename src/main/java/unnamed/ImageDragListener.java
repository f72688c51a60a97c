package unnamed;

import android.graphics.BitmapFactory;
import android.view.DragEvent;
import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.R;
import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;
import flexibility.product.design.PhotoShapeCollageMixer.widget.CustomImageView;

/**
 * Drag listener for each grid slot, as PhotoDragListener is for shape slots: dropping one slot's
 * photo on another swaps the two photos, in the views and in the activity's path list.
 */
public class ImageDragListener implements View.OnDragListener {
    public final CollageActivity activity;

    public ImageDragListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // The local state is the slot the drag began from.
        CustomImageView source = (CustomImageView) dragEvent.getLocalState();
        CustomImageView target = (CustomImageView) view;

        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // The source opts out of its own drag and greys while dragged.
                if (source == target) {
                    return false;
                }
                source.setImageResource(R.color.gray_7f);
                return true;

            case DragEvent.ACTION_DROP:
                String path = String.valueOf(target.getTag());
                String path1 = String.valueOf(source.getTag());
                target.setTag(path1);
                source.setTag(path);

                // The first entry holding the target's path gets the source's, then another entry
                // holding the source's path gets the target's.
                int pos = activity.imagePaths.indexOf(path);
                if (pos >= 0) {
                    activity.imagePaths.set(pos, path1);
                } else {
                    pos = 0;
                }
                for (int i = 0; i < activity.imagePaths.size(); i++) {
                    if (i != pos && activity.imagePaths.get(i).equals(path1)) {
                        activity.imagePaths.set(i, path);
                        break;
                    }
                }

                source.setImageBitmap(BitmapFactory.decodeFile(path));
                target.setImageBitmap(BitmapFactory.decodeFile(path1));
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                // A failed drop gives the source its own photo back in place of the grey.
                if (!dragEvent.getResult()) {
                    source.setImageBitmap(BitmapFactory.decodeFile(String.valueOf(source.getTag())));
                }
                return true;

            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_LOCATION:
            case DragEvent.ACTION_DRAG_EXITED:
                return true;

            default:
                return false;
        }
    }
}
