/*
 * Binds each position by loading that position's URL into its holder's image view with Picasso,
 * then records the holder under that position.
 */
package app.slider;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BannerAdapter;

import com.koperasi.pemu.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public abstract class ImageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Keyed by adapter position; a rebind replaces the entry, and nothing here removes one.
     */
    public final SparseArray<VH> holders = new SparseArray<>();

    @Override public void onBindViewHolder(VH holder, int position) {
        // Loads the banner image for this position into the holder's image view.
        BannerAdapter adapter = (BannerAdapter) this;
        BannerAdapter.BannerViewHolder viewHolder = (BannerAdapter.BannerViewHolder) holder;

        String url = adapter.urls.get(position);
        RequestCreator request = Picasso.with(adapter.context).load(url);
        request.placeholder(R.drawable.noimage);
        request.error(R.drawable.noimage);
        request.into(viewHolder.imageView, null);

        // The tag lets code that holds only the image view reach its holder.
        viewHolder.imageView.setTag(viewHolder);
        holders.put(position, holder);
    }
}
