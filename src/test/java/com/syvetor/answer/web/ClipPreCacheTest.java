/*
 * Serves a seeded 5000-byte clip from a local stub server, opens the main page with the answer web
 * view turned on, and hands the page's bridge a videoInit message whose one question plays that
 * clip's URL. It then polls the preloader until that URL maps to a local path, and checks that the
 * file there holds exactly the clip's bytes.
 */
package com.syvetor.answer.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.main.MainActivity;
import com.syvetor.web.view.BaseWebView;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import unnamed.ResourcePreloader;
import unnamed.SettingsManager;

import wendu.dsbridge.DWebView;

/**
 * The quiz page's first question clip is fetched ahead of its playing (ResourcePreloader through the clip cache's
 * proxy) from the clip server (stubs/server) into a file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HiddenColorShadow.class)
public class ClipPreCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFirstQuestionsClipIsCachedToAFile() throws Exception {
        // Seed 1 gives the same bytes on every run, so a mismatch points at the cache and not at
        // the data.
        byte[] clip = new byte[5000];
        new Random(1).nextBytes(clip);
        Path dir = folder.getRoot().toPath();
        Files.createDirectories(dir.resolve("replies"));
        // The file name q1.mp4 matches the path of the URL built two lines below.
        Files.write(dir.resolve("replies/q1.mp4"), clip);
        ServerSocket server = StubServer.start(0, dir);
        String url = "http://127.0.0.1:" + server.getLocalPort() + "/q1.mp4";
        try {
            // These switches are set before MainActivity is built, so its setup already sees them.
            RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            SettingsManager.getInstance().setAnswerWebEnabled(true);
            AnswerDebug.setAnswerWebUrl("http://127.0.0.1:9/answer");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BaseWebView web = ((VideoQuanWebView) main.getSupportFragmentManager()
                    .findFragmentById(com.syvetor.main.R.id.main_container).getView()).getWebView();
            // Robolectric's WebView loads nothing, so the page-finished callback is fired by hand
            // for the last loaded URL.
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

            DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
            bridge.call("videoInit", "{\"data\":{\"gameType\":0,\"examGroupInfo\":{\"exams\":[{\"examId\":1,"
                    + "\"question\":\"Is water wet?\",\"playUrl\":\"" + url + "\",\"answerVos\":["
                    + "{\"answerName\":\"Yes\",\"correct\":true},{\"answerName\":\"No\",\"correct\":false}]}]}}}");
            // Runs the work the bridge call posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();

            String path = url;
            // Polls at most 250 times 20 ms, about 5 seconds; a value not starting with "/" is
            // treated as no cached file yet, so the loop keeps waiting.
            for (int i = 0; i < 250 && path.equals(url); i++) {
                Thread.sleep(20);
                path = ResourcePreloader.getInstance().getCachePath(url);
                path = path.startsWith("/") ? path : url;
            }
            assertNotEquals(url, path);
            assertArrayEquals(clip, Files.readAllBytes(Paths.get(path)));
        } finally {
            // Closed in finally so that a failed assertion still frees the port.
            server.close();
        }
    }
}
