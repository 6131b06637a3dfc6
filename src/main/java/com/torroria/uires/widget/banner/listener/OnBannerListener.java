package com.torroria.uires.widget.banner.listener;

/**
 * Click on a banner page. Declared in Java so callers may take the data as nullable or not.
 */
public interface OnBannerListener<T> {

    void OnBannerClick(T data, int position);
}
