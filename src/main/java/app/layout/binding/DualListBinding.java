/*
 * Holds final references to a screen with two lists, their text views and a toolbar, copied once
 * from the constructor.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class DualListBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView textThree;

    /**
     * Five MaterialTextView and two RecyclerView arguments share types, so argument order alone
     * decides which field each fills.
     */
    public DualListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView firstLabelTextView,
            @NonNull RecyclerView firstListView,
            @NonNull RecyclerView secondListView,
            @NonNull MaterialTextView firstEmptyTextView,
            @NonNull MaterialTextView secondEmptyTextView,
            @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView secondLabelTextView) {
        this.root = rootView;
        // Field names differ from the arguments: titleText is firstLabelTextView, textOne and
        // textTwo are the first and second empty text views, and textThree is secondLabelTextView,
        // passed last; listOne and listTwo follow the first and second list.
        this.titleText = firstLabelTextView;
        this.listOne = firstListView;
        this.listTwo = secondListView;
        this.textOne = firstEmptyTextView;
        this.textTwo = secondEmptyTextView;
        this.toolbar = toolbar;
        this.textThree = secondLabelTextView;
    }

}
