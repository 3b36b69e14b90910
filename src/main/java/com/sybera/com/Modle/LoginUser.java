/*
 * Holds the result of a login as a plain mutable object: an integer resp_code, a resp_msg text and
 * a nested DatasBean with the account's record. Every getter and setter reads or assigns its field
 * directly, with no checks, copies or side effects, so callers can fill the fields in any order.
 * On a new object, reference fields are null and int fields are 0 until their setters run. Both
 * classes implement Serializable, so a LoginUser and its DatasBean can be written to a Java object
 * stream and read back together.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

public class LoginUser implements Serializable {

    /**
     * Fixed stream version for Java serialization; if this number changes, LoginUser bytes written
     * earlier fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = -9215556323336270881L;

    /**
     * Null on a new instance until setDatas runs; as a Serializable field, its value is written
     * along with the outer object.
     */
    private DatasBean datas;
    /**
     * Primitive, so it reads 0 both when it was never set and when it was set to 0; callers cannot
     * tell the two apart.
     */
    private int resp_code;
    private String resp_msg;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Bean-style tools take the property name resp_code from this getter and setResp_code, not
     * from the field, so renaming one accessor without the other breaks the pair.
     */
    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }


    /**
     * Static nested, so it holds no reference to a LoginUser and can be built alone as new
     * LoginUser.DatasBean(). It must stay Serializable: serializing a LoginUser whose datas is
     * non-null also writes this object, and a non-serializable class here would throw
     * NotSerializableException.
     */
    public static class DatasBean implements Serializable {
        /**
         * Versioned separately from the outer class; a change to either number breaks reading
         * older streams that contain that class.
         */
        private static final long serialVersionUID = 4939703984680680124L;

        /**
         * id and the other Long fields are boxed, so they can be null; unboxing a null, as in long
         * x = getId(), throws NullPointerException.
         */
        private Long id;
        private String phone;
        private String account;
        private String passWord;
        private String imAccount;
        /**
         * status and origin are primitives and default to 0.
         */
        private int status;
        private String createTime;
        private String updateTime;
        private int origin;
        private Long healthCurrency;
        /**
         * Typed Object, like openId, so any value can be stored here; serialization succeeds only
         * if the runtime value is itself Serializable, and readers must cast it before use.
         */
        private Object integral;
        private Long phoneVerifyState;
        private String unionId;
        private Object openId;
        private String easemobToken;
        private String healthRecordId;
        private String temporaryHerId;
        private String headImgUrl;
        private String headPortrait;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }

        public Long getHealthCurrency() {
            return healthCurrency;
        }

        public void setHealthCurrency(Long healthCurrency) {
            this.healthCurrency = healthCurrency;
        }

        public Object getIntegral() {
            return integral;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public Long getPhoneVerifyState() {
            return phoneVerifyState;
        }

        public void setPhoneVerifyState(Long phoneVerifyState) {
            this.phoneVerifyState = phoneVerifyState;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getEasemobToken() {
            return easemobToken;
        }

        public void setEasemobToken(String easemobToken) {
            this.easemobToken = easemobToken;
        }

        public String getHealthRecordId() {
            return healthRecordId;
        }

        public void setHealthRecordId(String healthRecordId) {
            this.healthRecordId = healthRecordId;
        }

        public String getTemporaryHerId() {
            return temporaryHerId;
        }

        public void setTemporaryHerId(String temporaryHerId) {
            this.temporaryHerId = temporaryHerId;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        /**
         * Joins the fields into DatasBean{id=..., phone='...', ...}: String fields sit in single
         * quotes, numbers and Object fields do not, and a null prints as the text null, so an id
         * of 7 with no phone gives DatasBean{id=7, phone='null', ...}.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "id=" + id +
                    ", phone='" + phone + '\'' +
                    ", account='" + account + '\'' +
                    ", passWord='" + passWord + '\'' +
                    ", status=" + status +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", origin=" + origin +
                    ", healthCurrency=" + healthCurrency +
                    ", integral=" + integral +
                    ", phoneVerifyState=" + phoneVerifyState +
                    ", unionId='" + unionId + '\'' +
                    ", openId=" + openId +
                    ", easemobToken='" + easemobToken + '\'' +
                    ", healthRecordId='" + healthRecordId + '\'' +
                    ", headImgUrl='" + headImgUrl + '\'' +
                    ", headerPortrait='" + headPortrait + '\'' +
                    '}';
        }
    }
}
