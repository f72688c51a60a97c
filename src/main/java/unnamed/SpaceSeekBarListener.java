package unnamed;

import android.widget.SeekBar;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * The space bar's progress becomes the padding of every frame of the current grid.
 */
public class SpaceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageActivity activity;

    public SpaceSeekBarListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.setFramePadding(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
