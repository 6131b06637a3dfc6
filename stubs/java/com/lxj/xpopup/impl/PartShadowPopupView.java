// Stand-in for XPopup (com.lxj.xpopup): a popup that covers the window below popupInfo.atView only, its content
// full width at the top of that part, so the views above (such as the tab that opened it) stay usable. While shown it
// follows the anchor, so a popup opened as its screen scrolls the anchor into place hangs below where the anchor ends.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeSelf(FrameLayout.LayoutParams lp) {
        View at = popupInfo.atView;
        if (at == null) return;
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        lp.topMargin = loc[1] + at.getHeight() + popupInfo.offsetY;
    }

    private final ViewTreeObserver.OnPreDrawListener follow = () -> {
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) return true;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        int top = lp.topMargin;
        placeSelf(lp);
        if (lp.topMargin == top) return true;
        setLayoutParams(lp);
        return false;
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(follow);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(follow);
        super.onDetachedFromWindow();
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
    }

    @Override
    protected boolean[] roundedCorners() {
        return new boolean[]{false, false, true, true};
    }
}
