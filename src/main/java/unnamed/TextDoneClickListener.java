package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Text tab done icon: draws the typed text, in the chosen typeface and colour, into a bitmap that
 * is added as a sticker, then closes the tab. Blank text adds nothing.
 */
public class TextDoneClickListener implements View.OnClickListener {

    public final CollageActivity activity;

    public TextDoneClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentText = activity.textInput.getText().toString();
        if (activity.currentText.trim().length() > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(activity.currentTypeface != null
                    ? activity.currentTypeface : activity.defaultTypeface);
            paint.setColor(activity.textInput.getCurrentTextColor());
            paint.setTextSize(120);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // One row per typed line, as wide as the widest line.
            String[] lines = activity.currentText.split("\n");
            float lineHeight = metrics.descent - metrics.ascent;
            float width = 1;
            for (String line : lines) {
                width = Math.max(width, paint.measureText(line));
            }
            Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width),
                    (int) Math.ceil(lineHeight * lines.length), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], 0, i * lineHeight - metrics.ascent, paint);
            }
            activity.stickerView.addSticker(
                    new DrawableStickerItem(new BitmapDrawable(activity.getResources(), bitmap)));
        }
        activity.hideKeyboard(activity);
        activity.textTab.setVisibility(View.GONE);
        activity.textInput.setText("");
    }
}
