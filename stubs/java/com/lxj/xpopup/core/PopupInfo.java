// Stand-in for XPopup (com.lxj.xpopup): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The view an attached or part-shadow popup places itself against. */
    public View atView;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean hasBlurBg;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean enableDrag = true;
    public boolean isLightNavigationBar;
    public boolean isLightStatusBar;
    public boolean isViewMode;
    public float borderRadius;
    public int offsetX;
    public int offsetY;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
