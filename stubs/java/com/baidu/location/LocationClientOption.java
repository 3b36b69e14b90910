// Stand-in for Baidu's com.baidu.location.LocationClientOption: the request settings handed to
// LocationClient.setLocOption. The stand-in client only keeps them; it reports the location a run
// sets (see LocationClient.setRunLocation) whatever the settings.
package com.baidu.location;

public class LocationClientOption {
    public static final int LOC_SENSITIVITY_HIGHT = 1;

    public enum LocationMode {
        Hight_Accuracy
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean isNeedAddress;
    private boolean isNeedLocationDescribe;
    private boolean needDeviceDirect;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private boolean isNeedLocationPoiList;
    private boolean ignoreCacheException = true;
    private boolean openGps;
    private boolean isNeedAltitude;
    private boolean autoNotifyMode;
    private int autoNotifyMinTimeInterval;
    private int autoNotifyMinDistance;
    private int autoNotifyLocSensitivity;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        this.isNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
        this.isNeedAltitude = isNeedAltitude;
    }

    /** Auto-notify with adaptive interval, distance and sensitivity (zeros). */
    public void setOpenAutoNotifyMode() {
        setOpenAutoNotifyMode(0, 0, 0);
    }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int locSensitivity) {
        this.autoNotifyMode = true;
        this.autoNotifyMinTimeInterval = minTimeInterval;
        this.autoNotifyMinDistance = minDistance;
        this.autoNotifyLocSensitivity = locSensitivity;
    }

    @Override
    public String toString() {
        return "LocationClientOption{mode=" + locationMode + ", coorType=" + coorType + ", scanSpan=" + scanSpan
                + ", address=" + isNeedAddress + ", describe=" + isNeedLocationDescribe + ", direct=" + needDeviceDirect
                + ", notify=" + locationNotify + ", ignoreKill=" + ignoreKillProcess + ", poi=" + isNeedLocationPoiList
                + ", ignoreCacheException=" + ignoreCacheException + ", gps=" + openGps + ", altitude=" + isNeedAltitude
                + ", autoNotify=" + autoNotifyMode + "(" + autoNotifyMinTimeInterval + "," + autoNotifyMinDistance + ","
                + autoNotifyLocSensitivity + ")}";
    }
}
