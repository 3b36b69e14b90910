/*
 * Holds an id and a conditions string, each set and read through a plain accessor with no checks.
 */
package com.sybera.com.Modle;

public class messageNoBean{

    private String id;
    private String conditions;

    public String getId() {
        return id;
    }

    public String getConditions() {
        return conditions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }
}
