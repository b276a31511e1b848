package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The page's reply after an answer: the counts and the next questions. */
@Keep
public class AnswerWebCallbackBean {

    public int answerExamTotal;
    public int correctTotal;
    public int currChallengeCorrect;
    public boolean showVideoAd;
    public boolean isTheLastExam;
    public List<ExamGroupDto.ExamItem> exams;
}
