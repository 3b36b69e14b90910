// Stand-in for Baidu's com.baidu.mapapi.map.MapView (Baidu map SDK; not served, and its map is
// drawn by native code). Plain: a view that draws a blank map with the markers and the
// my-location point placed by Web-Mercator projection around the map centre, and that reports
// touches and taps (with the tapped point) to the BaiduMap listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    // The lifecycle calls the owner forwards; a blank map holds nothing to pause or release.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        invalidate();
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private static double worldX(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    private static double worldY(double latitude, double world) {
        double rad = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return (1.0 - Math.log(Math.tan(rad) + 1.0 / Math.cos(rad)) / Math.PI) / 2.0 * world;
    }

    private LatLng pointAt(float x, float y) {
        LatLng c = map.center();
        if (c == null) {
            return null;
        }
        double world = worldSize();
        double wx = worldX(c.longitude, world) + x - getWidth() / 2.0;
        double wy = worldY(c.latitude, world) + y - getHeight() / 2.0;
        double lon = wx / world * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * wy / world))));
        return new LatLng(lat, lon);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF5, 0xF3, 0xEE));
        LatLng c = map.center();
        if (c == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        double world = worldSize();
        double cx = worldX(c.longitude, world);
        double cy = worldY(c.latitude, world);
        for (OverlayOptions o : map.overlays) {
            if (!(o instanceof MarkerOptions) || ((MarkerOptions) o).position == null) {
                continue;
            }
            MarkerOptions m = (MarkerOptions) o;
            float x = (float) (worldX(m.position.longitude, world) - cx + getWidth() / 2.0);
            float y = (float) (worldY(m.position.latitude, world) - cy + getHeight() / 2.0);
            Drawable icon = null;
            if (m.icon != null) {
                try {
                    icon = getContext().getDrawable(m.icon.resourceId);
                } catch (RuntimeException e) {
                    icon = null;
                }
            }
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (24 * density);
                // The marker's anchor is its bottom centre.
                icon.setBounds((int) (x - w / 2f), (int) (y - h), (int) (x + w / 2f), (int) y);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 6 * density, paint);
            }
        }
        MyLocationData d = map.myLocationData;
        if (map.myLocationEnabled && d != null) {
            float x = (float) (worldX(d.longitude, world) - cx + getWidth() / 2.0);
            float y = (float) (worldY(d.latitude, world) - cy + getHeight() / 2.0);
            // Accuracy ring: metres to pixels at this latitude.
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(d.latitude)) / world;
            float ring = (float) (d.accuracy / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(0x40, 0x1E, 0x90, 0xFF));
            canvas.drawCircle(x, y, ring, paint);
            paint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        if (zoomControlsShown) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(14 * density);
            canvas.drawText("+  -", getWidth() - 48 * density, getHeight() - 16 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.onMapTouchListener != null) {
            map.onMapTouchListener.onTouch(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    if (map.onMapClickListener != null) {
                        map.onMapClickListener.onMapClick(pointAt(event.getX(), event.getY()));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
