package com.sybera.com.Modle.header;

/**
 * 文件上传结果: resp_code, resp_msg, datas{url}
 */
public class FileResponse {

    /**
     * Field names must match the JSON keys exactly; there are no setters, and a renamed field
     * stays null or 0.
     */
    private int resp_code;
    private String resp_msg;
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * datas is null when the response has no datas object, so check it before calling getUrl().
     */
    public static class DatasBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
