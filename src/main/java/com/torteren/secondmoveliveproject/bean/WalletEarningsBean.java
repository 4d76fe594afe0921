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
        private double todayIncome;
        private double yesterdayIncome;
        private double weekIncome;
        private List<DailyDetailsDTO> dailyDetails;

        public double getTodayIncome() {
            return todayIncome;
        }

        public void setTodayIncome(double todayIncome) {
            this.todayIncome = todayIncome;
        }

        public double getYesterdayIncome() {
            return yesterdayIncome;
        }

        public void setYesterdayIncome(double yesterdayIncome) {
            this.yesterdayIncome = yesterdayIncome;
        }

        public double getWeekIncome() {
            return weekIncome;
        }

        public void setWeekIncome(double weekIncome) {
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
            private double paidTextIncome;
            private double paidAudioVideoIncome;
            private double giftIncome;
            private double subsidyIncome;
            private double otherIncome;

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

            public double getPaidTextIncome() {
                return paidTextIncome;
            }

            public void setPaidTextIncome(double paidTextIncome) {
                this.paidTextIncome = paidTextIncome;
            }

            public double getPaidAudioVideoIncome() {
                return paidAudioVideoIncome;
            }

            public void setPaidAudioVideoIncome(double paidAudioVideoIncome) {
                this.paidAudioVideoIncome = paidAudioVideoIncome;
            }

            public double getGiftIncome() {
                return giftIncome;
            }

            public void setGiftIncome(double giftIncome) {
                this.giftIncome = giftIncome;
            }

            public double getSubsidyIncome() {
                return subsidyIncome;
            }

            public void setSubsidyIncome(double subsidyIncome) {
                this.subsidyIncome = subsidyIncome;
            }

            public double getOtherIncome() {
                return otherIncome;
            }

            public void setOtherIncome(double otherIncome) {
                this.otherIncome = otherIncome;
            }
        }
    }
}
