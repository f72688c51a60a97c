/*
 * Sticker that draws its drawable at intrinsic size through the inherited matrix, mirrored when
 * flipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its own size.
 */
public class DrawableStickerItem extends StickerItem {

    public final Drawable drawable;

    public DrawableStickerItem(Drawable stickerDrawable) {
        drawable = stickerDrawable;
        // Bounds are fixed here once, so getWidth and getHeight match them only while the
        // intrinsic size stays the same.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            // Scaling x by -1 about the centre keeps the sticker in place; width 200 gives pivot
            // 100.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawable.draw(canvas);
        canvas.restore();
    }
}
