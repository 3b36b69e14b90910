package com.sybera.com.Modle;

import java.util.List;

/**
 * 签约记录 (getSignRecord) 的结果：本人的各条签约（含已被续约替代的），SignRecordActivity 逐条列出。
 */
public class SignRecordResponse {
    private int resp_code;
    private String resp_msg;
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String teamgroup;
        private String captainname;
        private String signOrgName;
        /**
         * gpStart and gpEnd are text. Parse them before comparing them as dates, since string
         * order matches date order only for fixed-width formats.
         */
        private String gpStart;
        private String gpEnd;
        /**
         * signStatus is a String, so compare it with equals, not ==.
         */
        private String signStatus;

        public String getTeamgroup() {
            return teamgroup;
        }

        public String getCaptainname() {
            return captainname;
        }

        public String getSignOrgName() {
            return signOrgName;
        }

        public String getGpStart() {
            return gpStart;
        }

        public String getGpEnd() {
            return gpEnd;
        }

        public String getSignStatus() {
            return signStatus;
        }
    }
}
