/*
 * Holds final references to a screen with a text input, a list, a relative layout and a toolbar,
 * set once by the constructor so callers skip view lookups; @NonNull adds no runtime check.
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

public final class InputSearchBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputEditText inputEditText;

    /**
     * Arguments bind by position, so callers must pass them in this order; rootView is kept as
     * root, the rest under their own names.
     */
    public InputSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextInputLayout textInputLayout,
            @NonNull TextInputEditText inputEditText) {
        this.root = rootView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.inputEditText = inputEditText;
    }

}
