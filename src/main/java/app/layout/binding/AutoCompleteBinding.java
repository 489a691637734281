/*
 * Holds direct references to the views of a screen with an auto-complete field, a list, a relative
 * layout and a toolbar, so callers use them without lookups. Each field is final and set once in
 * the constructor; @NonNull only documents intent and adds no runtime check.
 */
package app.layout.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class AutoCompleteBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Views bind to fields by argument position, so the call must follow this exact order;
     * rootView is kept as root.
     */
    public AutoCompleteBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView,
            @NonNull TextInputLayout inputLayout,
            @NonNull MaterialAutoCompleteTextView autoCompleteView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        this.relativeLayout = relativeLayout;
        this.autoCompleteView = autoCompleteView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
