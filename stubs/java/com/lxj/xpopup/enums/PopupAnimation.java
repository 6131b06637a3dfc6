// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): the popup animations a Builder can name.
// The stand-in shows and hides popups without animating them.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromRight, TranslateFromBottom, NoAnimation
}
