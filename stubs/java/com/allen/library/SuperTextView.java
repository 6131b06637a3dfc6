// Stand-in for SuperTextView (com.allen.library, not served on Maven Central): a settings row with a text at the
// left and one at the right. The texts set in the layout come from the app attributes sLeftTextString and
// sRightTextString (looked up by name, so the app declares them; the stand-in has no resources of its own).
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends LinearLayout {
    private final AppCompatTextView leftTextView;
    private final AppCompatTextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
        leftTextView = new AppCompatTextView(context);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView = new AppCompatTextView(context);
        rightTextView.setTextColor(Color.parseColor("#999999"));
        rightTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            leftTextView.setText(appString(context, attrs, "sLeftTextString"));
            rightTextView.setText(appString(context, attrs, "sRightTextString"));
        }
    }

    private static CharSequence appString(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence s = a.getText(0);
        a.recycle();
        return s;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public void setRightString(String s) {
        rightTextView.setText(s);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }
}
