/*
 * Holds one ARP table entry as six public string fields that callers fill in directly. toString
 * prints them under short keys (ip, mac, device, state, hwType, flags) for logging, and any field
 * left unset prints as null.
 */
package cn.jiguang.commons.device;

/**
 * Arp表实体类
 */
public final class ArpInfo {

    /**
     * ip地址
     */
    public String ipAddress;

    /**
     * mac地址
     */
    public String macAddress;

    /**
     * 设备名
     */
    public String deviceName;

    /**
     * 状态
     */
    public String state;

    /**
     * 硬件类型
     */
    public String hardwareType;

    /**
     * 标志
     */
    public String flags;

    @Override
    public final String toString() {
        return "ArpInfo{" +
                "ip='" + ipAddress + '\'' +
                ", mac='" + macAddress + '\'' +
                ", device='" + deviceName + '\'' +
                ", state='" + state + '\'' +
                ", hwType='" + hardwareType + '\'' +
                ", flags='" + flags + '\'' +
                '}';
    }
}
