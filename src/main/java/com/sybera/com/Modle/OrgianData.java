package com.sybera.com.Modle;

/**
 * 中心/站点列表. 调用方只用到它的列表项类型, 外层字段没有调用方读取.
 */
public class OrgianData {

    public static class DatasBean {

        /**
         * Each list item exposes only departName.
         */
        private String departName;

        public String getDepartName() {
            return departName;
        }
    }
}
