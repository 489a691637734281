/*
 * Holds final references to a screen with a title, a SlidingButton from a third-party library,
 * five further text views, a list and a toolbar, all set once by the constructor so callers skip
 * lookups.
 */
package app.layout.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import id.ss564.lib.slidingbutton.SlidingButton;

public final class SlidingSettingsBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final SlidingButton slidingButton;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final MaterialTextView textThree;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView textFour;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView textFive;

    /**
     * Six of the arguments are MaterialTextView, so only their order decides which field each
     * fills; a swap compiles but shows text in the wrong view.
     */
    public SlidingSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialTextView titleTextView,
            @NonNull LinearLayout linearLayout,
            @NonNull SlidingButton slideCheckbox,
            @NonNull MaterialTextView labelOneTextView,
            @NonNull MaterialTextView labelTwoTextView,
            @NonNull MaterialTextView labelThreeTextView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView labelNetworkTextView,
            @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView versionTextView) {
        this.root = rootView;
        // Field names differ from the arguments: titleText is titleTextView and slidingButton is
        // slideCheckbox.
        this.titleText = titleTextView;
        this.slidingButton = slideCheckbox;
        // textOne to textThree take labelOneTextView to labelThreeTextView in order; textFour is
        // labelNetworkTextView and textFive, from the last argument, is versionTextView.
        this.textOne = labelOneTextView;
        this.textTwo = labelTwoTextView;
        this.textThree = labelThreeTextView;
        this.recyclerView = recyclerView;
        this.textFour = labelNetworkTextView;
        this.toolbar = toolbar;
        this.textFive = versionTextView;
    }

}
