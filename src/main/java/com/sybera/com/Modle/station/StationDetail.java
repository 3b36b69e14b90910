package com.sybera.com.Modle.station;

import java.util.List;

/**
 * 站点详情: resp_code, datas{departCode, departName, departUpCode, departUpName, shortName, organizations[]{shortName}, serviceTypes[]{name}}
 */
public class StationDetail {

    /**
     * There is no resp_msg here, unlike Station; only resp_code and datas are read.
     */
    private int resp_code;
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String departCode;
        private String departName;
        private String departUpCode;
        private String departUpName;
        private String shortName;
        /**
         * Both lists are null when their keys are missing, so guard before iterating or taking
         * size.
         */
        private List<OrganizationsBean> organizations;
        private List<ServiceTypesBean> serviceTypes;

        public String getDepartCode() {
            return departCode;
        }

        public String getDepartName() {
            return departName;
        }

        public String getDepartUpCode() {
            return departUpCode;
        }

        public String getDepartUpName() {
            return departUpName;
        }

        public String getShortName() {
            return shortName;
        }

        public List<OrganizationsBean> getOrganizations() {
            return organizations;
        }

        public List<ServiceTypesBean> getServiceTypes() {
            return serviceTypes;
        }

        /**
         * Only shortName is mapped from each organization; other keys are dropped when parsing.
         */
        public static class OrganizationsBean {

            private String shortName;

            public String getShortName() {
                return shortName;
            }
        }

        /**
         * Only name is mapped from each service type.
         */
        public static class ServiceTypesBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
