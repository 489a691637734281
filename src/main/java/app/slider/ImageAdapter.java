package app.slider;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BannerAdapter;

import c.k.a.t;
import c.k.a.x;

import com.koperasi.pemu.R;

public abstract class ImageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final SparseArray<VH> holders = new SparseArray<>();

    @Override public void onBindViewHolder(VH holder, int position) {
        // Loads the banner image for this position into the holder's image view.
        BannerAdapter adapter = (BannerAdapter) this;
        // Only subclasses of BannerAdapter whose holders are BannerViewHolder can use this method;
        // any other type fails here with ClassCastException.
        BannerAdapter.BannerViewHolder viewHolder = (BannerAdapter.BannerViewHolder) holder;

        String url = adapter.urls.get(position);
        x u = t.f(adapter.context).d(url);
        u.d(R.drawable.noimage);
        u.a(R.drawable.noimage);
        u.c(viewHolder.imageView, null);

        viewHolder.imageView.setTag(viewHolder);
        // Keyed by position, so rebinding the same position replaces the holder stored earlier.
        holders.put(position, holder);
    }
}
