package com.sybera.com.Modle.team;

import java.io.Serializable;
import java.util.List;

/**
 * 团队分页列表: code, data[]{id, groupName, orgCode, departName, captainName, communitys, teamMemberDTOs[]{memberName, phone, professionalTitle}, isexpact, isexpacts}
 */
public class TeamResponse {

    /**
     * This response uses code, not resp_code like the other beans; read getCode() for the status.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so a DataBean can be written whole; its member list is serialized with it,
     * which is why TeamMemberDTOsBean must be Serializable too, or writing throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String groupName;
        private String orgCode;
        private String departName;
        private String captainName;
        /**
         * Here communitys is a single string, unlike the list of objects in TuanDuiListTwoData.
         */
        private String communitys;
        private List<TeamMemberDTOsBean> teamMemberDTOs;
        /**
         * The only fields with setters; both read false when absent from the response.
         */
        private boolean isexpact;
        private boolean isexpacts;

        public String getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getDepartName() {
            return departName;
        }

        public String getCaptainName() {
            return captainName;
        }

        public String getCommunitys() {
            return communitys;
        }

        public List<TeamMemberDTOsBean> getTeamMemberDTOs() {
            return teamMemberDTOs;
        }

        public boolean isIsexpact() {
            return isexpact;
        }

        public void setIsexpact(boolean isexpact) {
            this.isexpact = isexpact;
        }

        public boolean isIsexpacts() {
            return isexpacts;
        }

        public void setIsexpacts(boolean isexpacts) {
            this.isexpacts = isexpacts;
        }

        public static class TeamMemberDTOsBean implements Serializable {

            private String memberName;
            private String phone;
            private String professionalTitle;

            public String getMemberName() {
                return memberName;
            }

            public String getPhone() {
                return phone;
            }

            public String getProfessionalTitle() {
                return professionalTitle;
            }
        }
    }
}
