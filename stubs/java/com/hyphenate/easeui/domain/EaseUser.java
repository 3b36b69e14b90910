// Stand-in for EaseUI's com.hyphenate.easeui.domain.EaseUser (Easemob's chat UI library, not served
// here): a chat account as the UI shows it (name, nickname, remark, avatar and profile fields).
package com.hyphenate.easeui.domain;

import android.text.TextUtils;

import java.io.Serializable;

public class EaseUser implements Serializable {
    private String username;
    private String nickname;
    private String initialLetter;
    private String avatar;
    private int contact;
    private long lastModifyTimestamp;
    private long modifyInitialLetterTimestamp;
    private String email;
    private String phone;
    private int gender;
    private String sign;
    private String birth;
    private String remarkName;
    private String ext;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** The nickname, or the account name when no nickname is set. */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The index letter: the one set, else the first letter of the nickname (upper case), else "#". */
    public String getInitialLetter() {
        if (!TextUtils.isEmpty(initialLetter)) {
            return initialLetter;
        }
        // A name that begins with a Chinese character gives "#" in this stub, while EaseUI takes
        // the letter from its pinyin.
        String name = getNickname();
        if (!TextUtils.isEmpty(name)) {
            char first = Character.toUpperCase(name.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public long getModifyInitialLetterTimestamp() {
        return modifyInitialLetterTimestamp;
    }

    public void setModifyInitialLetterTimestamp(long modifyInitialLetterTimestamp) {
        this.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        return "EaseUser{" + username + "}";
    }
}
