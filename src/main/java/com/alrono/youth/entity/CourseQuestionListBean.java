/*
 * Holds the server's reply for a course's self-test questions: a status plus a list of DataBean
 * questions. Each question has its type, text, right answer, analysis and a list of AnswersBean
 * options. It also keeps the user's chosen codes in listAnswer, which the server does not send.
 * The getter of listAnswer returns the live list, so code that edits it changes the question in
 * place.
 */
package com.alrono.youth.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable.
 */
public class CourseQuestionListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until setData is called; callers check it before iterating the questions.
     */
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

        private String id;
        private String selfTestId;
        /**
         * "1" single choice, anything else multiple choice.
         */
        private String type;
        private String question;
        /**
         * The right answer codes, e.g. "A,C".
         */
        private String answer;
        /**
         * Text shown after the question; nothing here ties it to the answer field.
         */
        private String answerAnalysis;
        /**
         * Each entry carries one answerCode and its answerDesc. The chosen codes collected in
         * listAnswer are compared as text against the right codes in answer.
         */
        private List<AnswersBean> answers;
        /**
         * The user's chosen answer codes. Not sent by the server: the play page fills it from
         * the stored answers and the choice adapter edits it in place.
         */
        private List<String> listAnswer = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSelfTestId() {
            return selfTestId;
        }

        public void setSelfTestId(String selfTestId) {
            this.selfTestId = selfTestId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswerAnalysis() {
            return answerAnalysis;
        }

        public void setAnswerAnalysis(String answerAnalysis) {
            this.answerAnalysis = answerAnalysis;
        }

        public List<AnswersBean> getAnswers() {
            return answers;
        }

        public void setAnswers(List<AnswersBean> answers) {
            this.answers = answers;
        }

        /**
         * Returns the stored list itself, not a copy, so an adapter that adds or removes codes
         * through it updates this question directly.
         */
        public List<String> getListAnswer() {
            return listAnswer;
        }

        /**
         * Replaces the list reference; passing null drops the non-null empty default, so code that
         * adds to the list would then fail.
         */
        public void setListAnswer(List<String> listAnswer) {
            this.listAnswer = listAnswer;
        }

        /**
         * All three fields are text and stay null until they are set.
         */
        public static class AnswersBean {

            private String questionId;
            private String answerCode;
            private String answerDesc;

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public String getAnswerCode() {
                return answerCode;
            }

            public void setAnswerCode(String answerCode) {
                this.answerCode = answerCode;
            }

            public String getAnswerDesc() {
                return answerDesc;
            }

            public void setAnswerDesc(String answerDesc) {
                this.answerDesc = answerDesc;
            }
        }
    }
}
