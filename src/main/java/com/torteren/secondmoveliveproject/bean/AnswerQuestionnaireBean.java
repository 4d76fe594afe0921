/*
 * One question of the start-up questionnaire: id, title, choiceType (1 = single choice) and its options; isSelect is set on the client.
 */
package com.torteren.secondmoveliveproject.bean;

import java.util.List;

public class AnswerQuestionnaireBean {
    private int id;
    private String title;
    private int choiceType;
    /**
     * Null when the reply has no options, so callers that loop over it must check for null first.
     */
    private List<OptionBean> options;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * There is no setter; choiceType keeps whatever value the JSON reader writes into the field,
     * or 0.
     */
    public int getChoiceType() {
        return choiceType;
    }

    public List<OptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionBean> options) {
        this.options = options;
    }

    public static class OptionBean {
        private int id;
        private String optionText;
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * There is no setter either, so the option text comes only from the deserialised field.
         */
        public String getOptionText() {
            return optionText;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The setter is named setSelect while the field is isSelect; code that maps by setter name
         * sees the property as "select".
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
