package unnamed;

import android.widget.SeekBar;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * The radius bar's progress becomes the corner radius of every frame of the current grid.
 */
public class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageActivity activity;

    public RadiusSeekBarListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.setCornerRadius(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
