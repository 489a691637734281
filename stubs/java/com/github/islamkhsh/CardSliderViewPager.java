/*
 * Stand-in for com.github.islamkhsh.CardSliderViewPager (cardslider, not served by the registry):
 * pages a RecyclerView.Adapter through a ViewPager2 inside it and moves to the next page on a
 * timer, which restarts whenever a page is selected.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.slider.ViewPagerListener;

import kotlin.Unit;

public class CardSliderViewPager extends FrameLayout {
    /**
     * Fixed at five seconds for every slider here, whereas the library's CardSliderViewPager reads
     * the interval from its auto_slide_time layout attribute, given in seconds.
     */
    public static final long AUTO_SLIDE_TIME = 5000;

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable slide = this::showNextPage;

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPagerListener(() -> {
            restartTimer();
            return Unit.INSTANCE;
        }));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    private void showNextPage() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
        }
        restartTimer();
    }

    private void restartTimer() {
        handler.removeCallbacks(slide);
        if (isAttachedToWindow()) handler.postDelayed(slide, AUTO_SLIDE_TIME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
