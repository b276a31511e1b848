/*
 * Drives the quiz page end to end under Robolectric: openPage marks the app debuggable, stores the
 * page URL, builds MainActivity and finishes the page load by hand before each test. RxJava's
 * computation scheduler is replaced by a TestScheduler, so countdowns move only when a test
 * advances it. Every clip plays for one second through the media shadow, so idling the main looper
 * that long ends a clip. Page calls enter through the DWebView bridge as the script's would, and
 * the test reads the native side's answers from the WebView's last loaded URL or evaluated script.
 */
package com.syvetor.answer.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.video.BaseAnswerVideoView;
import com.syvetor.answer.view.TimeOutProgressBarView;
import com.syvetor.main.MainActivity;
import com.syvetor.web.view.BaseWebView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.SettingsManager;

import wendu.dsbridge.DWebView;

/**
 * The quiz page as the app opens it (MainActivity's main fragment from the main business service) and as the page
 * drives it through the JS bridge, with the native answer view under it. The page's address is the debug build's
 * answer-page setting (AnswerDebug), kept under a hidden (here empty) key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class AnswerPageTest {

    /**
     * A loopback address that is never fetched: the shadow WebView only records it, and openPage
     * fires onPageFinished itself.
     */
    private static final String PAGE = "http://127.0.0.1:9/answer";
    /**
     * The shared clips the view plays around questions, under the keys the page sends; each plays
     * for CLIP_MILLIS under the media shadow.
     */
    private static final String CLIPS = "\"commonUrls\":{\"A1\":\"http://127.0.0.1:9/right.mp4\","
            + "\"B1\":\"http://127.0.0.1:9/wrong.mp4\",\"C1\":\"http://127.0.0.1:9/wait.mp4\","
            + "\"F1\":\"http://127.0.0.1:9/timeout.mp4\"}";

    /**
     * Tests idle the main looper for this long to let one clip end and the step after it start.
     */
    private static final int CLIP_MILLIS = 1000;

    /**
     * Installed in openPage; tests move it with advanceTimeBy, then idle the main looper so the
     * posted updates reach the views.
     */
    private final TestScheduler clock = new TestScheduler();
    private Fragment mainFragment;
    private BaseWebView web;
    private ViewGroup videoContainer;

    /**
     * The first answer is always the correct one and the clip URL carries the id, e.g. exam(1,
     * ...) plays q1.mp4.
     */
    private static String exam(int id, String question, String right, String wrong) {
        return "{\"examId\":" + id + ",\"question\":\"" + question + "\",\"playUrl\":\"http://127.0.0.1:9/q" + id
                + ".mp4\",\"answerVos\":[{\"answerName\":\"" + right + "\",\"correct\":true},"
                + "{\"answerName\":\"" + wrong + "\",\"correct\":false}]}";
    }

    /**
     * The extra fields in more must begin with a comma, as ",\"answerAdInterval\":2"; every init
     * has a 3-second answer timeout and exams 1 and 2.
     */
    private static String init(int gameType, String more) {
        return "{\"gameType\":" + gameType + more + ",\"answerTimeoutSec\":3,\"examGroupInfo\":{" + CLIPS + ",\"exams\":["
                + exam(1, "Is water wet?", "Yes", "No") + "," + exam(2, "Is fire cold?", "No", "Yes") + "]}}";
    }

    @Before
    public void openPage() {
        // Set before the activity is built, so any computation-scheduled timer created during
        // setup already runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // every clip plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MILLIS, 0));

        // The page address comes from the debug build's setting, so the app is marked debuggable
        // before the URL is stored and MainActivity is built.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        SettingsManager.getInstance().setAnswerWebEnabled(true);
        AnswerDebug.setAnswerWebUrl(PAGE);
        // setup() runs create, start and resume, so the main fragment and its web view exist on
        // return.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainFragment = main.getSupportFragmentManager().findFragmentById(com.syvetor.main.R.id.main_container);
        VideoQuanWebView page = (VideoQuanWebView) mainFragment.getView();
        web = page.getWebView();
        // The shadow loads nothing, so the page-finished callback is invoked by hand with the URL
        // the view was asked to load.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        videoContainer = page.findViewById(R.id.container_fl);
    }

    @After
    public void resetRx() {
        // Clears the scheduler handler so later tests get RxJava's own schedulers again.
        RxJavaPlugins.reset();
    }

    /** The page calls a native method through the bridge, as its script does. */
    private void pageCalls(String method, String data) {
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
        // The data is wrapped as {"data": ...}, the shape the bridge expects from the page's
        // script.
        String reply = bridge.call(method, "{\"data\":" + data + "}");
        // A reply without "code":0 fails the test with the reply text as its message.
        assertTrue(reply, reply.contains("\"code\":0"));
        // Runs the work the native side posted to the main thread, so the views reflect the call
        // on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaseAnswerVideoView answerView() {
        // videoInit adds a single answer view to the container, so exactly one child is expected.
        assertEquals(1, videoContainer.getChildCount());
        return (BaseAnswerVideoView) videoContainer.getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A set, so the check holds whichever way round the view lays out the two answers.
     */
    private static Set<String> answers(View root) {
        Set<String> shown = new HashSet<>();
        shown.add(text(root, R.id.selection_1_stv));
        shown.add(text(root, R.id.selection_2_stv));
        return shown;
    }

    @Test
    public void theMainPageIsTheQuizPage() {
        assertTrue(mainFragment instanceof VideoWebViewFragment);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videoInitShowsAQuestionATapIsSentToThePageAndTheNextQuestionFollows() {
        pageCalls("videoInit", init(0, ""));
        BaseAnswerVideoView view = answerView();
        assertEquals(View.VISIBLE, videoContainer.getVisibility());
        assertEquals("Is water wet?", text(view, R.id.question_content_stv));
        assertEquals(Set.of("Yes", "No"), answers(view));

        // videoShow starts the question, and the page is told of it through a URL load, so the
        // last loaded URL is no longer PAGE.
        pageCalls("videoShow", "{\"\":true}");
        String questionSent = shadowOf(web).getLastLoadedUrl();
        assertNotEquals(PAGE, questionSent);

        // The tap is sent to the page the same way, and the sent URL ends with a closing
        // parenthesis, as a script call does.
        view.findViewById(R.id.selection_1_stv).performClick();
        String answerSent = shadowOf(web).getLastLoadedUrl();
        assertNotEquals(questionSent, answerSent);
        assertTrue(answerSent, answerSent.endsWith(")"));

        // The page's answer brings exam 3, yet the question stays until the answer clip ends;
        // after one clip length the view shows the init's exam 2, "Is fire cold?", not exam 3.
        pageSelect(1, false, exam(3, "Is ice hot?", "No", "Yes"));
        assertEquals("Is water wet?", text(view, R.id.question_content_stv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));

        assertEquals("Is fire cold?", text(view, R.id.question_content_stv));
        assertEquals(Set.of("Yes", "No"), answers(view));
    }

    @Test
    public void thePageResetsTheAnswerWithNoData() {
        pageCalls("videoInit", init(0, ""));
        pageCalls("videoShow", "{\"\":true}");
        BaseAnswerVideoView view = answerView();
        view.findViewById(R.id.selection_1_stv).performClick();
        assertTrue(view.getAnswerSubmitted());

        // Data null is enough: the submitted flag set by the tap is cleared.
        pageCalls("resetVideoAnswer", "null");
        assertFalse(view.getAnswerSubmitted());
    }

    /** The page's answer of a tap: the counts so far, whether a video ad is due, and more questions. */
    private void pageSelect(int correctTotal, boolean showVideoAd, String exams) {
        // answerExamTotal and correctTotal are both given the same number.
        pageCalls("pageSelect", "{\"answerExamTotal\":" + correctTotal + ",\"correctTotal\":" + correctTotal
                + ",\"showVideoAd\":" + showVideoAd + ",\"exams\":[" + exams + "]}");
    }

    private static boolean redPocketShown(View view) {
        return view.findViewById(R.id.selection_1_red_pocket_iv).getVisibility() == View.VISIBLE
                || view.findViewById(R.id.selection_2_red_pocket_iv).getVisibility() == View.VISIBLE;
    }

    @Test
    public void everySecondRightAnswerMarksTheNextQuestionWithTheVideoAd() {
        // adVideoStart 0 and adVideoInterval 2 decide which questions carry the red-pocket mark.
        pageCalls("videoInit", init(0, ",\"adVideoStart\":0,\"adVideoInterval\":2"));
        pageCalls("videoShow", "{\"\":true}");
        BaseAnswerVideoView view = answerView();
        // The first character is the first question's state; each loop adds one after a right
        // answer, giving "-", then Y after the 1st and 3rd answers and "-" after the 2nd and 4th.
        StringBuilder marks = new StringBuilder(redPocketShown(view) ? "Y" : "-");
        for (int correct = 1; correct <= 4; correct++) {
            view.findViewById(R.id.selection_1_stv).performClick();
            pageSelect(correct, true, exam(10 + correct, "Question " + correct, "Yes", "No"));
            // Waits out the answer clip so that the next question is on screen before videoShow.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));
            pageCalls("videoShow", "{\"\":true}");
            marks.append(redPocketShown(view) ? 'Y' : '-');
        }
        assertEquals("-Y-Y-", marks.toString());
    }

    @Test
    public void aChallengeQuestionTimesOutAndReportsIt() {
        // gameType 3 puts a countdown on the question, starting from answerTimeoutSec, here 3.
        pageCalls("videoInit", init(3, ""));
        pageCalls("videoShow", "{\"\":true}");
        BaseAnswerVideoView view = answerView();
        // the first question's clip plays and the page hears the question, as for every later one
        assertNotEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        View question = view.findViewById(R.id.question_container);
        assertEquals("Is water wet?", text(question, R.id.question_content_stv));
        assertEquals("3", text(question, R.id.time_out_second_tv));

        // One second of clock brings the count from 3 to 2; the idle lets the posted update reach
        // the text view.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(question, R.id.time_out_second_tv));
        String before = shadowOf(web).getLastLoadedUrl();

        // The remaining two seconds end the countdown: the answer counts as submitted and the view
        // enters MODE_END, but the page hears nothing until the next clip has played for
        // CLIP_MILLIS.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getAnswerSubmitted());
        assertEquals(BaseAnswerVideoView.MODE_END, view.getPlayMode());
        assertEquals(before, shadowOf(web).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));
        String report = shadowOf(web).getLastLoadedUrl();
        assertNotNull(report);
        assertNotEquals(before, report);
    }

    @Test
    public void aDetachedAnswerViewReplaysNothingWhenItsIdleTimeEnds() {
        pageCalls("videoInit", init(0, ""));
        pageCalls("videoShow", "{\"\":true}");
        BaseAnswerVideoView view = answerView();
        // the question's clip ends: the waiting clip plays and the idle time starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));
        assertEquals(BaseAnswerVideoView.MODE_WAIT_AD, view.getPlayMode());

        // Once the view is detached, 60 seconds of clock pass; the mode still being MODE_WAIT_AD
        // shows that the end of the idle time changed nothing on the view.
        videoContainer.removeView(view);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseAnswerVideoView.MODE_WAIT_AD, view.getPlayMode());
    }

    @Test
    public void aCountdownStartedAfterACancelEndsAndTheCancelledOneDoesNot() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        StringBuilder ends = new StringBuilder();
        // Each countdown lasts 1 second and the looper runs for 2, so either callback would have
        // had time to fire; only "second" may appear.
        ring.startCountdown(1, 0, null, () -> { ends.append("first"); return Unit.INSTANCE; });
        ring.cancel();
        ring.startCountdown(1, 0, null, () -> { ends.append("second"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("second", ends.toString());
    }

    @Test
    public void aCountdownStartedAgainWhileOneRunsEndsOnlyOnce() {
        TimeOutProgressBarView ring = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        StringBuilder ends = new StringBuilder();
        ring.startCountdown(1, 0, null, () -> { ends.append("first"); return Unit.INSTANCE; });
        // A second start without a cancel takes the place of the first, so only its callback runs.
        ring.startCountdown(1, 0, null, () -> { ends.append("second"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("second", ends.toString());
    }

    /** Taps the answer of this text on the challenge question on screen. */
    private static void tapChallengeAnswer(View view, String answer) {
        // A challenge question shows in one of two containers, and whichever is visible is
        // searched.
        View question = view.findViewById(R.id.question_container);
        if (question.getVisibility() != View.VISIBLE) {
            question = view.findViewById(R.id.question_container_2);
        }
        for (int id : new int[] {R.id.selection_1_stv, R.id.selection_2_stv}) {
            View selection = question.findViewById(id);
            // The answer is found by its text rather than by its position.
            if (answer.equals(text(selection, R.id.answer_text_tv))) {
                selection.findViewById(R.id.answer_root_view).performClick();
            }
        }
    }

    @Test
    public void everySecondRightAnswerOfAChallengeIsTheAnswerAdsTurn() {
        pageCalls("videoInit", init(3, ",\"answerAdInterval\":2"));
        pageCalls("videoShow", "{\"\":true}");
        BaseAnswerVideoView view = answerView();
        StringBuilder turns = new StringBuilder();
        // The right answers in the order shown: exam 1 Yes, exam 2 No, then exams 11 and 12, added
        // by the first two pageSelect calls, both Yes.
        String[] rightAnswers = {"Yes", "No", "Yes", "Yes"};
        for (int correct = 1; correct <= 4; correct++) {
            tapChallengeAnswer(view, rightAnswers[correct - 1]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));
            // The page sends the count of right answers so far in the challenge, with one more
            // exam.
            pageCalls("pageSelect", "{\"currChallengeCorrect\":" + correct + ",\"exams\":["
                    + exam(10 + correct, "Question " + correct, "Yes", "No") + "]}");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLIS));
            turns.append(view.getShowAnswer() ? 'Y' : '-');
        }
        // With answerAdInterval 2, the answer ad's turn comes after the 2nd and 4th right answers:
        // "-Y-Y".
        assertEquals("-Y-Y", turns.toString());
    }

    @Test
    public void theInPageAdShowsOverThePageAndTellsThePageItsStatus() {
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
        // the placement id and the statuses stand under hidden (here empty) keys
        bridge.call("showSplashInnerA", "{\"data\":{\"\":\"unit1\",\"title\":\"Ad\",\"desc\":\"Ad\","
                + "\"progressTimeMillis\":1000},\"_dscbstub\":\"onAdStatus\"}");
        // Six seconds of looper time, well past the 1000 ms progressTimeMillis given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        ViewGroup adGroup = ((VideoQuanWebView) mainFragment.getView()).getContainerGroup();
        assertTrue(adGroup.getChildAt(0) instanceof CPOnSPage2);
        assertTrue(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()),
                String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("window.onAdStatus&&"));

        // hideSplashInnerA removes the ad view from the group again.
        pageCalls("hideSplashInnerA", "{}");
        assertEquals(0, adGroup.getChildCount());
    }

    @Test
    public void theInPageAdsCloseButtonShowsAndTakesItAway() {
        // Shown here through the plain pageCalls path, with no callback name; the close button is
        // visible at once and a tap on it empties the group.
        pageCalls("showSplashInnerA", "{\"\":\"unit1\",\"title\":\"Ad\",\"desc\":\"Ad\"}");
        ViewGroup adGroup = ((VideoQuanWebView) mainFragment.getView()).getContainerGroup();
        View close = adGroup.getChildAt(0).findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        assertEquals(0, adGroup.getChildCount());
    }
}
