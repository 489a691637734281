/*
 * Drives IndicatorPageListener directly on a seven-dot CardSliderIndicator and checks the five-dot
 * window, the move direction and which dot holds the selected drawable. The calls run in sequence,
 * so each assertion depends on the selections made before it.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.slider.IndicatorPageListener;

import com.github.islamkhsh.CardSliderIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderIndicatorTest {
    @Test
    public void theShownRangeSlidesAtItsEndsAndTheDirectionFollowsTheMove() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CardSliderIndicator indicator = new CardSliderIndicator(activity, null);
        // Dots are added by hand because no pager is attached, and seven dots against a window of
        // five force the window to slide.
        for (int i = 0; i < 7; i++) indicator.addView(new ImageView(activity));
        IndicatorPageListener listener = new IndicatorPageListener(indicator);

        // Selecting 4, the last dot of the starting window 0..4, shifts the window one step to
        // 1..5.
        listener.onPageSelected(4);
        assertEquals(CardSliderIndicator.Direction.TO_END, indicator.direction);
        assertEquals(1, indicator.shownRange.getFirst());
        assertEquals(5, indicator.shownRange.getLast());
        assertSame(indicator.getSelectedIndicator(), ((ImageView) indicator.getChildAt(4)).getDrawable());
        assertSame(indicator.getDefaultIndicator(), ((ImageView) indicator.getChildAt(3)).getDrawable());

        // Selecting 6 twice leaves the window's end at 5, and the repeated page keeps the
        // direction TO_END.
        listener.onPageSelected(6);
        listener.onPageSelected(6);
        assertEquals(CardSliderIndicator.Direction.TO_END, indicator.direction);
        assertEquals(5, indicator.shownRange.getLast());

        listener.onPageSelected(0);
        assertEquals(CardSliderIndicator.Direction.TO_START, indicator.direction);
        assertEquals(0, indicator.shownRange.getFirst());
        assertEquals(4, indicator.shownRange.getLast());

        listener.onPageSelected(4);
        listener.onPageSelected(1);
        assertEquals(CardSliderIndicator.Direction.TO_START, indicator.direction);
        assertEquals(0, indicator.shownRange.getFirst());
        assertEquals(4, indicator.shownRange.getLast());
        assertEquals(1, indicator.selectedPosition);
    }
}
