/*
 * Backs the text tab's colour grid: each cell is an inflated item_color view filled with one
 * colour int, in list order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * Colour grid of the text tab: one swatch per colour int.
 */
public class ColorAdapter extends BaseAdapter {

    public final Context context;
    /**
     * The list is held by reference, not copied, so later changes show only after
     * notifyDataSetChanged.
     */
    public final ArrayList<Integer> colors;

    public ColorAdapter(Context context, ArrayList<Integer> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        // Set on every call because a recycled view still carries the previous cell's colour.
        view.setBackgroundColor(colors.get(position));
        return view;
    }
}
