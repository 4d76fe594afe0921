/*
 * Female income summary of APP_FEMALE_INCOME: today, yesterday and week totals plus a per-day breakdown.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

public class WalletEarningsBean {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String todayIncome;
        private String yesterdayIncome;
        private String weekIncome;
        private List<DailyDetailsDTO> dailyDetails;

        public String getTodayIncome() {
            return todayIncome;
        }

        public void setTodayIncome(String todayIncome) {
            this.todayIncome = todayIncome;
        }

        public String getYesterdayIncome() {
            return yesterdayIncome;
        }

        public void setYesterdayIncome(String yesterdayIncome) {
            this.yesterdayIncome = yesterdayIncome;
        }

        public String getWeekIncome() {
            return weekIncome;
        }

        public void setWeekIncome(String weekIncome) {
            this.weekIncome = weekIncome;
        }

        public List<DailyDetailsDTO> getDailyDetails() {
            return dailyDetails;
        }

        public void setDailyDetails(List<DailyDetailsDTO> dailyDetails) {
            this.dailyDetails = dailyDetails;
        }

        public static class DailyDetailsDTO {
            private String title;
            private String date;
            private String paidTextIncome;
            private String paidAudioVideoIncome;
            private String giftIncome;
            private String subsidyIncome;
            private String otherIncome;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPaidTextIncome() {
                return paidTextIncome;
            }

            public void setPaidTextIncome(String paidTextIncome) {
                this.paidTextIncome = paidTextIncome;
            }

            public String getPaidAudioVideoIncome() {
                return paidAudioVideoIncome;
            }

            public void setPaidAudioVideoIncome(String paidAudioVideoIncome) {
                this.paidAudioVideoIncome = paidAudioVideoIncome;
            }

            public String getGiftIncome() {
                return giftIncome;
            }

            public void setGiftIncome(String giftIncome) {
                this.giftIncome = giftIncome;
            }

            public String getSubsidyIncome() {
                return subsidyIncome;
            }

            public void setSubsidyIncome(String subsidyIncome) {
                this.subsidyIncome = subsidyIncome;
            }

            public String getOtherIncome() {
                return otherIncome;
            }

            public void setOtherIncome(String otherIncome) {
                this.otherIncome = otherIncome;
            }
        }
    }
}
