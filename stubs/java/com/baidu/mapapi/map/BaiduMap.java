// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served; the real map renders natively): the state of a
// MapView: where it looks (target at targetScreen, zoom), its markers, the device's place and an info window.
// Every status change, by the app or by a drag, is reported to the status listener on the main thread
// (start, change, finish), as the real map reports them after it has moved.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.widget.FrameLayout;
import com.baidu.mapapi.StandIn;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    LatLng target;
    float zoom = 12;
    Point targetScreen;
    final List<Marker> markers = new ArrayList<>();
    boolean myLocationEnabled;
    MyLocationData locationData;
    MyLocationConfiguration locationConfiguration;
    InfoWindow infoWindow;
    private OnMapStatusChangeListener statusListener;
    OnMarkerClickListener markerClickListener;
    private MapStatusUpdate pendingFit;

    BaiduMap(MapView view) {
        this.view = view;
        // Until the app moves it, the map looks at the device's place.
        String[] p = StandIn.location();
        target = new LatLng(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, targetScreen);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        pendingFit = null;
        if (update.status != null) {
            if (update.status.target != null) target = update.status.target;
            if (!Float.isNaN(update.status.zoom)) zoom = Math.max(3, Math.min(21, update.status.zoom));
            if (update.status.targetScreen != null) targetScreen = update.status.targetScreen;
        } else if (update.bounds != null) {
            // Before the view has its size a fit waits for it (sized), as the real map fits into its size.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                pendingFit = update;
                return;
            }
            fit(update.bounds, update.width, update.height);
        }
        view.changed();
        final MapStatus status = getMapStatus();
        StandIn.post(() -> reportChange(status, REASON_DEVELOPER_ANIMATION, true));
    }

    /** The stand-in draws no animation: the map moves at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** Shows the bounds within width x height px around the target, or within the whole view when no size is given. */
    private void fit(LatLngBounds bounds, int width, int height) {
        target = bounds.getCenter();
        int w = width > 0 ? width : view.getWidth(), h = height > 0 ? height : view.getHeight();
        double[] ne = MapView.world(bounds.northeast, 0), sw = MapView.world(bounds.southwest, 0);
        double spanX = Math.abs(ne[0] - sw[0]), spanY = Math.abs(ne[1] - sw[1]);
        if (spanX == 0 && spanY == 0) return;
        double scale = Math.min(w / Math.max(spanX, 1e-9), h / Math.max(spanY, 1e-9));
        zoom = (float) Math.max(3, Math.min(21, Math.log(scale / view.density()) / Math.log(2)));
    }

    /** The view has its size: a fit asked before is applied now. */
    void sized() {
        if (pendingFit != null) setMapStatus(pendingFit);
    }

    void reportChange(MapStatus status, int reason, boolean finish) {
        OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        if (finish) {
            l.onMapStatusChangeStart(status);
            l.onMapStatusChangeStart(status, reason);
            l.onMapStatusChange(status);
            l.onMapStatusChangeFinish(status);
        } else {
            l.onMapStatusChange(status);
        }
    }

    void startGesture() {
        OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        l.onMapStatusChangeStart(getMapStatus());
        l.onMapStatusChangeStart(getMapStatus(), REASON_GESTURE);
    }

    void finishGesture() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(getMapStatus());
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        if (overlay instanceof Marker) {
            markers.add((Marker) overlay);
            markers.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        }
        view.invalidate();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        markers.clear();
        showInfoWindow(null);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) view.removeView(infoWindow.view);
        infoWindow = window;
        // at its own size; MapView lays it out above its point
        if (window != null) view.addView(window.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.changed();
    }
}
