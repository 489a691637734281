/*
 * Feeds banner pages to a slider through ImageAdapter: one page per URL in the given list, each
 * inflated from item_page with its image view found once per holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.slider.ImageAdapter;

import com.koperasi.pemu.R;

import java.util.ArrayList;

public class BannerAdapter extends ImageAdapter<BannerAdapter.BannerViewHolder> {

    public final ArrayList<String> urls;
    public final Context context;

    public BannerAdapter(final ArrayList<String> bannerArrayList, final Context context) {
        // The list is kept by reference, so the count tracks the caller's changes, but views
        // refresh only after a notify call.
        this.urls = bannerArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final var inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the view itself; passing parent
        // still applies its layout params.
        final View itemView = inflater.inflate(R.layout.item_page, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fotobanner);
        }
    }
}
