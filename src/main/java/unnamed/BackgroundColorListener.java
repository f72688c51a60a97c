/*
 * Paints the collage's image screen in each colour the seek bar reports, so the background follows
 * the slider as it moves.
 */
package unnamed;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * The colour picked on the slider becomes the collage background.
 */
public class BackgroundColorListener implements ColorSeekBar.OnColorChangeListener {
    public final CollageActivity activity;

    public BackgroundColorListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChange(int color) {
        // The colour int replaces any earlier background of the screen.
        activity.imageScreen.setBackgroundColor(color);
    }
}
