package com.sybera.com.Modle;

/**
 * 签约提交结果: resp_code, datas{signinfoTemp{id}}
 */
public class SignSuccessRespon {

    private int resp_code;
    /**
     * datas, signinfoTemp and id can each be null, so check every level before reading id.
     */
    private DatasBean datas;

    public int getResp_code() {
        return resp_code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private SigninfoTempBean signinfoTemp;

        public SigninfoTempBean getSigninfoTemp() {
            return signinfoTemp;
        }

        public static class SigninfoTempBean {

            private Long id;

            public Long getId() {
                return id;
            }
        }
    }
}
