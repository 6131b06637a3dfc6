// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served on Maven Central): a picker shows as a layer
// over the activity's decor view: a dim background (a tap on it dismisses) and the picker's content at the bottom.
// The content is the caller's layout (setLayoutRes, handed to its CustomListener) or a plain one made in code: a
// bar with 取消 and 确定 over a row of wheels. Wheels are found in the layout by their id names, else in order.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    private final FrameLayout rootView;
    private final View contentView;
    protected final WheelView[] wheels;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, String[] wheelIds,
                             int textSize) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        } else {
            contentView = defaultLayout(wheelIds.length);
        }
        contentView.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, lp);
        wheels = findWheels(contentView, wheelIds);
        for (WheelView w : wheels) if (w != null && textSize > 0) w.setTextSize(textSize);
        if (layoutRes != 0 && customListener != null) customListener.customLayout(contentView);
    }

    /** The plain content: 取消 and 确定 over a row of wheels. */
    private View defaultLayout(int wheelCount) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        box.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheelCount; i++) {
            row.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(row);
        return box;
    }

    private WheelView[] findWheels(View root, String[] ids) {
        WheelView[] found = new WheelView[ids.length];
        boolean any = false;
        for (int i = 0; i < ids.length; i++) {
            int id = context.getResources().getIdentifier(ids[i], "id", context.getPackageName());
            View v = id == 0 ? null : root.findViewById(id);
            if (v instanceof WheelView) {
                found[i] = (WheelView) v;
                any = true;
            }
        }
        // Wheels are taken in layout order only when no id name matches, so a custom layout
        // without these ids still gets wheels; Android-PickerView looks them up by id alone.
        if (!any) {
            List<WheelView> all = new ArrayList<>();
            collect(root, all);
            for (int i = 0; i < ids.length && i < all.size(); i++) found[i] = all.get(i);
        }
        return found;
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The default 确定 button: hands the choice to the select listener. */
    protected abstract void onConfirm(View clickView);

    public void show() {
        if (isShowing()) return;
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalStateException("a picker needs an Activity context");
        ((ViewGroup) activity.getWindow().getDecorView()).addView(rootView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The layer is removed at once, with no slide-out animation; Android-PickerView animates the
     * picker out before removing it.
     */
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
