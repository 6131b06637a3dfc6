/*
 * Moves a header and the content down together by one offset, mOffset, which applyOffset turns
 * into translations. onInterceptTouchEvent takes a gesture only when the content cannot scroll up
 * and the finger has moved down past the touch slop; onTouchEvent then maps the drag to the offset
 * and, on release, either starts a refresh or animates back to zero. While refreshing, the offset
 * is held at the header's height and touches are left to the content until setRefreshing(false).
 */
package com.torroria.uires.widget.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.torroria.uires.configs.UiConfigs;

/**
 * Pull-to-refresh around one content view. Pulling the content down past the header's height and
 * letting go starts a refresh: the header stays shown and the listener is told; setRefreshing(false)
 * ends it. The header is UiConfigs' pull-refresh header when that is a free view, else a
 * PandaRefreshHeader, or the one given to setRefreshHeader. Written in Java so that callers may use
 * both isRefreshing = x and setRefreshing(x).
 */
public class RefreshLayout extends FrameLayout {
    /**
     * The offset moves half as far as the finger, e.g. a 200px drag past the slop shows 100px.
     */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    private View mHeader;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    /**
     * How far the content is pushed down, from 0 up to twice the header's height.
     */
    private float mOffset;
    private ValueAnimator mAnimator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        IRefreshHeader header = UiConfigs.INSTANCE.getPullRefreshHeader();
        // A configured header that already has a parent cannot be added again, so a new
        // PandaRefreshHeader is used instead.
        setHeader(header instanceof View && ((View) header).getParent() == null
                ? (View) header : new PandaRefreshHeader(context));
    }

    public <H extends View & IRefreshHeader> void setRefreshHeader(H header) {
        setHeader(header);
    }

    private void setHeader(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        // Index 0 places the header behind the content; getTarget skips it to find the content.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyOffset();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows or ends a refresh; showing it this way does not tell the listener.
     */
    public void setRefreshing(boolean refreshing) {
        // A repeated call with the same state is ignored, so the header's start or stop runs only
        // once.
        if (refreshing == mRefreshing) return;
        if (refreshing) {
            startRefresh(false);
        } else {
            mRefreshing = false;
            ((IRefreshHeader) mHeader).stop();
            animateOffset(0);
        }
    }

    private void startRefresh(boolean notify) {
        mRefreshing = true;
        ((IRefreshHeader) mHeader).start();
        // Before the header is laid out its height is 0; onLayout moves the offset to the real
        // height later.
        animateOffset(mHeader.getHeight());
        if (notify && mListener != null) mListener.onRefresh();
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) return getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        // While not intercepting, mDownY keeps following the finger, so a drag that starts once
        // the content reaches its top is measured from that point.
        if (!isEnabled() || mRefreshing || target == null || target.canScrollVertically(-1)) {
            mDownY = ev.getY();
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop takes the gesture; upward moves stay with the
                // content.
                if (ev.getY() - mDownY > mTouchSlop) mDragging = true;
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop) mDragging = true;
                // The slop is subtracted so the header starts from zero, e.g. slop 16 and dy 216
                // give an offset of 100.
                if (mDragging) setOffset(Math.max(0, (dy - mTouchSlop) * DRAG_RATE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A refresh starts only when the pull reaches the header's full height; a
                    // header of height 0 never starts one.
                    if (mHeader.getHeight() > 0 && mOffset >= mHeader.getHeight()) {
                        startRefresh(true);
                    } else {
                        animateOffset(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float offset) {
        if (mAnimator != null) mAnimator.cancel();
        int headerHeight = mHeader.getHeight();
        // The pull is capped at twice the header's height, and onPull gets a fraction capped at 1,
        // e.g. height 100 and offset 150 give 1.
        mOffset = Math.min(offset, headerHeight * 2f);
        applyOffset();
        if (headerHeight > 0) ((IRefreshHeader) mHeader).onPull(Math.min(1f, mOffset / headerHeight));
    }

    private void animateOffset(float to) {
        // A running animation is cancelled so that no two animators write the offset at once.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, to);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        mAnimator.start();
    }

    private void applyOffset() {
        // The header sits just above the content's shifted top: at offset 0 it lies fully above
        // the view, and at an offset equal to its height it is fully shown.
        mHeader.setTranslationY(mOffset - mHeader.getHeight());
        // INVISIBLE rather than GONE keeps the header measured, so its height is known for the
        // next pull.
        mHeader.setVisibility(mOffset > 0 ? VISIBLE : INVISIBLE);
        View target = getTarget();
        if (target != null) target.setTranslationY(mOffset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A refresh shown before the header had its height shows it now.
        if (mRefreshing && (mAnimator == null || !mAnimator.isRunning())) mOffset = mHeader.getHeight();
        // Translations are applied again after every layout, since the header's height may have
        // changed.
        applyOffset();
    }

    /**
     * Told when a pull starts a refresh.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
