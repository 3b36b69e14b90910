package com.sybera.com.Modle;

/**
 * 站点详情里的一项支持功能: name, ic, istrue
 */
public class DetailBean {

    private String name;
    private int ic;
    private boolean istrue;

    /**
     * name is fixed at construction. ic and istrue can be changed later to update an item in
     * place.
     */
    public DetailBean(String name, int ic, boolean istrue) {
        this.name = name;
        this.ic = ic;
        this.istrue = istrue;
    }

    public String getName() {
        return name;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }
}
