/*
 * Holds final references to a screen with a toolbar, a list, two relative layouts and two text
 * views, copied once from the constructor.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class DetailHeaderBinding {

    @NonNull
    public final RelativeLayout relativeLayoutOne;

    @NonNull
    public final RelativeLayout relativeLayoutTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView textTwo;

    /**
     * The two RelativeLayout and two TextView arguments share types, so their position alone
     * decides which field each reaches.
     */
    public DetailHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull RelativeLayout notFoundPage,
            @NonNull ImageView emptyImageView,
            @NonNull TextView emptyTitleTextView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView emptySubtitleTextView) {
        // Field names differ from the arguments: relativeLayoutOne is rootView, relativeLayoutTwo
        // notFoundPage, textOne emptyTitleTextView, textTwo emptySubtitleTextView.
        this.relativeLayoutOne = rootView;
        this.relativeLayoutTwo = notFoundPage;
        this.textOne = emptyTitleTextView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textTwo = emptySubtitleTextView;
    }

}
