/*
 * Holds a response code, a message and a list of entries, each with an addTime, id and status
 * string.
 */
package com.sybera.com.Modle;

import java.util.ArrayList;
import java.util.List;

public class WenTiFanKuiData {

    private int resp_code;
    private String resp_msg;
    /**
     * Starts as an empty ArrayList, so getDatas returns a non-null list unless setDatas is given
     * null.
     */
    private List<DatasBean> datas=new ArrayList<>();

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    /**
     * Replaces the initial list with the caller's reference, and the old list is dropped.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    /**
     * Not Serializable, unlike the records in TeamModle and UitraB. All three fields are plain
     * strings.
     */
    public static class DatasBean {

        private String addTime;
        private String id;
        private String status;

        public String getAddTime() {
            return addTime;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
