package com.sybera.com.Modle;

/**
 * 团队服务的小区(楼栋)
 */
public class CommunityBean {

    private String buildName;
    /**
     * ZONENAME's case differs from buildName. Keep each spelling as listed in the class comment.
     */
    private String ZONENAME;

    public String getBuildName() {
        return buildName;
    }

    public String getZONENAME() {
        return ZONENAME;
    }
}
