package flexibility.product.design.PhotoShapeCollageMixer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * The photo slot of the shape layouts: an ImageView whose picture shows only where the shape
 * drawable given by the siShape attribute is opaque.
 */
public class PorterShapeImageView extends ImageView {

    public final Drawable shape;
    public final Paint maskPaint = new Paint();

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PorterShapeImageView);
        shape = array.getDrawable(R.styleable.PorterShapeImageView_siShape);
        array.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Draws the picture into an offscreen layer, then the shape stretched over the view into a
     * second layer that keeps the picture only where the shape is.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int count = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.saveLayer(0, 0, width, height, maskPaint, Canvas.ALL_SAVE_FLAG);
        shape.setBounds(0, 0, width, height);
        shape.draw(canvas);
        canvas.restoreToCount(count);
    }
}
