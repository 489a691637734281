/*
 * Keeps a CardSliderIndicator in step with a ViewPager2. On each selection it records the
 * direction of travel, slides the window of shown indicators by one when the selection reaches the
 * window's edge in that direction, and repaints every child.
 */
package app.slider;

import android.graphics.drawable.Drawable;

import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {

    public final CardSliderIndicator indicator;

    public IndicatorPageListener(CardSliderIndicator indicator) {
        this.indicator = indicator;
    }

    @Override public void onPageSelected(final int position) {
        CardSliderIndicator.Direction toStart = CardSliderIndicator.Direction.TO_START;
        CardSliderIndicator.Direction toEnd = CardSliderIndicator.Direction.TO_END;
        // Compares against the previous selection; selecting the same position again keeps the old
        // direction.
        indicator.direction = position > indicator.selectedPosition
                ? toEnd
                : position < indicator.selectedPosition ? toStart : indicator.direction;

        // Position 0 resets the window to 0 until getIndicatorsToShow(). Otherwise the window
        // moves only when the selection reaches its first item going back or its last item going
        // forward. Example: with window 0..3 and 2 selected, selecting 3 gives TO_END, and 3 is
        // the last item, so the window becomes 1..4.
        indicator.shownRange = position == 0 ? RangesKt.until(0, indicator.getIndicatorsToShow()) :
                (position == indicator.shownRange.getFirst() && indicator.direction == toStart)
                        ? decrement(indicator.shownRange) : ((position == indicator.shownRange.getLast()
                && indicator.direction == toEnd)
                ? increment(indicator.shownRange, indicator.getChildCount() - 1)
                : indicator.shownRange);

        Drawable indicatorDrawable;
        for (int i = 0, len = indicator.getChildCount(); i < len; i++) {
            indicatorDrawable = i == position
                    ? indicator.getSelectedIndicator()
                    : indicator.getDefaultIndicator();
            // A null drawable throws here, leaving the earlier children already repainted.
            if (indicatorDrawable == null) {
                throw new NullPointerException();
            }
            CardSliderIndicator.setIndicator(indicator, i, indicatorDrawable);
        }
        // Saved last, because the direction check above needs the previous value.
        indicator.selectedPosition = position;
    }

    // Shifts the shown range one step back while it does not start at 0.
    private static IntRange decrement(IntRange range) {
        int first = range.getFirst();
        if (first > 0) {
            // until excludes its end, so 2..5 becomes 1..4, keeping the width.
            return RangesKt.until(first - 1, range.getEndInclusive());
        }
        return range;
    }

    // Shifts the shown range one step forward while its end is below maxIndex.
    private static IntRange increment(IntRange range, int maxIndex) {
        if (range.getEndInclusive().intValue() < maxIndex) {
            // For 2..5 with maxIndex 9 this gives 3..6; a range that already ends at 9 stays as it
            // is.
            return new IntRange(range.getFirst() + 1, range.getEndInclusive().intValue() + 1);
        }
        return range;
    }

    @Override public void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }
}
