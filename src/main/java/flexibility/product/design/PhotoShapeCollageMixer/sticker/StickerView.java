package flexibility.product.design.PhotoShapeCollageMixer.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.StickerIcon;
import unnamed.StickerItem;
import unnamed.StickerOperationListener;

/**
 * A FrameLayout that draws StickerItems over its children (the collage). A touch that starts on a
 * sticker selects and drags it; one that starts on an icon of the selected sticker goes to that
 * icon's handler; any other touch deselects and reaches the children.
 */
public class StickerView extends FrameLayout {

    public final List<StickerItem> stickers = new ArrayList<>();
    public List<StickerIcon> icons = new ArrayList<>();
    public StickerItem currentSticker;
    public StickerIcon currentIcon;
    public boolean locked;
    public boolean constrained;
    /** Whether the touch in progress belongs to the stickers rather than to the children. */
    public boolean tracking;
    public StickerOperationListener operationListener;
    /** The selected sticker's matrix and the touch point when the touch went down. */
    public final Matrix downMatrix = new Matrix();
    public float downX, downY;
    public final float iconRadius;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 14 * density;
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2 * density);
        iconPaint.setColor(Color.DKGRAY);
    }

    public void setIcons(List<StickerIcon> stickerIcons) {
        icons = stickerIcons;
        invalidate();
    }

    /**
     * A locked view ignores touches and draws no selection, e.g. while the collage is captured.
     */
    public void setLocked(boolean lock) {
        locked = lock;
        tracking = false;
        invalidate();
    }

    /**
     * Whether a dragged sticker is kept inside the view.
     */
    public void setConstrained(boolean constrain) {
        constrained = constrain;
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        operationListener = listener;
    }

    /**
     * Places the sticker at the centre of the view, above the others, and selects it. A sticker
     * larger than the view is scaled down, keeping its aspect, to fit inside it.
     */
    public void addSticker(StickerItem sticker) {
        float scale = Math.min(1f, Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - scale * sticker.getWidth()) / 2f, (getHeight() - scale * sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        operationListener.onStickerSelected(sticker);
        invalidate();
    }

    /**
     * Removes the selected sticker.
     */
    public void removeCurrentSticker() {
        stickers.remove(currentSticker);
        currentSticker = null;
        operationListener.onStickerDeleted();
        invalidate();
    }

    /**
     * Mirrors the selected sticker left to right.
     */
    public void flipCurrentSticker() {
        currentSticker.flip();
        invalidate();
    }

    /**
     * Scales and rotates the selected sticker about its centre by how the touch's distance and
     * angle from that centre have changed since the touch went down.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        float[] centre = {currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f};
        downMatrix.mapPoints(centre);
        float x = event.getX() - centre[0];
        float y = event.getY() - centre[1];
        float startX = downX - centre[0];
        float startY = downY - centre[1];
        float scale = (float) (Math.hypot(x, y) / Math.hypot(startX, startY));
        float degrees = (float) Math.toDegrees(Math.atan2(y, x) - Math.atan2(startY, startX));
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postScale(scale, scale, centre[0], centre[1]);
        currentSticker.matrix.postRotate(degrees, centre[0], centre[1]);
        invalidate();
    }

    /**
     * Moves the selected sticker with the touch, keeping its bounds inside the view when
     * constrained.
     */
    public void moveCurrentSticker(MotionEvent event) {
        Matrix matrix = currentSticker.matrix;
        matrix.set(downMatrix);
        matrix.postTranslate(event.getX() - downX, event.getY() - downY);
        if (constrained) {
            RectF bounds = currentSticker.getMappedBounds();
            float dx = bounds.left < 0 ? -bounds.left : Math.min(0, getWidth() - bounds.right);
            float dy = bounds.top < 0 ? -bounds.top : Math.min(0, getHeight() - bounds.bottom);
            matrix.postTranslate(dx, dy);
        }
        invalidate();
    }

    /**
     * Takes the whole touch when it goes down on an icon or a sticker; otherwise the children get
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!locked && action == MotionEvent.ACTION_DOWN) {
            tracking = touchDown(event.getX(), event.getY());
        }
        if (!tracking) {
            return super.dispatchTouchEvent(event);
        }
        if (currentIcon != null) {
            currentIcon.iconHandler.onIconEvent(this, event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            moveCurrentSticker(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracking = false;
        }
        return true;
    }

    /**
     * Finds what the touch at (x, y) starts on: an icon of the selected sticker, else the topmost
     * sticker there, which becomes selected. Returns whether anything was hit.
     */
    public boolean touchDown(float x, float y) {
        downX = x;
        downY = y;
        currentIcon = null;
        if (currentSticker != null) {
            float[] corners = currentSticker.getMappedCorners();
            for (StickerIcon icon : icons) {
                if (Math.hypot(x - corners[2 * icon.gravity], y - corners[2 * icon.gravity + 1]) <= iconRadius) {
                    currentIcon = icon;
                }
            }
        }
        if (currentIcon == null) {
            currentSticker = null;
            for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                if (stickers.get(i).contains(x, y)) {
                    currentSticker = stickers.get(i);
                    operationListener.onStickerSelected(currentSticker);
                }
            }
            invalidate();
        }
        if (currentSticker == null) {
            return false;
        }
        downMatrix.set(currentSticker.matrix);
        return true;
    }

    /**
     * Draws the stickers over the children, then, unless locked, the selected sticker's border
     * and its icons at their corners.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        float[] p = currentSticker.getMappedCorners();
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        int inset = Math.round(iconRadius * 0.7f);
        for (StickerIcon icon : icons) {
            int x = Math.round(p[2 * icon.gravity]);
            int y = Math.round(p[2 * icon.gravity + 1]);
            canvas.drawCircle(x, y, iconRadius, iconPaint);
            icon.drawable.setBounds(x - inset, y - inset, x + inset, y + inset);
            icon.drawable.draw(canvas);
        }
    }
}
