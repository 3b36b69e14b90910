// Stand-in for EaseUI's com.hyphenate.easeui.modules.contact.model.EaseContactCustomBean (Easemob's
// chat UI library, not served here): a fixed entry above the contact list (id, icon, name).
package com.hyphenate.easeui.modules.contact.model;

public class EaseContactCustomBean {
    private int id;
    private int image;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
