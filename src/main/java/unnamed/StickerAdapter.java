package unnamed;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import flexibility.product.design.PhotoShapeCollageMixer.R;

/**
 * Sticker grid of the sticker tab: one image per bitmap of the current category. A tap is handed
 * to the listener.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    /**
     * Told which sticker was tapped.
     */
    public interface OnStickerSelectedListener {
        void onStickerSelected(int position);
    }

    public final OnStickerSelectedListener listener;
    public final ArrayList<Bitmap> bitmaps;

    public StickerAdapter(OnStickerSelectedListener listener, ArrayList<Bitmap> bitmaps) {
        this.listener = listener;
        this.bitmaps = bitmaps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    /**
     * Holds the sticker's image and hands its taps to the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onStickerSelected(getAdapterPosition());
        }
    }
}
