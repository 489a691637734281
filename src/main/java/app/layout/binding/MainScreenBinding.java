/*
 * Holds final references to the views of a larger screen: an app bar with collapsing toolbar, a
 * content area, bottom navigation, two cards with their containers, a floating button, a card
 * slider, four text views and four section layouts. The constructor copies its arguments into
 * matching final fields once, so callers use the views without lookups. @NonNull on each only
 * documents intent and adds no runtime check.
 */
package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class MainScreenBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * balanceCard and infoCard share the MaterialCardView type, as do their LinearLayout
     * containers, so only argument position keeps each card paired with its container.
     */
    @NonNull
    public final MaterialCardView balanceCard;

    @NonNull
    public final LinearLayout balanceContainer;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FloatingActionButton addButton;

    /**
     * bannerSlider is a CardSliderViewPager from a third-party card slider library, not a
     * framework ViewPager.
     */
    @NonNull
    public final CardSliderViewPager bannerSlider;

    /**
     * titleText, subtitleText, balanceText and dateText are all MaterialTextView; swapping any two
     * arguments compiles but shows text in the wrong view.
     */
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView balanceText;

    @NonNull
    public final MaterialTextView dateText;

    /**
     * The four section layouts arrive as the last four arguments, in order; sectionOne is the
     * first of them.
     */
    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final LinearLayout sectionThree;

    @NonNull
    public final LinearLayout sectionFour;

    /**
     * Many arguments share a type (LinearLayout, RelativeLayout, MaterialTextView,
     * MaterialCardView), so the call must follow this exact order; the compiler cannot catch two
     * swapped views of one type.
     */
    public MainScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull RelativeLayout contentLayout,
            @NonNull BottomAppBar bottomAppBar,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull MaterialCardView balanceCard,
            @NonNull LinearLayout balanceContainer,
            @NonNull MaterialCardView infoCard,
            @NonNull LinearLayout infoContainer,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ImageView background,
            @NonNull FloatingActionButton addButton,
            @NonNull CardSliderViewPager bannerSlider,
            @NonNull FrameLayout navHostFragment,
            @NonNull LinearLayout dotsLayout,
            @NonNull CardSliderIndicator indicator,
            @NonNull RelativeLayout navHostContainer,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView balanceText,
            @NonNull LinearLayout iconButtonContainer,
            @NonNull MaterialTextView dateText,
            @NonNull MaterialToolbar toolbar,
            @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo,
            @NonNull LinearLayout sectionThree,
            @NonNull LinearLayout sectionFour) {
        // Each field takes the argument of the same name, except root, which takes rootView.
        this.root = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomNavigation = bottomNavigation;
        this.balanceCard = balanceCard;
        this.balanceContainer = balanceContainer;
        this.infoCard = infoCard;
        this.infoContainer = infoContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.addButton = addButton;
        this.bannerSlider = bannerSlider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }

}
