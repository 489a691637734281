/*
 * Holds final references to a screen with a relative layout, a list, a toolbar and a text input,
 * set once by the constructor so callers skip lookups; @NonNull adds no runtime check.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputEditText searchInput;

    /**
     * Arguments bind by position, so callers must keep this order.
     */
    public SearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout notFoundPage,
            @NonNull ImageView emptyImageView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextInputLayout searchInputLayout,
            @NonNull TextInputEditText searchInput) {
        this.root = rootView;
        // The relativeLayout field holds the argument named notFoundPage, and rootView becomes
        // root.
        this.relativeLayout = notFoundPage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }

}
