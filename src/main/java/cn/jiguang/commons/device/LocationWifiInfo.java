package cn.jiguang.commons.device;

/**
 * Plain holder for one scanned Wi-Fi access point.
 */
public final class LocationWifiInfo {
    public int level;
    public String macAddress;
    public String ssid;
    public String state;
    public long time;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JLocationWifiInfo{time=");
        sb.append(this.time);
        sb.append(", ssid='");
        sb.append(this.ssid);
        sb.append("', state='");
        sb.append(this.state);
        sb.append("', level=");
        sb.append(this.level);
        sb.append(", macAddress='");
        return android.support.v4.media.a_2.o(sb, this.macAddress, "'}");
    }
}
