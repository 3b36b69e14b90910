package com.sybera.com.Modle;

/**
 * 机构列表. 调用方只用到它的列表项类型, 外层字段没有调用方读取.
 */
public class SinosoftOrganization {

    public static class DataBean {

        /**
         * departname uses a lower-case n, unlike departName in the other beans.
         */
        private String departname;

        public String getDepartname() {
            return departname;
        }
    }
}
