// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits at the bottom of the window, full width,
// with its top corners rounded by borderRadius.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }

    @Override
    protected boolean[] roundedCorners() {
        return new boolean[]{true, true, false, false};
    }
}
