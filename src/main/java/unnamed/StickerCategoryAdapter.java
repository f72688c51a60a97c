package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * Category menu of the sticker tab: one row per category, the selected one on the accent colour.
 * A tap is handed to the listener.
 */
public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.ViewHolder> {

    /**
     * Told which category was tapped.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }

    public final OnCategorySelectedListener listener;
    public final List<StickerCategory> categories;
    /**
     * The sticker grid opens on the first category.
     */
    public int selectedPosition = 0;

    public StickerCategoryAdapter(OnCategorySelectedListener listener, List<StickerCategory> categories) {
        this.listener = listener;
        this.categories = categories;
    }

    /**
     * Marks the category at position as the selected one and redraws the menu.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticker_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(categories.get(position).getFolderName());
        holder.name.setBackgroundColor(position == selectedPosition
                ? holder.name.getResources().getColor(R.color.colorAccent) : 0);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the category's name and hands its taps to the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onCategorySelected(getAdapterPosition());
        }
    }
}
