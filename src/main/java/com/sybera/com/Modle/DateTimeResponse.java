/*
 * Models a response holding an integer response code, a message and a list of DatasBean entries.
 * Each DatasBean carries text values, a date string and its own list of TimeSlotInfoBean slots.
 * Data nests three levels deep (response, then entry, then slot), and every level implements
 * Serializable. TimeSlotInfoBean also carries a Selected flag that is changed only through
 * setSelected and is left out of its toString.
 */
package com.sybera.com.Modle;

import java.io.Serializable;
import java.util.List;

public class DateTimeResponse implements Serializable {
    /**
     * resp_code is a primitive int here, unlike the String code in ClcRadiationDetail, so an unset
     * code reads 0.
     */
    private int resp_code;
    private String resp_msg;
    /**
     * Stored by reference. It is null until setDatas is called.
     */
    private List<DatasBean> datas;

    public int getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setResp_code(int resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        private String keynoteSpeaker;
        private String lectureContent;
        private String lecturesTitle;
        /**
         * The field is spelled vaildDate and the accessors getVaildDate/setVaildDate use that
         * spelling, so the bean property is vaildDate.
         */
        private String vaildDate;
        /**
         * Slot list for this entry. It is stored by reference and null when unset.
         */
        private List<TimeSlotInfoBean> timeSlotInfo;

        public String getKeynoteSpeaker() {
            return keynoteSpeaker;
        }

        public String getLectureContent() {
            return lectureContent;
        }

        public String getLecturesTitle() {
            return lecturesTitle;
        }

        public String getVaildDate() {
            return vaildDate;
        }

        public List<TimeSlotInfoBean> getTimeSlotInfo() {
            return timeSlotInfo;
        }

        public void setKeynoteSpeaker(String keynoteSpeaker) {
            this.keynoteSpeaker = keynoteSpeaker;
        }

        public void setLectureContent(String lectureContent) {
            this.lectureContent = lectureContent;
        }

        public void setLecturesTitle(String lecturesTitle) {
            this.lecturesTitle = lecturesTitle;
        }

        public void setVaildDate(String vaildDate) {
            this.vaildDate = vaildDate;
        }

        public void setTimeSlotInfo(List<TimeSlotInfoBean> timeSlotInfo) {
            this.timeSlotInfo = timeSlotInfo;
        }

        public static class TimeSlotInfoBean implements Serializable {

            /**
             * id, reserveInfoId and appointment are boxed Longs and may be null. toString prints
             * such values as the text null.
             */
            private Long id;
            private Long reserveInfoId;
            private String timeSlotId;
            private Long appointment;
            private String timeSlot;
            /**
             * Defaults to false on construction. Although the field name starts with an uppercase
             * S, the isSelected/setSelected pair exposes it as the boolean property selected.
             */
            private boolean Selected;  //自定义属性 是否选择

            public Long getAppointment() {
                return appointment;
            }

            public Long getId() {
                return id;
            }

            public Long getReserveInfoId() {
                return reserveInfoId;
            }

            public String getTimeSlot() {
                return timeSlot;
            }

            public String getTimeSlotId() {
                return timeSlotId;
            }

            public boolean isSelected() {
                return Selected;
            }

            public void setAppointment(Long appointment) {
                this.appointment = appointment;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setReserveInfoId(Long reserveInfoId) {
                this.reserveInfoId = reserveInfoId;
            }

            /**
             * The parameter selected and the field Selected differ only by case, so the plain
             * assignment writes the field without needing this.
             */
            public void setSelected(boolean selected) {
                Selected = selected;
            }

            public void setTimeSlot(String timeSlot) {
                this.timeSlot = timeSlot;
            }

            public void setTimeSlotId(String timeSlotId) {
                this.timeSlotId = timeSlotId;
            }

            @Override
            public String toString() {
                // Selected is not printed. For id 5 and timeSlot "09:00", with the other fields
                // unset, the result is TimeSlotInfoBean{id=5, reserveInfoId=null,
                // timeSlotId='null', appointment=null, timeSlot='09:00'}.
                return "TimeSlotInfoBean{" +
                        "id=" + id +
                        ", reserveInfoId=" + reserveInfoId +
                        ", timeSlotId='" + timeSlotId + '\'' +
                        ", appointment=" + appointment +
                        ", timeSlot='" + timeSlot + '\'' +
                        '}';
            }
        }
    }
}
