package com.torroria.uires.utils;

import android.view.View;

/**
 * Click on a span built by matchAndClick; clickStr is the matched text. Declared in Java so
 * implementers may take the view as nullable or not.
 */
public interface SpanClickListener {
    void onClick(String clickStr, View widget);
}
