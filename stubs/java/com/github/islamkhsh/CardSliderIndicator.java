/*
 * Stand-in for com.github.islamkhsh.CardSliderIndicator (cardslider, not served by the registry):
 * a row of dots, one a page of a CardSliderViewPager, the selected page's dot in its own colour.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.slider.IndicatorPageListener;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class CardSliderIndicator extends LinearLayout {
    public enum Direction { TO_START, TO_END }

    /** The selected position, the direction of the last move and the range of dots shown. */
    public int selectedPosition = 0;
    public Direction direction = Direction.TO_END;
    public IntRange shownRange;

    private final int indicatorsToShow = 5;
    private final Drawable selectedIndicator = dot(0xFF2E7D32);
    private final Drawable defaultIndicator = dot(0xFFBDBDBD);

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        shownRange = RangesKt.until(0, indicatorsToShow);
    }

    private static Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(24, 24);
        return drawable;
    }

    public int getIndicatorsToShow() {
        return indicatorsToShow;
    }

    public Drawable getSelectedIndicator() {
        return selectedIndicator;
    }

    public Drawable getDefaultIndicator() {
        return defaultIndicator;
    }

    public static void setIndicator(CardSliderIndicator indicator, int index, Drawable drawable) {
        ((ImageView) indicator.getChildAt(index)).setImageDrawable(drawable);
    }

    /** Shows a dot for each page of the pager's adapter and follows its selected page. */
    public void setViewPager(CardSliderViewPager pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showDots(adapter.getItemCount(), pager.getCurrentItem());
            }
        });
        pager.registerOnPageChangeCallback(new IndicatorPageListener(this));
        showDots(adapter.getItemCount(), pager.getCurrentItem());
    }

    private void showDots(int count, int selected) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(i == selected ? selectedIndicator : defaultIndicator);
            dot.setPadding(6, 0, 6, 0);
            addView(dot);
        }
    }
}
