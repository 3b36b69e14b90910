/*
 * Holds a counted list of entries as a mutable bean: NewsInfo wraps a count, a code and a List of
 * DataBean entries, and each DataBean carries the fields of one entry. Accessors read or assign
 * fields directly. The only logic is the list's starting value and the two toString methods, where
 * NewsInfo's output includes each entry's text through List.toString. Both classes implement
 * Serializable, so a NewsInfo and its entries can be written to and read from Java object streams
 * together.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsInfo implements Serializable {

    /**
     * If this number changes, NewsInfo bytes written earlier become unreadable and fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1963681458116496218L;

    /**
     * count is stored separately from data, and nothing here keeps it equal to data.size(), so a
     * count of 10 can sit beside a 3-element list.
     */
    private int count;
    private int code;
    /**
     * Starts as an empty ArrayList, so getData on a new object returns an empty list, not null.
     * setData(null) replaces it with null, after which getData().size() throws
     * NullPointerException.
     */
    private List<DataBean> data=new ArrayList<>();

    public int getCount() {
        return count;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the live list, not a copy: adding to the result changes this object's data and its
     * toString output.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the given list reference. Serialization works only if that list's class and every
     * element are Serializable; ArrayList and DataBean both are.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * For a new object this yields NewsInfo{count=0, code=0, data=[]}; when there are entries,
     * each prints through DataBean.toString inside the brackets, separated by a comma and a space.
     */
    @Override
    public String toString() {
        return "NewsInfo{" +
                "count=" + count +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -7476062882385650889L;

        /**
         * id is a primitive int and reads 0 when unset, while publishUserid, freezeUserid and
         * verifier are boxed Longs and read null; using them in arithmetic unboxes the Longs and
         * throws NullPointerException if any of them is null.
         */
        private int id;
        private Long publishUserid;
        private Long freezeUserid;
        private Long verifier;
        private String headline;
        private String newsType;
        private Object hotspot;
        private String thumbnail;
        private String contents;
        private String pictures;
        private String pubdate;
        private String updateTime;
        private Object notpassCause;
        /**
         * postauditState is a nullable Long, whereas postState and stick are ints that default to
         * 0.
         */
        private Long postauditState;
        private int postState;
        private int stick;
        private String publishUserName;
        private String freezeUserName;
        private String verifierName;
        /**
         * ctype is a boxed Integer, so null is a separate state from 0; int t = getCtype() throws
         * NullPointerException when ctype was never set.
         */
        private Integer ctype;

        public int getId() {
            return id;
        }

        public Long getPublishUserid() {
            return publishUserid;
        }

        public Long getFreezeUserid() {
            return freezeUserid;
        }

        public Long getVerifier() {
            return verifier;
        }

        public String getHeadline() {
            return headline;
        }

        public String getNewsType() {
            return newsType;
        }

        public Object getHotspot() {
            return hotspot;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getContents() {
            return contents;
        }

        public String getPictures() {
            return pictures;
        }

        public String getPubdate() {
            return pubdate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getNotpassCause() {
            return notpassCause;
        }

        public Long getPostauditState() {
            return postauditState;
        }

        public int getPostState() {
            return postState;
        }

        public int getStick() {
            return stick;
        }

        public String getPublishUserName() {
            return publishUserName;
        }

        public String getFreezeUserName() {
            return freezeUserName;
        }

        public String getVerifierName() {
            return verifierName;
        }

        public Integer getCtype() {
            return ctype;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPublishUserid(Long publishUserid) {
            this.publishUserid = publishUserid;
        }

        public void setFreezeUserid(Long freezeUserid) {
            this.freezeUserid = freezeUserid;
        }

        public void setVerifier(Long verifier) {
            this.verifier = verifier;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setHotspot(Object hotspot) {
            this.hotspot = hotspot;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public void setPubdate(String pubdate) {
            this.pubdate = pubdate;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setNotpassCause(Object notpassCause) {
            this.notpassCause = notpassCause;
        }

        public void setPostauditState(Long postauditState) {
            this.postauditState = postauditState;
        }

        public void setPostState(int postState) {
            this.postState = postState;
        }

        public void setStick(int stick) {
            this.stick = stick;
        }

        public void setPublishUserName(String publishUserName) {
            this.publishUserName = publishUserName;
        }

        public void setFreezeUserName(String freezeUserName) {
            this.freezeUserName = freezeUserName;
        }

        public void setVerifierName(String verifierName) {
            this.verifierName = verifierName;
        }

        public void setCtype(Integer ctype) {
            this.ctype = ctype;
        }

        /**
         * Builds DataBean{id=..., ...}: most String fields sit in single quotes, numbers and
         * Object fields print bare, and a null String prints as the text null inside its quotes,
         * so an unset headline shows as headline='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", publishUserid=" + publishUserid +
                    ", freezeUserid=" + freezeUserid +
                    ", verifier=" + verifier +
                    ", headline='" + headline + '\'' +
                    ", newsType=" + newsType +
                    ", hotspot=" + hotspot +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", contents='" + contents + '\'' +
                    ", pictures='" + pictures + '\'' +
                    ", pubdate='" + pubdate + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", notpassCause=" + notpassCause +
                    ", postauditState=" + postauditState +
                    ", postState=" + postState +
                    ", stick=" + stick +
                    ", publishUserName='" + publishUserName + '\'' +
                    ", freezeUserName='" + freezeUserName + '\'' +
                    ", verifierName='" + verifierName + '\'' +
                    '}';
        }
    }
}
