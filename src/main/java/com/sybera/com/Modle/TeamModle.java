/*
 * Holds a count, a code and a list of DataBean records, each a flat set of string and integer
 * fields. Values go in only through the setters and come out through the getters. Nothing is
 * checked, derived or copied, so every field keeps whatever was last stored, including null. Both
 * classes are Serializable, and toString on the outer object nests each record's toString through
 * the list's own toString.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

public class TeamModle implements Serializable {

    /**
     * Primitive int fields default to 0 when never set, so a 0 here cannot be told apart from an
     * unset value.
     */
    private int count;
    private int code;
    /**
     * Stays null until setData is called, so callers that iterate getData() must check for null
     * first.
     */
    private List<DataBean> data;


    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Prints data as "null" when unset. Otherwise the list's toString calls DataBean.toString for
     * every element, so the output grows with the list size.
     */
    @Override
    public String toString() {
        return "TeamModle{" +
                "count=" + count +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so records can be created without an outer TeamModle instance. It is
     * Serializable so a list of them can be written out with the outer object.
     */
    public static class DataBean implements Serializable {
        /**
         * Boxed Integer, unlike the outer int fields, so it stays null when absent. Unboxing it
         * into an int while null throws NullPointerException.
         */
        private Integer id;
        private String groupCode;
        private String groupName;
        /**
         * Kept as a String even though id is an Integer, so comparing captainId with id needs a
         * conversion.
         */
        private String captainId;
        private String orgCode;
        private String fixedPhone;
        private String mobilePhone;
        private String departmentCode;
        /**
         * Also a nullable Integer, with the same unboxing rule as id.
         */
        private Integer creatorId;
        private String createTime;
        private String delReason;
        private String delText;
        private String del;
        private String pym;
        private String addTime;
        private String departName;
        private String communitys;
        private String captainName;

        public Integer getId() {
            return id;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getCaptainId() {
            return captainId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getFixedPhone() {
            return fixedPhone;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getDepartmentCode() {
            return departmentCode;
        }

        public Integer getCreatorId() {
            return creatorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelReason() {
            return delReason;
        }

        public String getDelText() {
            return delText;
        }

        public String getDel() {
            return del;
        }

        public String getPym() {
            return pym;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getDepartName() {
            return departName;
        }

        public String getCommunitys() {
            return communitys;
        }

        public String getCaptainName() {
            return captainName;
        }

        /**
         * Setters accept null and overwrite the previous value without any check.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setCaptainId(String captainId) {
            this.captainId = captainId;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setFixedPhone(String fixedPhone) {
            this.fixedPhone = fixedPhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setDepartmentCode(String departmentCode) {
            this.departmentCode = departmentCode;
        }

        public void setCreatorId(Integer creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelReason(String delReason) {
            this.delReason = delReason;
        }

        public void setDelText(String delText) {
            this.delText = delText;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setPym(String pym) {
            this.pym = pym;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setCommunitys(String communitys) {
            this.communitys = communitys;
        }

        public void setCaptainName(String captainName) {
            this.captainName = captainName;
        }

        /**
         * String fields are wrapped in single quotes and Integer fields are not. A null String
         * prints as 'null', while a null Integer prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", groupCode='" + groupCode + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", captainId='" + captainId + '\'' +
                    ", orgCode='" + orgCode + '\'' +
                    ", fixedPhone='" + fixedPhone + '\'' +
                    ", mobilePhone='" + mobilePhone + '\'' +
                    ", departmentCode='" + departmentCode + '\'' +
                    ", creatorId=" + creatorId +
                    ", createTime='" + createTime + '\'' +
                    ", delReason='" + delReason + '\'' +
                    ", delText='" + delText + '\'' +
                    ", del='" + del + '\'' +
                    ", pym='" + pym + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", departName='" + departName + '\'' +
                    ", communitys='" + communitys + '\'' +
                    ", captainName='" + captainName + '\'' +
                    '}';
        }
    }
}
