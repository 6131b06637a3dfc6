// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): a popup is a full-window FrameLayout added
// over the activity's decor view. Its one child, the content container, holds the view inflated from
// getImplLayoutId(). The first show() builds it (initPopupContent, then onCreate); dismiss() removes it, and
// destroys it when the popup is destroyed on dismiss or when the activity is destroyed. Back presses and taps
// outside the content dismiss it as the options say. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final ContentFrame container;
    private boolean created;
    private boolean showing;
    private boolean watchingLifecycle;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (cb != null && cb.onBackPressed(BasePopupView.this)) return;
            if (popupInfo.dismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        container = new ContentFrame(context);
        addView(container);
    }

    /** The layout inflated into the content container; 0 when a subclass builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The content view's own view; subclasses built in code return it here. */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    /** Builds the content: the impl view goes into the content container. Runs once per build, before onCreate. */
    protected void initPopupContent() {
        if (container.getChildCount() > 0) return;
        View impl = createImplView();
        if (impl == null) return;
        container.addView(impl);
        applyCorners(impl);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Largest content height in px, 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Largest content width in px, 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Lays the content container out; each kind of popup places it its own way. Called on each show. */
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    /** The corners that borderRadius rounds: top-left, top-right, bottom-right, bottom-left. */
    protected boolean[] roundedCorners() {
        return new boolean[]{true, true, true, true};
    }

    public View getPopupContentView() {
        return container;
    }

    public View getPopupImplView() {
        return container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context");
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        watchLifecycle(activity);
        if (cb != null) cb.beforeShow(this);
        container.maxHeight = getMaxHeight();
        container.maxWidth = getMaxWidth();
        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placeContent(clp);
        container.setLayoutParams(clp);
        setBackgroundColor(popupInfo.hasShadowBg || popupInfo.hasBlurBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        placeSelf(lp);
        decor.addView(this, lp);
        showing = true;
        backCallback.setEnabled(true);
        onShow();
        if (cb != null) cb.onShow(this);
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        return this;
    }

    /** Places the popup itself inside the decor view; full window unless a kind of popup says otherwise. */
    protected void placeSelf(FrameLayout.LayoutParams lp) {
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) cb.beforeDismiss(this);
        showing = false;
        backCallback.setEnabled(false);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (cb != null) cb.onDismiss(this);
        // Destroyed after the caller's turn, as XPopup does once its dismiss animation ends: the caller may still read
        // the content it dismissed.
        if (popupInfo.isDestroyOnDismiss) new Handler(Looper.getMainLooper()).post(() -> {
            if (!showing) destroy();
        });
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    /** Runs onDestroy and drops the built content, so a later show builds it again. */
    public void destroy() {
        if (!created) return;
        onDestroy();
        created = false;
        container.removeAllViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            container.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        // The popup covers what lies under it.
        return true;
    }

    private void watchLifecycle(Activity activity) {
        if (watchingLifecycle) return;
        watchingLifecycle = true;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    destroy();
                }
            });
        }
    }

    private void openSoftInput() {
        EditText edit = firstEditText(container);
        if (edit == null) return;
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Rounds the impl view by borderRadius: a white rounded background when it has none, else a clip. */
    private void applyCorners(View impl) {
        final float r = popupInfo.borderRadius;
        if (r <= 0) return;
        final boolean[] c = roundedCorners();
        if (impl.getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadii(new float[]{c[0] ? r : 0, c[0] ? r : 0, c[1] ? r : 0, c[1] ? r : 0,
                    c[2] ? r : 0, c[2] ? r : 0, c[3] ? r : 0, c[3] ? r : 0});
            impl.setBackground(bg);
        }
        impl.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int extraBottom = c[2] || c[3] ? 0 : (int) r;
                int extraTop = c[0] || c[1] ? 0 : (int) r;
                outline.setRoundRect(0, -extraTop, view.getWidth(), view.getHeight() + extraBottom, r);
            }
        });
        impl.setClipToOutline(true);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The content container: a FrameLayout that keeps to the popup's largest width and height. */
    static class ContentFrame extends FrameLayout {
        int maxWidth;
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0) widthMeasureSpec = limit(widthMeasureSpec, maxWidth);
            if (maxHeight > 0) heightMeasureSpec = limit(heightMeasureSpec, maxHeight);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private static int limit(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
