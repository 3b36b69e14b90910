package com.sybera.com.Modle;

/**
 * H5 传来的位置: address, detailedAddress, lat, lng
 */
public class MapJingWeiDuData {

    private String address;
    private String detailedAddress;
    /**
     * lat and lng are strings, so parse them before using them as numbers.
     */
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
