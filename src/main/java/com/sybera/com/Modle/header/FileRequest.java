/*
 * Pairs a token string with a java.io.File reference. The File is held as given and is not opened
 * or read here.
 */
package com.sybera.com.Modle.header;

import java.io.File;

public class FileRequest {

    /**
     * Both fields are package-private, so classes in the same package can read or write them
     * without the accessors.
     */
    String access_token;
    File file;

    public String getAccess_token() {
        return access_token;
    }

    public File getFile() {
        return file;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
