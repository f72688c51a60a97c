package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * Adapter of the collage screen's bottom menu: an icon above a name per entry, the selected entry
 * on the accent colour.
 */
public class BottomMenuAdapter extends BaseAdapter {

    public final Context context;
    public final List<CollageUtils.BottomMenuItem> items;
    public int selectedItem = -1;

    public BottomMenuAdapter(Context context, List<CollageUtils.BottomMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Marks the entry at position as the selected one and redraws the menu.
     */
    public void setSelectedItem(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_bottom_menu, parent, false);
        CollageUtils.BottomMenuItem item = items.get(position);
        ((ImageView) view.findViewById(R.id.menu_icon)).setImageResource(item.iconId);
        ((TextView) view.findViewById(R.id.menu_name)).setText(item.name);
        // Recycled views keep their old background, so the unselected ones are reset.
        view.setBackgroundColor(position == selectedItem
                ? context.getResources().getColor(R.color.colorAccent) : 0);
        return view;
    }
}
