/*
 * Holds a task-list response as plain data: an envelope of integer code, count and error around a
 * DataBean whose three lists each hold TaskItemBean records. Gson's SerializedName annotations
 * bind those lists to non-ASCII JSON keys, so the Java field names play no part in matching them.
 * Every method reads or writes exactly one field, with no checks, so nothing needs to be called in
 * any order and absent values stay 0 or null.
 */
package com.torteren.secondmoveliveproject.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineRenWuDataBean {

    private int code;
    private int count;
    /**
     * data stays null when the payload was absent or never set, so getData() must be null-checked
     * before reaching any of the three lists.
     */
    private DataBean data;
    private int error;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * Static, so it can be created without an enclosing MineRenWuDataBean.
     */
    public static class DataBean {
        /**
         * Gson matches the JSON key in the annotation, not the name dailyTask, so renaming the
         * field is harmless but changing the annotation string leaves this list null when reading
         * the same JSON.
         */
        @SerializedName("每日任务")
        private List<TaskItemBean> dailyTask;
        /**
         * Same binding rule; each of the three lists is independent, so one can be null because
         * its key was missing while another is present but empty.
         */
        @SerializedName("限时任务")
        private List<TaskItemBean> limitedTask;
        @SerializedName("新手任务")
        private List<TaskItemBean> noviceTask;

        /**
         * Getters return the stored list itself, not a copy, so sorting or filtering it in place
         * changes the bean's contents.
         */
        public List<TaskItemBean> getDailyTask() {
            return dailyTask;
        }

        public List<TaskItemBean> getLimitedTask() {
            return limitedTask;
        }

        public List<TaskItemBean> getNoviceTask() {
            return noviceTask;
        }

        public void setDailyTask(List<TaskItemBean> dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setLimitedTask(List<TaskItemBean> limitedTask) {
            this.limitedTask = limitedTask;
        }

        public void setNoviceTask(List<TaskItemBean> noviceTask) {
            this.noviceTask = noviceTask;
        }
    }

    /**
     * One element type serves all three lists, so an item carries nothing that names its list;
     * only which getter returned it tells daily, limited and novice entries apart.
     */
    public static class TaskItemBean {

        private int activeFlag;
        /**
         * completedTime and the other time fields are raw Strings, left for callers to parse; a
         * null here means the value was absent or never set.
         */
        private String completedTime;
        private String conditionType;
        /**
         * conditionValue is a double while currentValue and targetValue are Strings, so comparing
         * them numerically means parsing the Strings first, and Double.parseDouble throws on null
         * or malformed text.
         */
        private double conditionValue;
        private String createTime;
        private String currentValue;
        private String effectiveScene;
        private int id;
        /**
         * isCompleted and isReceived are ints rather than booleans, and no code here restricts
         * them to 0 or 1; an absent value reads 0.
         */
        private int isCompleted;
        private int isReceived;
        private String jumpType;
        private String jumpUrl;
        private int needRealAuth;
        private String periodKey;
        private String receivedTime;
        private int recordId;
        /**
         * rewardAmount is a binary double, so a value such as 0.1 is stored only approximately;
         * display code may need explicit rounding or formatting.
         */
        private double rewardAmount;
        private int rewardType;
        private int sex;
        private int showFlag;
        /**
         * sort is only stored; nothing in this class orders the lists by it, so they keep whatever
         * order they were filled in.
         */
        private int sort;
        private int status;
        private String targetValue;
        private String taskCode;
        private String taskDesc;
        private String taskName;
        private String taskPic;
        private int taskType;
        private String updateTime;

        public int getActiveFlag() {
            return activeFlag;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public String getConditionType() {
            return conditionType;
        }

        public double getConditionValue() {
            return conditionValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public String getEffectiveScene() {
            return effectiveScene;
        }

        public int getId() {
            return id;
        }

        public int getIsCompleted() {
            return isCompleted;
        }

        public int getIsReceived() {
            return isReceived;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getNeedRealAuth() {
            return needRealAuth;
        }

        public String getPeriodKey() {
            return periodKey;
        }

        public String getReceivedTime() {
            return receivedTime;
        }

        public int getRecordId() {
            return recordId;
        }

        public double getRewardAmount() {
            return rewardAmount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getSex() {
            return sex;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskPic() {
            return taskPic;
        }

        public int getTaskType() {
            return taskType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters store values unchanged, with no range or null checks, so a caller can put any
         * combination of values into an item.
         */
        public void setActiveFlag(int activeFlag) {
            this.activeFlag = activeFlag;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public void setConditionType(String conditionType) {
            this.conditionType = conditionType;
        }

        public void setConditionValue(double conditionValue) {
            this.conditionValue = conditionValue;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }

        public void setEffectiveScene(String effectiveScene) {
            this.effectiveScene = effectiveScene;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCompleted(int isCompleted) {
            this.isCompleted = isCompleted;
        }

        public void setIsReceived(int isReceived) {
            this.isReceived = isReceived;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setNeedRealAuth(int needRealAuth) {
            this.needRealAuth = needRealAuth;
        }

        public void setPeriodKey(String periodKey) {
            this.periodKey = periodKey;
        }

        public void setReceivedTime(String receivedTime) {
            this.receivedTime = receivedTime;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRewardAmount(double rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskPic(String taskPic) {
            this.taskPic = taskPic;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
