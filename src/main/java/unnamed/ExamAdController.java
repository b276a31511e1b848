/*
 * Keeps one shared answer session and decides when each kind of ad may appear during a quiz.
 * applyVideoInit copies the server's VideoInitBean and counters, and must run before any method
 * that reads videoInitBean, since only the two icon getters check it for null. After each answer,
 * callers push new totals through the setters, then ask the should/is methods.
 * shouldShowExcitationAd clears its one-shot flag when it fires, and shouldShowAdBox records
 * lastBoxCorrectTotal, which isBoxCorrectMatch later compares. bindGiveUpRewardTip separately
 * turns part of a tip text into a tappable link.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 答题广告显隐策略控制器。
 */
public class ExamAdController {

/* ================================================================================================================= instance */

    /**
     * 单例实例。
     */
    private static ExamAdController sInstance;

    /**
     * 视频初始化参数（游戏类型、广告间隔、答题超时等）。
     */
    private VideoInitBean videoInitBean;

    /**
     * 已答题总数。
     */
    private int answerExamTotal;

    /**
     * 答对总题数。
     */
    private int correctCount;

    /**
     * 最近一次触发广告盒子时的答对题数，用于去重。
     */
    private int lastBoxCorrectTotal;

    /**
     * 阶段答对数。{@link #applyVideoInit} 时初始化为 1，用于 {@link #shouldShowAnswerAd} 的判定。
     */
    private int correctTotalEachChallenge;

    /**
     * 是否需要显示激励广告。{@link #shouldShowExcitationAd} 命中后置为 false。
     */
    private boolean needShowExcitationAd;

    /**
     * 答题超时时间（秒）。
     */
    private long answerTimeoutSec;

    /**
     * 答题广告触发间隔。
     */
    private int answerAdInterval;

    /**
     * 挑战题目总数。
     */
    private int challengeExamTotal;

/* ================================================================================================================= constructor */

    /**
     * 私有构造函数，通过 {@link #getInstance()} 获取单例。
     */
    private ExamAdController() {
    }

    /**
     * 获取单例实例。
     *
     * @return ExamAdController 实例
     */
    public static ExamAdController getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (ExamAdController.class) {
                if (sInstance == null) {
                    sInstance = new ExamAdController();
                }
            }
        }
        return sInstance;
    }

/* ================================================================================================================= public method */

    /**
     * 写入视频初始化参数，初始化答题会话。
     * 答题状态（{@code answerExamTotal} / {@code correctCount}）取自服务端数据，
     * {@code lastBoxCorrectTotal} 清零，
     * {@code correctTotalEachChallenge} 初始化为 1。
     *
     * @param videoInitBean 服务端返回的视频初始化数据
     */
    public void applyVideoInit(VideoInitBean videoInitBean) {
        // Keeps the bean itself because the game type, video and box intervals, icon URLs and skip
        // flag are read from it on every call rather than copied.
        this.videoInitBean = videoInitBean;
        this.answerExamTotal = videoInitBean.answerExamTotal;
        this.correctCount = videoInitBean.correctTotal;
        // 清空广告盒子去重标记
        this.lastBoxCorrectTotal = 0;
        // 阶段答对数从 1 开始
        this.correctTotalEachChallenge = 1;
        // These three values are snapshotted here, so later changes to the bean object do not
        // reach getAnswerTimeoutSec or shouldShowAnswerAd.
        this.answerTimeoutSec = videoInitBean.answerTimeoutSec;
        this.answerAdInterval = videoInitBean.answerAdInterval;
        this.challengeExamTotal = videoInitBean.challengeExamTotal;
    }

    /**
     * 获取答题下一题的索引。
     *
     * @return 下一题的题目序号
     */
    public int getNextExamIndex() {
        // Indexes are one-based on top of the answered count: with answerExamTotal 9 the next
        // index is 10.
        return answerExamTotal + 1;
    }

    /**
     * 判断当前游戏类型是否为类型 1。
     *
     * @return true 为类型 1
     */
    public boolean isGameTypeOne() {
        // Throws NullPointerException if applyVideoInit has not run yet; the same holds for the
        // other gameType checks.
        return videoInitBean.gameType == 1;
    }

    /**
     * 判断当前游戏类型是否为类型 2。
     *
     * @return true 为类型 2
     */
    public boolean isGameTypeTwo() {
        return videoInitBean.gameType == 2;
    }

    /**
     * 判断当前游戏类型是否为类型 0。
     *
     * @return true 为类型 0
     */
    public boolean isGameTypeZero() {
        return videoInitBean.gameType == 0;
    }

    /**
     * 获取服务端下发的游戏类型。
     *
     * @return 游戏类型
     */
    public Integer getGameType() {
        return videoInitBean.gameType;
    }

    /**
     * 判断当前答对数是否达到视频广告的触发间隔（不考虑 needShowExcitationAd）。
     *
     * @return true 达到触发间隔
     */
    public boolean isVideoAdTurn() {
        int adInterval = videoInitBean.adVideoInterval;

        // An interval of 0 disables video ads, and returning here also avoids the modulo by zero
        // below.
        if (adInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // 从 adVideoStart 之后开始计数
        int mCorrectTotal = correctCount - videoInitBean.adVideoStart + 1;
        // Example with adVideoStart 3, interval 5: correctCount 7 gives 7-3+1=5, so it is a turn;
        // correctCount 3 gives 1 and also fails adVideoStart < correctCount, so counting really
        // begins at the answer after adVideoStart.
        boolean isTurn = (videoInitBean.adVideoStart < correctCount && mCorrectTotal % adInterval == 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 拼接的调试文案未输出
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTurn
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTurn;
        return isTurn;
    }

    /**
     * 判断是否应弹出激励广告：答对数达到视频广告间隔且 needShowExcitationAd 为 true。
     * 命中后将 needShowExcitationAd 置为 false。
     *
     * @return true 可以显示激励广告
     */
    public boolean shouldShowExcitationAd() {
        int adInterval = videoInitBean.adVideoInterval;

        if (adInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // Uses the same offset formula as isVideoAdTurn, so both agree on which answer counts are
        // turns.
        int mCorrectTotal = correctCount;
        // 从 adVideoStart 之后开始计数
        mCorrectTotal = mCorrectTotal - videoInitBean.adVideoStart + 1;
        boolean isTurn = (videoInitBean.adVideoStart < correctCount && mCorrectTotal % adInterval == 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 拼接的调试文案未输出
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTurn
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + needShowExcitationAd;

        // Both must hold: a turn with the flag false, or the flag true off-turn, yields false and
        // leaves the flag unchanged.
        boolean result = isTurn && needShowExcitationAd;
        if (result) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Clearing the flag makes the ad one-shot; the caller must call
            // setNeedShowExcitationAd(true) again before another excitation ad can fire.
            setNeedShowExcitationAd(false);
        }
        return result;
    }

    /**
     * 设置是否需要显示激励广告。
     *
     * @param needShow 是否显示激励广告
     */
    public void setNeedShowExcitationAd(boolean needShow) {
        needShowExcitationAd = needShow;
    }

    /**
     * 判断当前题目是否应触发答题广告。
     * 阶段答对数不小于间隔且是间隔的整数倍时返回 true。
     *
     * @return true 可以弹出答题广告
     */
    public boolean shouldShowAnswerAd() {
        int adInterval = answerAdInterval;
        // An interval of 0 means answer ads are off and keeps the modulo below from dividing by
        // zero.
        if (adInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // 获取 判断广告触发逻辑 所用的值
        int countTemp = correctTotalEachChallenge;

        // 满足条件 (countTemp >= adInterval && countTemp % adInterval == 0) 返回 true
        boolean result = false;
        // With interval 3, stage counts 3 and 6 return true, 4 returns false, and 0 fails the >=
        // check even though 0 % 3 is 0.
        if (countTemp >= adInterval && countTemp % adInterval == 0) {
            result = true;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 拼接的调试文案未输出
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotalEachChallenge
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
        return result;
    }

    /**
     * 判断是否可以跳过视频激励。
     *
     * @return true 可以跳过
     */
    public boolean canSkipReward() {
        // Reads the bean directly, so it also requires applyVideoInit to have run.
        return videoInitBean.canSkipReward;
    }

    /**
     * 判断当前题目是否应触发广告盒子。
     * 答对数达到广告盒子间隔、较上次触发时有变化，且距上次展示超过 {@code adVideoIntervalTime} 秒时返回 true。
     *
     * @return true 可以弹出广告盒子
     */
    public boolean shouldShowAdBox() {
        int adInterval = videoInitBean.adBoxInterval;
        // An interval of 0 disables the ad box, prevents division by zero, and skips the dedup and
        // time checks entirely.
        if (adInterval == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // 从 adBoxStart 之后开始计数
        int mCorrectTotal = correctCount - videoInitBean.adBoxStart + 1;
        // 满足条件 (adBoxStart < correctCount && mCorrectTotal % adInterval == 0) 时轮到广告盒子
        boolean isTurn = (videoInitBean.adBoxStart < correctCount && mCorrectTotal % adInterval == 0);

        // The dedup and cooldown checks only run on a turn; off-turn calls fall through and return
        // false without touching lastBoxCorrectTotal.
        if (isTurn) {
            // 如果 correctCount 没有变化，就不显示 广告盒子
            if (lastBoxCorrectTotal == correctCount) {
                // Reached when the same correctCount is checked again, so repeated calls for one
                // answer yield the box at most once.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 拼接的调试文案未输出
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // 距上次展示的时间间隔需不小于 adVideoIntervalTime
            long lastTime = PageManager.getLastShownTime();
            // PageManager supplies the time of the last shown box in epoch milliseconds; a value
            // of 0 or below means none yet and skips the cooldown.
            long diffMs = System.currentTimeMillis() - lastTime;
            // adVideoIntervalTime is in seconds: with 30, a box shown 12000 ms ago is blocked
            // because 12000 < 30000.
            if (lastTime > 0 && diffMs < videoInitBean.adVideoIntervalTime * 1000L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // 拼接的调试文案未输出
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + (diffMs / 1000)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Recording the count even when blocked means this correctCount will not retry
                // once the cooldown passes; the next chance is the next turn.
                lastBoxCorrectTotal = correctCount;
                return false;
            }
            // Stored only when the box is allowed, so isBoxCorrectMatch can tie a list item to
            // this exact trigger.
            lastBoxCorrectTotal = correctCount;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 拼接的调试文案未输出
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTurn;
        return isTurn;
    }

    /**
     * 判断列表项标记的答对数是否与最近一次触发广告盒子时的答对数一致。
     *
     * @param itemBoxCorrectTotal 列表项上标记的广告盒子答对数
     * @return true 表示一致
     */
    public boolean isBoxCorrectMatch(int itemBoxCorrectTotal) {

        // 只有在广告间隔和列表项标记都不为 0 时,才需要进行判断
        if (videoInitBean.adBoxInterval == 0 || itemBoxCorrectTotal == 0) {
            return false;
        }

        // lastBoxCorrectTotal is 0 after applyVideoInit until a box fires, so no item matches
        // before the first trigger.
        return lastBoxCorrectTotal != 0 && itemBoxCorrectTotal == lastBoxCorrectTotal;
    }

    /**
     * 获取广告图标地址。
     *
     * @return 图标地址；未初始化时返回空串
     */
    public String getAdIconUrl() {
        // Falls back to an empty string instead of throwing when called before applyVideoInit.
        return videoInitBean != null ? videoInitBean.adIconUrl : "";
    }

    /**
     * 获取广告盒子 Item 的图标地址。
     *
     * @return 广告盒子图标地址；未初始化时返回空串
     */
    public String getAdBoxIconUrl() {
        return videoInitBean != null ? videoInitBean.adBoxIconUrl : "";
    }

    /**
     * 获取答对总题数。
     *
     * @return 答对题数
     */
    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * 获取答题超时时间。
     *
     * @return 超时秒数
     */
    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    /**
     * 设置阶段答对数，结果用于 {@link #shouldShowAnswerAd()} 的判定。
     *
     * @param correctTotalEachChallengeTemp 阶段答对数
     */
    public void setEachChallengeCorrect(int correctTotalEachChallengeTemp) {
        // Reset to 1 by applyVideoInit; callers overwrite it here before asking
        // shouldShowAnswerAd.
        correctTotalEachChallenge = correctTotalEachChallengeTemp;
    }

    /**
     * 获取阶段答对数 (correctTotalEachChallenge)。
     *
     * @return 阶段答对数
     */
    public int getEachChallengeCorrect() {
        return correctTotalEachChallenge;
    }

    /**
     * 设置总答题数。
     *
     * @param answerExamTotalTemp 答题总数
     */
    public void setAnswerExamTotal(int answerExamTotalTemp) {
        answerExamTotal = answerExamTotalTemp;
    }

    /**
     * 设置答对总题数。
     *
     * @param correctCountTemp 答对总数
     */
    public void setCorrectCount(int correctCountTemp) {
        // shouldShowAdBox and shouldShowExcitationAd both read this value, so it should be updated
        // before they are called for the current answer.
        correctCount = correctCountTemp;
    }

    /**
     * 为放弃奖励提示文案设置可点击的链接。
     *
     * @param giveUpRewardTipTv 说明 TextView
     * @param onClickAction     点击链接后的动作
     */
    public void bindGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable onClickAction) {
        // A null view is ignored silently, so the action cannot be bound and nothing is thrown.
        if (giveUpRewardTipTv == null) {
            return;
        }

        String tip = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(tip);
        // Precondition: the link text must appear inside the tip; indexOf gives -1 otherwise and
        // setSpan would reject the range.
        int start = tip.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The span covers start up to but not including end, exactly the link text's length.
        int end = start + StringDecoder.decode(new byte[]{}, new byte[]{}).length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (onClickAction != null) {
                    onClickAction.run();
                }
                // Runs after the caller's action and reports the tap to Sensors Data
                // auto-tracking, which relies on this call because the span is not a normal
                // clicked view.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Calling super first keeps the default link styling, then overrides its color and
                // forces an underline.
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                ds.setUnderlineText(true);
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link out of the clickable
        // range.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, so the
        // link would draw but never react.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
