package com.sybera.com.Modle.team;

import java.util.List;

/**
 * 机构下的团队列表: resp_code, data{departInfo{departName, departUpName}, teamList[]{id, groupName, captainName, communitys[]{ZONENAME, buildName}, teamMemberList[]{memberName, phone, professionalTitle}}}
 */
public class TuanDuiListTwoData {

    /**
     * Status is resp_code here, while TeamResponse uses code.
     */
    private int resp_code;
    private DataDTO data;

    public int getResp_code() {
        return resp_code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * departInfo and teamList are null when their keys are absent; check before use.
         */
        private DepartInfoDTO departInfo;
        private List<TeamListDTO> teamList;

        public DepartInfoDTO getDepartInfo() {
            return departInfo;
        }

        public List<TeamListDTO> getTeamList() {
            return teamList;
        }

        public static class DepartInfoDTO {

            private String departName;
            private String departUpName;

            public String getDepartName() {
                return departName;
            }

            public String getDepartUpName() {
                return departUpName;
            }
        }

        public static class TeamListDTO {

            private String id;
            private String groupName;
            private String captainName;
            /**
             * A list of objects here, where TeamResponse has communitys as a plain string.
             */
            private List<CommunitysDTO> communitys;
            private List<TeamMemberListDTO> teamMemberList;

            public String getId() {
                return id;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getCaptainName() {
                return captainName;
            }

            public List<CommunitysDTO> getCommunitys() {
                return communitys;
            }

            public List<TeamMemberListDTO> getTeamMemberList() {
                return teamMemberList;
            }

            public static class CommunitysDTO {

                /**
                 * The upper-case name matches the JSON key ZONENAME; fields are mapped by name, so
                 * keep the case or it stays null.
                 */
                private String ZONENAME;
                private String buildName;

                public String getZONENAME() {
                    return ZONENAME;
                }

                public String getBuildName() {
                    return buildName;
                }
            }

            /**
             * Same three member fields as TeamResponse, but a separate type that is not
             * Serializable.
             */
            public static class TeamMemberListDTO {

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
}
