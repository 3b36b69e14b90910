// Stand-in for Baidu's com.baidu.mapapi.map.BaiduMap (Baidu map SDK; not served, native): the
// controller of a MapView. It keeps the overlays, the my-location layer and the map status, and
// redraws the view when they change; the view reports taps and touches to its listeners.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    final List<OverlayOptions> overlays = new ArrayList<>();
    MyLocationConfiguration locationConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    float zoom = 12f;
    private LatLng target;
    OnMapClickListener onMapClickListener;
    OnMapTouchListener onMapTouchListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    // The misspelling is the SDK's own method name.
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.locationConfiguration = configuration;
        view.postInvalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        view.postInvalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        this.myLocationData = data;
        view.postInvalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) {
            return;
        }
        this.zoom = update.status.zoom;
        if (update.status.target != null) {
            this.target = update.status.target;
        }
        view.postInvalidate();
    }

    public void addOverlay(OverlayOptions options) {
        if (options != null) {
            overlays.add(options);
            view.postInvalidate();
        }
    }

    /** Removes every overlay (markers); the my-location layer stays. */
    public void clear() {
        overlays.clear();
        view.postInvalidate();
    }

    /**
     * The map centre: the device position in FOLLOWING mode, else the status target, else the
     * first marker, else the device position; null when the map has nothing to show.
     */
    LatLng center() {
        boolean hasLocation = myLocationEnabled && myLocationData != null;
        if (hasLocation && locationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            return new LatLng(myLocationData.latitude, myLocationData.longitude);
        }
        if (target != null) {
            return target;
        }
        for (OverlayOptions o : overlays) {
            if (o instanceof MarkerOptions && ((MarkerOptions) o).position != null) {
                return ((MarkerOptions) o).position;
            }
        }
        return hasLocation ? new LatLng(myLocationData.latitude, myLocationData.longitude) : null;
    }
}
