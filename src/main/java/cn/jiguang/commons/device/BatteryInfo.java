/*
 * Holds a battery snapshot in public fields that callers set directly, with -1 for any numeric
 * reading not yet filled and false for the two flags. toJson writes the five numeric readings to a
 * new JSONObject. toFullJson builds on that result and adds the plug type and both flags, so its
 * keys are a superset of toJson's.
 */
package cn.jiguang.commons.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电池信息实体类
 */
public class BatteryInfo {

    /**
     * 当前电量
     **/
    public int batteryLevel = -1;
    /**
     * 总电量
     **/
    public int batteryScale = -1;
    /**
     * 电池状态
     **/
    public int chargeStatus = -1;
    /**
     * 温度
     **/
    public int temperature = -1;
    /**
     * 电压
     **/
    public int voltage = -1;
    /**
     * 是否在充电
     **/
    public boolean isCharging = false;
    /**
     * 是否连接至电源
     **/
    public boolean isPlugged = false;
    /**
     * 电源的插头类型
     **/
    public int plugType = -1;

    @Override
    public String toString() {
        // The label reads JBatteryInfo, not the class name, and plugType is printed under the key
        // plugged.
        return "JBatteryInfo{" +
                "level=" + batteryLevel +
                ", scale=" + batteryScale +
                ", status=" + chargeStatus +
                ", temperature=" + temperature +
                ", voltage=" + voltage +
                ", isCharging=" + isCharging +
                ", isPlugged=" + isPlugged +
                ", plugged=" + plugType +
                '}';
    }

    /**
     * 填充电池信息
     *
     * @return 电池信息
     */
    public final JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();
        // If a JSONException is thrown, the object returned holds only the keys put before it.
        try {
            jsonObj.put("level", batteryLevel);
            jsonObj.put("scale", batteryScale);
            jsonObj.put("status", chargeStatus);
            jsonObj.put("voltage", voltage);
            jsonObj.put("temperature", temperature);
        } catch (JSONException ignored) {
        }
        return jsonObj;
    }

    /**
     * 填充电池信息，包含充电状态
     *
     * @return 电池信息
     */
    public final JSONObject toFullJson() {
        // Starts from the fresh object that toJson returns, so the result carries all eight
        // fields. plugType goes out under the key plugged, as in toString.
        JSONObject jsonObj = this.toJson();
        try {
            jsonObj.put("plugged", plugType);
            jsonObj.put("isPlugged", isPlugged);
            jsonObj.put("isCharging", isCharging);
        } catch (JSONException ignored) {
        }
        return jsonObj;
    }
}
