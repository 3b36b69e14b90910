package cn.jiguang.commons.device;

/**
 * Plain holder for one location fix; all fields are public and mutable, with no validation.
 */
public class LocationGpsInfo {
    public double accuracy;
    public double altitude;
    public double bearing;
    public long fetchTime;
    public boolean isFromMockProvider;
    public double latitude;
    public double longitude;
    public String provider;
    public double speed;
    public String tag;
    public long time;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JLocationGpsInfo{time=");
        sb.append(this.time);
        sb.append(", fetchTime=");
        sb.append(this.fetchTime);
        sb.append(", tag='");
        sb.append(this.tag);
        sb.append("', latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", altitude=");
        sb.append(this.altitude);
        sb.append(", bearing=");
        sb.append(this.bearing);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", provider='");
        sb.append(this.provider);
        sb.append("', isFromMockProvider=");
        // Only used for logging; tag and provider print as 'null' when unset.
        return android.support.v4.media.a_2.q(sb, this.isFromMockProvider, '}');
    }
}
