// Stand-in for Baidu map SDK's MapView (com.baidu.mapapi.map, not served; the real one renders natively with
// online tiles): a plain map surface with no tiles. It draws a grid that moves with the map, the markers (images
// anchored bottom-centre at their points, Web Mercator projection at the map's zoom), the device's place and the
// info window view. A drag pans the map (unless gestures are off); a tap on a clickable marker goes to the marker
// click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StandIn.setContext(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#F1EFE9"));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    /**
     * Empty body: no scale bar is drawn either way, unlike the Baidu MapView, which shows or hides
     * one.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * Both arguments are ignored here and the callback is never called, whereas the Baidu MapView
     * loads the given custom style.
     */
    public void setMapCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack callBack) {
    }

    public void setMapCustomStyleEnable(boolean enable) {
    }

    public void cancelRenderMap() {
    }

    /**
     * Empty body, like onPause below, whereas the Baidu MapView resumes its rendering here and
     * pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * This only calls clear on the map, whereas the Baidu MapView also releases its native map
     * here.
     */
    public void onDestroy() {
        map.clear();
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** World pixel coordinates of a point at zoom z (Web Mercator, 256 px tiles at density 1). */
    static double[] world(LatLng p, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double lat = Math.max(-85, Math.min(85, p.latitude));
        double x = (p.longitude + 180) / 360 * size;
        double s = Math.sin(Math.toRadians(lat));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private float[] center() {
        if (map.targetScreen != null) return new float[]{map.targetScreen.x, map.targetScreen.y};
        return new float[]{getWidth() / 2f, getHeight() / 2f};
    }

    /** Screen position of a point. */
    float[] toScreen(LatLng p) {
        float d = density();
        double[] w = world(p, map.zoom), t = world(map.target, map.zoom);
        float[] c = center();
        return new float[]{(float) (c[0] + (w[0] - t[0]) * d), (float) (c[1] + (w[1] - t[1]) * d)};
    }

    /** The point at a screen position. */
    LatLng fromScreen(float sx, float sy) {
        float d = density();
        float[] c = center();
        double size = 256 * Math.pow(2, map.zoom);
        double[] t = world(map.target, map.zoom);
        double x = t[0] + (sx - c[0]) / d, y = t[1] + (sy - c[1]) / d;
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    void changed() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) map.sized();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow iw = map.infoWindow;
        if (iw != null && iw.view.getParent() == this) {
            float[] s = toScreen(iw.position);
            int w = iw.view.getMeasuredWidth(), h = iw.view.getMeasuredHeight();
            int l = (int) (s[0] - w / 2f), t = (int) (s[1] - h + iw.yOffset);
            iw.view.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        for (Marker m : map.markers) {
            RectF r = bounds(m);
            if (r != null && m.icon != null && !m.icon.isRecycled()) canvas.drawBitmap(m.icon, null, r, paint);
        }
        MyLocationData loc = map.locationData;
        if (map.myLocationEnabled && loc != null) {
            float[] s = toScreen(new LatLng(loc.latitude, loc.longitude));
            Bitmap icon = map.locationConfiguration == null ? null : map.locationConfiguration.marker;
            if (icon != null) {
                canvas.drawBitmap(icon, s[0] - icon.getWidth() / 2f, s[1] - icon.getHeight() / 2f, paint);
            } else {
                paint.setColor(Color.parseColor("#3385FF"));
                canvas.drawCircle(s[0], s[1], 8 * density(), paint);
            }
        }
    }

    private void drawGrid(Canvas canvas) {
        paint.setColor(Color.parseColor("#DDD8CC"));
        paint.setStrokeWidth(density());
        float step = 64 * density();
        float[] origin = toScreen(new LatLng(0, 0));
        float ox = ((origin[0] % step) + step) % step, oy = ((origin[1] % step) + step) % step;
        for (float x = ox; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (float y = oy; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, paint);
    }

    /** Where a marker's image lies on screen. */
    private RectF bounds(Marker m) {
        if (m.icon == null || m.icon.isRecycled()) return null;
        float[] s;
        if (m.fixedScreenPosition != null) s = new float[]{m.fixedScreenPosition.x, m.fixedScreenPosition.y};
        else if (m.position != null) s = toScreen(m.position);
        else return null;
        float w = m.icon.getWidth() * m.scaleX, h = m.icon.getHeight() * m.scaleY;
        return new RectF(s[0] - w / 2, s[1] - h, s[0] + w / 2, s[1]);
    }

    /**
     * Only one-finger drags and taps are handled here: there is no pinch or double-tap zoom, which
     * the Baidu MapView supports.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isAllGesturesEnabled()) return true;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > slop) {
                    dragging = true;
                    map.startGesture();
                }
                if (dragging) {
                    float[] c = center();
                    map.target = fromScreen(c[0] - (e.getX() - lastX), c[1] - (e.getY() - lastY));
                    lastX = e.getX();
                    lastY = e.getY();
                    changed();
                    map.reportChange(map.getMapStatus(), BaiduMap.REASON_GESTURE, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.finishGesture();
                } else {
                    clickMarker(e.getX(), e.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.finishGesture();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void clickMarker(float x, float y) {
        if (map.markerClickListener == null) return;
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker m = map.markers.get(i);
            RectF r = bounds(m);
            if (m.clickable && r != null && r.contains(x, y)) {
                map.markerClickListener.onMarkerClick(m);
                return;
            }
        }
    }
}
