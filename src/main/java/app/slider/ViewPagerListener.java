/*
 * Adapts a no-argument function to ViewPager2, running it once per page selection.
 */
package app.slider;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

public final class ViewPagerListener extends ViewPager2.OnPageChangeCallback {
    public final Function0<?> pager;

    public ViewPagerListener(Function0<?> pager) {
        this.pager = pager;
    }

    /**
     * Only onPageSelected forwards to the pager; the other two do nothing.
     */
    @Override public void onPageSelected(final int position) {
        // It receives no position and its result is dropped, so it must read any state it needs on
        // its own.
        pager.invoke();
    }

    @Override public void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }
}
