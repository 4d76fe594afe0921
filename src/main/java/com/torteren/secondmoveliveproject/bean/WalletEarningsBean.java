/*
 * Female income summary of APP_FEMALE_INCOME: today, yesterday and week totals plus a per-day breakdown.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

/**
 * Envelope whose data is one object, not a list, holding three totals and a per-day list.
 */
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

    /**
     * Totals are doubles, so a value such as 12.5 is kept exactly, but sums of many decimal
     * amounts can carry floating-point tails such as 0.30000000000000004 from 0.1 + 0.2 if printed
     * without formatting.
     */
    public static class DataDTO {
        private double todayIncome;
        private double yesterdayIncome;
        private double weekIncome;
        /**
         * Per-day rows; null when the reply lacks the key, and having no setter, filled only from
         * the parsed reply.
         */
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

        public double getWeekIncome() {
            return weekIncome;
        }

        public List<DailyDetailsDTO> getDailyDetails() {
            return dailyDetails;
        }

        /**
         * One day's row: title and date text plus five income parts as doubles; no day total is
         * stored, so a total is the sum of the five, for example 1.0 + 2.0 + 3.0 + 0.5 + 0.5 =
         * 7.0.
         */
        public static class DailyDetailsDTO {
            private String title;
            /**
             * Date kept as the server's text; nothing here parses it.
             */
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

            public double getPaidTextIncome() {
                return paidTextIncome;
            }

            public double getPaidAudioVideoIncome() {
                return paidAudioVideoIncome;
            }

            public double getGiftIncome() {
                return giftIncome;
            }

            public double getSubsidyIncome() {
                return subsidyIncome;
            }

            public double getOtherIncome() {
                return otherIncome;
            }
        }
    }
}
