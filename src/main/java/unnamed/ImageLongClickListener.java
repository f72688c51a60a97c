package unnamed;

import android.content.ClipData;
import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Long press on a slot starts a drag carrying the slot view as local state and its photo path
 * (the view's tag) as clip text.
 */
public class ImageLongClickListener implements View.OnLongClickListener {
    public final CollageActivity activity;

    public ImageLongClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipData data = ClipData.newPlainText("path", String.valueOf(v.getTag()));
        // startDrag rather than startDragAndDrop, which needs API 24.
        v.startDrag(data, new View.DragShadowBuilder(v), v, 0);
        return true;
    }
}
