/*
 * Holds final references to a screen with three label text views, two value text views, a list and
 * a toolbar, set once by the constructor.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class SummaryListBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialTextView labelOne;

    @NonNull
    public final MaterialTextView labelTwo;

    @NonNull
    public final MaterialTextView labelThree;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView valueOne;

    @NonNull
    public final MaterialTextView valueTwo;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Five arguments are MaterialTextView, so order alone decides which field each fills.
     */
    public SummaryListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView emptyPrimaryTextView,
            @NonNull MaterialTextView emptySecondaryTextView,
            @NonNull MaterialTextView emptyTertiaryTextView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView summaryPrimaryTextView,
            @NonNull MaterialTextView summarySecondaryTextView,
            @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        // labelOne to labelThree take the empty primary, secondary and tertiary text views in that
        // order.
        this.labelOne = emptyPrimaryTextView;
        this.labelTwo = emptySecondaryTextView;
        this.labelThree = emptyTertiaryTextView;
        this.recyclerView = recyclerView;
        // valueOne and valueTwo take the summary primary and secondary text views, which come
        // after recyclerView in the argument list.
        this.valueOne = summaryPrimaryTextView;
        this.valueTwo = summarySecondaryTextView;
        this.toolbar = toolbar;
    }

}
