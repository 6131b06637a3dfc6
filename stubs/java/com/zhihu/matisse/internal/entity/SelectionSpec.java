// Stand-in for Matisse (com.zhihu.matisse, not served on Maven Central): the picker's shared settings; the app sets
// the theme the picker screens (com.zhihu.matisse.ui.BaseActivity) use.
package com.zhihu.matisse.internal.entity;

public class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();
    public int themeId;

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public void setTheme(int themeId) {
        this.themeId = themeId;
    }
}
