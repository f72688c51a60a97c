package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * Font grid of the text tab: each cell shows "Abc" in one font of assets/font.
 */
public class FontAdapter extends BaseAdapter {

    public final Context context;
    public final List<String> fontNames;
    /**
     * Typefaces in the order of fontNames, created once so scrolling does not reread the files.
     */
    public final List<Typeface> typefaces = new ArrayList<>();

    public FontAdapter(Context context, List<String> fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        for (String name : fontNames) {
            typefaces.add(Typeface.createFromAsset(context.getAssets(), "font/" + name));
        }
    }

    @Override
    public int getCount() {
        return fontNames.size();
    }

    @Override
    public Object getItem(int position) {
        return fontNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
        view.setTypeface(typefaces.get(position));
        return view;
    }
}
