/*
 * Holds one cell tower reading in public fields filled in by callers: country and network codes,
 * cell and area IDs, operator ID and name, network and radio type, and signal strength. toString
 * prints them under short keys for logs.
 */
package cn.jiguang.commons.device;

/**
 * 基站信息实体类
 */
public final class CellInfoResult {

    /**
     * 移动国家码
     */
    public int mobileCountryCode;

    /**
     * 移动网络码
     */
    public int mobileNetworkCode;

    /**
     * 小区代号
     */
    public long cellId;

    /**
     * 区域代码
     */
    public int locationAreaCode;

    /**
     * 服务商ID
     */
    public String operator;

    /**
     * 服务商名称
     */
    public String operatorName;

    /**
     * 网络类型
     */
    public String networkType;

    /**
     * 无线链路类型代码
     */
    public String radioType;

    /**
     * 基站信号强度
     */
    public int baseStationSignal;

    @Override
    public final String toString() {
        // baseStationSignal is an int, yet it is the only number quoted in the output, as in
        // bsss='-85'.
        return "CellInfoResult{" +
                "cid=" + cellId +
                ", lac=" + locationAreaCode +
                ", mcc=" + mobileCountryCode +
                ", mnc=" + mobileNetworkCode +
                ", operator='" + operator + '\'' +
                ", oprName='" + operatorName + '\'' +
                ", networkType='" + networkType + '\'' +
                ", radioType='" + radioType + '\'' +
                ", bsss='" + baseStationSignal + '\'' +
                '}';
    }
}
