/*
 * Holds final references to a linear layout root, a list and a toolbar, set once by the
 * constructor; @NonNull adds no runtime check.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments bind by position, so callers must keep this order; rootView becomes root while
     * recyclerView and toolbar keep their names.
     */
    public ToolbarListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout notFoundPage,
            @NonNull ImageView emptyImageView,
            @NonNull TextView emptyTextView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView emptyTitleTextView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
