package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Tap on an entry of the option list: mode 2 switches to that layout keeping the photos, mode 1
 * shows that frame over the collage (entry 0 removes it), mode 3 makes that pattern the collage
 * background. The tapped entry becomes the selected one.
 */
public class OptionItemClickListener implements View.OnClickListener {
    public final CollageActivity.OptionAdapter adapter;
    public final int position;

    public OptionItemClickListener(CollageActivity.OptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's own context is the application, so the activity is found through the
        // view, whose context may be wrapped (for example by a theme wrapper).
        Context context = v.getContext();
        while (!(context instanceof CollageActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        CollageActivity activity = (CollageActivity) context;
        activity.selectedPosition = position;
        adapter.notifyDataSetChanged();

        int resource = adapter.items.get(position);
        switch (adapter.mode) {
            case 1:
                if (position == 0) {
                    activity.frameImage.setImageDrawable(null);
                } else {
                    activity.frameImage.setImageResource(resource);
                }
                break;
            case 2:
                // Entry n shows layout n + 1. The new slots are refilled from imagePaths in order,
                // so loadSavedImages counts them again from zero.
                CollageActivity.gridType = position + 1;
                activity.inflateLayout(CollageActivity.gridType);
                activity.loadedCount = 0;
                activity.loadSavedImages();
                if (CollageActivity.gridType <= 36) {
                    activity.setImageClickListeners();
                } else {
                    activity.setShapeClickListeners();
                }
                activity.setDragListeners();
                break;
            case 3:
                activity.imageScreen.setBackgroundResource(resource);
                break;
            default:
                break;
        }
    }
}
