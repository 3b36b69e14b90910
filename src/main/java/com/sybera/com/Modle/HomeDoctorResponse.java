package com.sybera.com.Modle;

import java.util.List;

/**
 * 我的家庭医生团队: resp_code, datas{groupName, teamMemberDTOs[]{memberName, phone, professionalTitle}}
 */
public class HomeDoctorResponse {

    private int resp_code;
    /**
     * datas and teamMemberDTOs can each be null, so check both before iterating members.
     */
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String groupName;
        private List<TeamMemberDTOsBean> teamMemberDTOs;

        public String getGroupName() {
            return groupName;
        }

        public List<TeamMemberDTOsBean> getTeamMemberDTOs() {
            return teamMemberDTOs;
        }

        public static class TeamMemberDTOsBean {

            private String memberName;
            /**
             * phone is a String, which keeps leading zeros and separators that a number would
             * drop.
             */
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
