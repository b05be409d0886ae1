/*
 * Wraps one response: the returnCode, returnMsg and timestamp envelope plus a list of DataBean
 * pairs. Each pair links a questionId to the stored answer text, so a caller finds a question's
 * saved answer by matching ids in the list.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of RequestApi.getVideoPlayAnswerList: the user's saved answers of a self test. answer holds
 * the chosen options, comma separated when there are several.
 */
public class AnswerListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    private List<DataBean> data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id is a String, so it matches a question only through equals.
         */
        private String questionId;
        /**
         * The answer is kept as raw text; nothing in this bean splits it into separate options.
         */
        private String answer;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
