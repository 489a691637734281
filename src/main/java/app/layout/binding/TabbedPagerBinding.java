/*
 * Holds final references to a screen with a pager and its tab layout, a floating action button and
 * a toolbar, set once by the constructor.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * A classic androidx ViewPager, not ViewPager2, so adapters and listeners use that older API.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialToolbar toolbar;

    public TabbedPagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull TabLayout tabLayout,
            @NonNull FloatingActionButton fab,
            @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        // pager holds viewPager and tabs holds tabLayout; the other fields keep their argument
        // names.
        this.pager = viewPager;
        this.tabs = tabLayout;
        this.fab = fab;
        this.toolbar = toolbar;
    }

}
