// Stand-in for XPopup (com.lxj.xpopup): tells the caller which page the image viewer shows, so it can hand over
// the matching source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
