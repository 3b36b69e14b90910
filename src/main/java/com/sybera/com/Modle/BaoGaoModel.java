/*
 * Holds a result code, a count and a list of DataDTO records, each record carrying six string
 * fields. Callers fill it through setters and read it through getters; nothing here computes,
 * checks or links the values. In particular, count is not derived from the list, so the two can
 * disagree unless whoever fills the object keeps them in step.
 */
package com.sybera.com.Modle;

import java.util.List;

public class BaoGaoModel {

    /**
     * Primitive ints default to 0, so a code or count that was never set reads as 0 and cannot be
     * told apart from a real zero.
     */
    private int code;
    private int count;
    /**
     * Null until setData runs, so callers must handle a null list as well as an empty one.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it show up in
     * this object.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the caller's list reference as given; no copy is made and null is accepted.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Every value is a String that is stored and returned unchanged, with no parsing of the date
     * or id fields into other types.
     */
    public static class DataDTO {

        private String departmentName;
        private String inspectDate;
        private String inspectId;
        private String inspectName;
        private String inspectType;
        private String inspectTypeId;

        public String getDepartmentName() {
            return departmentName;
        }

        public String getInspectDate() {
            return inspectDate;
        }

        public String getInspectId() {
            return inspectId;
        }

        public String getInspectName() {
            return inspectName;
        }

        public String getInspectType() {
            return inspectType;
        }

        public String getInspectTypeId() {
            return inspectTypeId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setInspectDate(String inspectDate) {
            this.inspectDate = inspectDate;
        }

        public void setInspectId(String inspectId) {
            this.inspectId = inspectId;
        }

        public void setInspectName(String inspectName) {
            this.inspectName = inspectName;
        }

        public void setInspectType(String inspectType) {
            this.inspectType = inspectType;
        }

        public void setInspectTypeId(String inspectTypeId) {
            this.inspectTypeId = inspectTypeId;
        }
    }
}
