// Stand-in for Baidu's com.baidu.location.BDLocation (Baidu location SDK; not served, native).
// A location fix: the LocationClient stand-in hands the one a run sets to the listeners.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.radius = other.radius;
        this.direction = other.direction;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Heading in degrees, clockwise from north. */
    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "BDLocation{latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius
                + ", direction=" + direction + "}";
    }
}
