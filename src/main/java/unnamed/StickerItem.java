package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A sticker of StickerView: a picture of getWidth() x getHeight() that its matrix places, scales
 * and rotates in the view.
 */
public abstract class StickerItem {

    public final Matrix matrix = new Matrix();
    /** Whether the picture is drawn mirrored left to right. */
    public boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the sticker in view coordinates, through its matrix and its flip.
     */
    public abstract void draw(Canvas canvas);

    /**
     * The corners in view coordinates as x, y pairs: left-top, right-top, left-bottom,
     * right-bottom.
     */
    public float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /**
     * The smallest view rectangle that holds the sticker.
     */
    public RectF getMappedBounds() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    /**
     * Whether the view point (x, y) falls on the sticker: the point is taken back through the
     * inverted matrix and tested against the picture's own rectangle.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Mirrors the sticker left to right (again: back).
     */
    public void flip() {
        flipped = !flipped;
    }
}
