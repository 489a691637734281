/*
 * Holds final references to a screen with a relative layout, a list and a toolbar, set once by the
 * constructor; @NonNull adds no runtime check.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarRecyclerBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments bind by position, so callers must keep this order; rootView becomes root and the
     * others keep their names.
     */
    public ToolbarRecyclerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
