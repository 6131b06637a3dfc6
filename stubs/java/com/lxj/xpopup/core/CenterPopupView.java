// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits in the middle of the window, at most 80% of
// its width. contentView is the view inflated from getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        contentView = getPopupImplView();
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        int margin = getResources().getDisplayMetrics().widthPixels / 10;
        lp.leftMargin = margin;
        lp.rightMargin = margin;
    }
}
