/*
 * Shared string constants used across the library: server result codes, values sent with signed
 * requests, the local database name and directory, the app's display name and key identifiers.
 */
package com.fenvevan.hms_library.commons;

public interface Constants {

    public static final String BASE_URL = "";

    public static final String SUCCESS_CODE = "0000";

    public static final String ALREADY_LOGIN = "0006";

    public static final String REPEATED_PASSWORD = "0007";

    public static final String ko = "0000";

    public static final String DES_KEY = "YOUR_DES_KEY";

    public static final String DB_NAME = "doctor.db";

    public static final String DB_PATH = "/data/data/com.fenvevan.doctor/databases/";

    public static final String APP_NAME = "医生端";//程序名称

    public static final String PSW_ID = "YOUR_PSW_ID";

    public static final String PSWID = "YOUR_PSW_ID";
}
