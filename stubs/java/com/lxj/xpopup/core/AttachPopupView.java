// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits just below popupInfo.atView (moved by offsetX
// and offsetY), lined up with the view's left edge, or with its right edge when the view lies in the right half.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        View at = popupInfo.atView;
        if (at == null) {
            super.placeContent(lp);
            return;
        }
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        lp.topMargin = loc[1] + at.getHeight() + popupInfo.offsetY;
        if (loc[0] + at.getWidth() / 2 > screenWidth / 2) {
            lp.gravity = Gravity.TOP | Gravity.RIGHT;
            lp.rightMargin = Math.max(0, screenWidth - loc[0] - at.getWidth() - popupInfo.offsetX);
        } else {
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.leftMargin = Math.max(0, loc[0] + popupInfo.offsetX);
        }
    }
}
