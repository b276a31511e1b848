/*
 * Holds a quiz group parsed from JSON by fastjson: a list of exam items, each with its question,
 * media URLs and answer options, plus a string-to-string map of shared URLs. The annotations bind
 * each public field to a JSON key, and each toString joins labels from StringDecoder2.decrypt with
 * field values for logging.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder2;

/**
 * <p>@desc 问答组</p>
 */
@Keep
public class ExamGroupDto {

    /**
     * Each entry is one question; the field stays null when the JSON has no exams key.
     */
    @JSONField(name = "exams")
    public List<ExamItem> exams;

    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;

    @Override
    public String toString() {
        // The exams list renders through the ExamItem and Answer toString methods below, so one
        // call prints the whole tree.
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + commonUrls +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + exams +
                '}';
    }

    public static class ExamItem {

        @JSONField(name = "examId")
        public int examId;
        @JSONField(name = "question")
        public String question;
        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "playUrl")
        public String playUrl;
        @JSONField(name = "answerVos")
        public List<Answer> answerVos;

        @Override
        public String toString() {
            return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + answerVos +
                    StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + coverUrl + '\'' +
                    StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + examId +
                    StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + playUrl + '\'' +
                    StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + question + '\'' +
                    '}';
        }
    }

    public static class Answer {

        @JSONField(name = "answerName")
        public String answerName;

        /**
         * Marks whether this option is the right answer; it stays false when the JSON omits the
         * key.
         */
        @JSONField(name = "correct")
        public boolean correct;


        @Override
        public String toString() {
            return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + answerName + '\'' +
                    StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + correct +
                    '}';
        }
    }
}
