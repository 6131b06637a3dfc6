// Stand-in for Baidu location SDK (com.baidu.location, not served; the real one needs native code and GPS): after
// start() it delivers on the main thread a fix at the place set by system property stub.location (see
// com.baidu.mapapi.StandIn; the first place in the fix's list is its address), once, or each scanSpan ms until
// stop().
package com.baidu.location;

import android.content.Context;
import com.baidu.mapapi.StandIn;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final LocationClientOption option;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;
    private final Runnable fix = this::deliver;

    public LocationClient(Context context, LocationClientOption option) {
        StandIn.setContext(context);
        this.option = option;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        StandIn.post(fix);
    }

    public void stop() {
        started = false;
        StandIn.cancel(fix);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        if (!started) return;
        String[] p = StandIn.location();
        BDLocation location = new BDLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                p[2], p[3], Collections.singletonList(new Poi("0", p[5], 1)));
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
        if (started && option != null && option.getScanSpan() >= 1000) StandIn.postDelayed(fix, option.getScanSpan());
    }
}
