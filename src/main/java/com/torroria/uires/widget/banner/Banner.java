/*
 * Wraps a ViewPager2 in a FrameLayout and drives it from a BannerAdapter, which adds copy pages at
 * both ends when there is more than one item. The pager's callbacks are turned into data positions
 * before they reach the indicator and the added listeners, and a pager that comes to rest on a
 * copy page is moved to that page's original without animation. A posted task advances one page
 * and posts itself again. restart runs on a new adapter or on notifyDataSetChanged, and it goes
 * back to the first real page and restarts the timer. Touch, attach and detach stop or restart the
 * loop.
 */
package com.torroria.uires.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.torroria.uires.widget.banner.adapter.BannerAdapter;
import com.torroria.uires.widget.banner.indicator.Indicator;
import com.torroria.uires.widget.banner.listener.OnBannerListener;
import com.torroria.uires.widget.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages that loop and play by themselves, with an optional indicator. Each page shows for
 * {@link #LOOP_TIME} ms, or for its item's own playTime when the item is a {@link SelfLoopTimeItem}.
 * Written in Java so that callers may use both setAdapter()/adapter and setIndicator()/indicator;
 * the adapter bound is loose so that layouts' raw Banner fields take any BannerAdapter.
 */
public class Banner<T, BA extends BannerAdapter<?, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    public static final long LOOP_TIME = 3000;

    /**
     * Built in the constructor; its adapter is whatever setAdapter was last given, null included.
     */
    private final ViewPager2 mViewPager;
    /**
     * Called in the order they were added; this class never removes one.
     */
    private final List<OnPageChangeListener> mPageListeners = new ArrayList<>();
    private BA mAdapter;
    private Indicator mIndicator;
    private OnBannerListener<T> mOnBannerListener;
    /**
     * The data position last reported as selected; -1 means none has been reported since the last
     * restart, so the next selection is always reported.
     */
    private int mLastRealPosition = -1;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            // Moves forward by one pager item, with animation. From the last real page it lands on
            // the trailing copy, and the scroll-state callback then moves it to the first real
            // page.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            // Schedules the next step using the item of the page just targeted, so each page keeps
            // its own play time.
            startLoop();
        }
    };

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged, which setDatas calls, restarts
     * the banner. Range notifications do nothing here.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            restart();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Nothing is reported while there is no adapter or no data.
                if (mAdapter == null || mAdapter.getRealCount() == 0) return;
                int real = mAdapter.getRealPosition(position);
                for (OnPageChangeListener l : mPageListeners) l.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (mAdapter == null || mAdapter.getRealCount() == 0) return;
                int real = mAdapter.getRealPosition(position);
                // The jump from a copy page to its original selects the same item again: told once.
                if (real == mLastRealPosition) return;
                // Example with 3 items: settling on pager item 4 selects data 0. The jump to pager
                // item 1 gives data 0 again and returns above.
                mLastRealPosition = real;
                if (mIndicator != null) mIndicator.setCurrentPosition(real);
                for (OnPageChangeListener l : mPageListeners) l.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs when the pager is idle or being dragged, but not while it settles. With 3
                // items, pager item 0 (a copy of data 2) becomes item 3, and item 4 (a copy of
                // data 0) becomes item 1.
                if (state != ViewPager2.SCROLL_STATE_SETTLING && mAdapter != null && mAdapter.isLooping()) {
                    // On a copy page, go on from its original without animation.
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        mViewPager.setCurrentItem(mAdapter.getRealCount(), false);
                    } else if (current == mAdapter.getRealCount() + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
                // Listeners get the state after any jump from a copy page.
                for (OnPageChangeListener l : mPageListeners) l.onPageScrollStateChanged(state);
            }
        });
        addView(mViewPager);
    }

    public void setAdapter(BA adapter) {
        // Unregistered so that later changes to the old adapter no longer restart this banner.
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mDataObserver);
        mAdapter = adapter;
        if (adapter != null) {
            // Hands the click listener already set to the new adapter, since it may have been set
            // before any adapter existed.
            bannerListener(adapter);
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        mViewPager.setAdapter(adapter);
        // restart runs after setAdapter, so the pager already holds the new pages when it moves to
        // item 1.
        restart();
    }

    public BA getAdapter() {
        return mAdapter;
    }

    public void setIndicator(Indicator indicator) {
        // Only one indicator is a child at a time.
        if (mIndicator != null) removeView(mIndicator);
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Bottom-centred, 8dp above the bottom edge, and given the current count at once.
            params.bottomMargin = dp(8);
            addView(indicator, params);
            updateIndicator();
        }
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
        // Passed on at once when an adapter already exists; otherwise setAdapter passes it on
        // later.
        if (mAdapter != null) bannerListener(mAdapter);
    }

    @SuppressWarnings("unchecked")
    private void bannerListener(BA adapter) {
        ((BannerAdapter<T, ?>) adapter).setOnBannerListener(mOnBannerListener);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mPageListeners.add(listener);
    }

    /**
     * Shows a part of the neighbour pages (widths and margin in dp) and scales them down by scale.
     */
    public void setBannerGalleryEffect(int leftItemWidth, int rightItemWidth, int pageMargin, float scale) {
        // ViewPager2's only child is its internal RecyclerView, and the padding is set on that
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        // Each side is padded by the neighbour's visible width plus the margin. With clipToPadding
        // off, the neighbour pages are drawn into that padding.
        recyclerView.setPadding(dp(leftItemWidth + pageMargin), 0, dp(rightItemWidth + pageMargin), 0);
        recyclerView.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(dp(pageMargin)));
        transformer.addTransformer((page, position) -> {
            // Example with scale 0.8: the centred page (position 0) keeps 1.0, a page half away
            // gets 0.9, and any page at least one page away gets 0.8. Only the height is scaled.
            float s = 1 - (1 - scale) * Math.min(1f, Math.abs(position));
            page.setScaleY(s);
        });
        mViewPager.setPageTransformer(transformer);
    }

    private void restart() {
        stopLoop();
        // Cleared so that the first selection after new data is reported even if it has the same
        // index.
        mLastRealPosition = -1;
        updateIndicator();
        if (mAdapter != null && mAdapter.isLooping()) {
            // Skips the leading copy page. Without looping, the pager stays where setAdapter left
            // it.
            mViewPager.setCurrentItem(1, false);
        }
        startLoop();
    }

    private void updateIndicator() {
        if (mIndicator == null) return;
        int count = mAdapter == null ? 0 : mAdapter.getRealCount();
        mIndicator.setCount(count);
        mIndicator.setCurrentPosition(0);
        // The indicator is hidden for zero or one item, because nothing loops then.
        mIndicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }

    private void startLoop() {
        // Cleared first, so repeated calls from restart, touch-up and attach leave only one
        // pending task.
        removeCallbacks(mLoopTask);
        // Returns without posting when there is no adapter, there are fewer than two items, or the
        // view is detached, so a single page never moves.
        if (mAdapter == null || !mAdapter.isLooping() || !isAttachedToWindow()) return;
        Object item = mAdapter.getData(mAdapter.getRealPosition(mViewPager.getCurrentItem()));
        // The delay is the item's own playTime for a SelfLoopTimeItem and LOOP_TIME (3000 ms) for
        // any other item.
        postDelayed(mLoopTask, item instanceof SelfLoopTimeItem ? ((SelfLoopTimeItem) item).getPlayTime() : LOOP_TIME);
    }

    private void stopLoop() {
        removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the pages still.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // On lift or cancel the wait starts again at full length rather than resuming.
            startLoop();
        }
        // The banner does not consume the touch; the pager still receives it and scrolls.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super so that no step stays posted while the view is detached.
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8dp at density 2.75 gives 22 + 0.5 = 22.5, and 22.5 + 0.5 =
        // 23.0, so 23.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
