package cn.jiguang.commons.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-config collection and report settings; toJson uses short keys, e.g. configId goes out as
 * "ci" and collectCount as "scc".
 */
public final class DataConfig {
    private int backgroundState;
    private int configId;
    private long coolStartCollectDelay;
    private long reportDelay;
    private long collectInterval;
    private long reportInterval;
    private long expiredTime;
    private int collectCount;
    private int methodFreq;
    private long registerProtectionTime;

    /**
     * Widens the int count to long.
     */
    public final long getCollectCount() {
        return this.collectCount;
    }

    public final long getCollectInterval() {
        return this.collectInterval;
    }

    public final int getConfigId() {
        return this.configId;
    }

    public final long getCoolStartCollectDelay() {
        return this.coolStartCollectDelay;
    }

    public final long getExpiredTime() {
        return this.expiredTime;
    }

    public final long getRegisterProtectionTime() {
        return this.registerProtectionTime;
    }

    public final int getBackgroundState() {
        return this.backgroundState;
    }

    public final long getReportInterval() {
        return this.reportInterval;
    }

    public final int getMethodFreq() {
        return this.methodFreq;
    }

    public final void setRegisterProtectionTime(long j) {
        this.registerProtectionTime = j;
    }

    public final void setCollectCount(int value) {
        this.collectCount = value;
    }

    public final void setConfigId(int value) {
        this.configId = value;
    }

    public final void setExpiredTime(long j) {
        this.expiredTime = j;
    }

    /**
     * The int setters widen into long fields, so values above Integer.MAX_VALUE cannot be set
     * through them.
     */
    public final void setReportDelay(int value) {
        this.reportDelay = value;
    }

    public final void setReportInterval(int value) {
        this.reportInterval = value;
    }

    public final void setBackgroundState(int value) {
        this.backgroundState = value;
    }

    public final void setCollectInterval(int value) {
        this.collectInterval = value;
    }

    public final void setMethodFreq(int value) {
        this.methodFreq = value;
    }

    public final void setCoolStartCollectDelay(int value) {
        this.coolStartCollectDelay = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JDataConfig{id=");
        sb.append(this.configId);
        sb.append(", coolStartCollectDelay=");
        sb.append(this.coolStartCollectDelay);
        sb.append(", reportDelay=");
        sb.append(this.reportDelay);
        sb.append(", collectInterval=");
        sb.append(this.collectInterval);
        sb.append(", reportInterval=");
        sb.append(this.reportInterval);
        sb.append(", backgroundState=");
        sb.append(this.backgroundState);
        sb.append(", methodFreq=");
        sb.append(this.methodFreq);
        sb.append(", registerProtectionTime=");
        sb.append(this.registerProtectionTime);
        sb.append(", expiredTime=");
        sb.append(this.expiredTime);
        sb.append(", collectCount=");
        return android.support.v4.media.a_2.l(sb, this.collectCount, '}');
    }

    public final JSONObject toJson() {
        try {
            return new JSONObject().put("ci", this.configId).put("sc", this.coolStartCollectDelay).put("sr", this.reportDelay).put("bc", this.collectInterval).put("br", this.reportInterval).put("bg", this.backgroundState).put("md", this.methodFreq).put("rp", this.registerProtectionTime).put("de", this.expiredTime).put("scc", this.collectCount);
        } catch (JSONException unused) {
            return null;
        }
    }
}
