/*
 * Read-only record of one test result: result texts, doctor, department name and code, data
 * source, date and id.
 */
package com.sybera.com.Modle;

import java.io.Serializable;

/**
 * No setters or constructor, so every field stays null unless filled reflectively, for example by
 * a JSON mapper.
 */
public class HealthCePingRespnse implements Serializable {
    private String testResult;
    private String doctorName;
    private String dataSource;
    private String departName;
    private String tcmDate;
    private String hisResult;
    private Integer id;
    private String departCode;


    public String getDataSource() {
        return dataSource;
    }


    public String getDepartCode() {
        return departCode;
    }



    public String getDepartName() {
        return departName;
    }



    public String getDoctorName() {
        return doctorName;
    }



    public String getHisResult() {
        return hisResult;
    }

    public Integer getId() {
        return id;
    }

    public String getTcmDate() {
        return tcmDate;
    }


    public String getTestResult() {
        return testResult;
    }
    /**
     * Returns tcmDate again; getter-based serializers will also emit it as a separate time
     * property.
     */
    public String getTime(){
        return tcmDate;
    }

}
