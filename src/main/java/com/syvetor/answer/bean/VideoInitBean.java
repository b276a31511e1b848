/*
 * Carries the settings that start a quiz video session, parsed from JSON by fastjson: answer
 * counters, ad scheduling values, icon URLs, a timeout, the game mode and the embedded
 * ExamGroupDto of questions. Fields are public and bound by @JSONField, so any key missing from
 * the JSON leaves the Java default of 0, false or null. toString appends each field after a label
 * from StringDecoder2.decrypt, including the nested exam group.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder2;

/**
 * Keep tells the build's code shrinker to retain this class, whose fields fastjson sets by
 * reflection.
 */
@Keep
public class VideoInitBean {

    /**
     * Codes for gameType; the first three follow the numbering in the comment on that field, and 3
     * adds a challenge code.
     */
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;

    public static final int GAME_TYPE_TREASURE_BOX = 1;

    public static final int GAME_TYPE_EXCITATION = 0;

    public static final int GAME_TYPE_CHALLENGE = 3;

    @JSONField(name = "height")
    public int height;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    @JSONField(name = "answerBottom")
    public int answerBottom;

    @JSONField(name = "active")
    public boolean active;

    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    /**
     * The only long field here; a missing key leaves it at 0.
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    /**
     * Parsed with the ExamGroupDto mapping; when the key is absent it is null and toString prints
     * the text null for it.
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    @JSONField(name = "gameType")
    //gameType 游戏类型：1 宝箱 ，2激励+宝箱,否则激励
    public int gameType;

    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    /**
     * Stays false when the JSON omits it.
     */
    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    @Override
    public String toString() {
        // String values such as adIconUrl are followed by a closing quote character while numbers
        // and booleans are not, and the final brace closes the text.
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + active +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + height +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + correctTotal +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + answerExamTotal +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adVideoStart +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adVideoInterval +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adIconUrl + '\'' +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adBoxIconUrl + '\'' +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + answerBottom +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + answerAdInterval +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + answerTimeoutSec +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + challengeExamTotal +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + examGroupInfo +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + gameType +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adBoxStart +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + adBoxInterval +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + canSkipReward +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + withdrawGuide +
                StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + questionViewTip + '\'' +
                '}';
    }
}
