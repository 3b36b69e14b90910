// Stand-in for the JiGuang core SDK's internal cn.jiguang.core.VersionConfig (the SDK is not
// served by any registry). Holds the version of this stand-in, which is reported where the SDK
// reports its own version.
package cn.jiguang.core;

public final class VersionConfig {
    public static final String versionName = "standin-1";
    public static final int versionCode = 1;

    private VersionConfig() {
    }
}
