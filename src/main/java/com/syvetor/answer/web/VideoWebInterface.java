/*
 * Bridges a DWebView page to the native answer/video host and to a splash-style ad overlay. The
 * page calls the @JavascriptInterface methods with JSON payloads. Each method reads its payload
 * with fastjson beans or opt* lookups, then forwards the result to the AnswerViewHost held through
 * the weak reference that setContainer installs. Until setContainer is called, or after the host
 * is collected, most calls do nothing. showSplashInnerA and hideSplashInnerA share the cpOnSPage2
 * field: show creates it lazily and streams ad state codes back to the page, and hide tears it
 * down.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MediaStoreProperties;
import unnamed.ThreadUtils2;
import unnamed.PageInfo;
import unnamed.StringDecoder2;
import unnamed.AdInfo4;
import unnamed.JsBridge;
import unnamed.AdController2;
import unnamed.QuanWebClient;
import unnamed.AnswerViewHost;
import unnamed.DebugConfig;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class VideoWebInterface implements JsBridge {


    /**
     * Created on the first showSplashInnerA that finds a parent group and reused by later shows.
     * hideSplashInnerA hides it and resets it to null. It is only read or written inside
     * ThreadUtils2 tasks.
     */
    private CPOnSPage2 cpOnSPage2;

    /**
     * Weak, so the bridge does not keep the host alive. It is null until setContainer runs, and
     * get() can return null once the host is collected.
     */
    public WeakReference<AnswerViewHost> containerReference;

    /**
     * Nothing is set up when the bridge is created; the host is attached separately through
     * setContainer.
     */
    @Override
    public void onCreate(DWebView webView, QuanWebClient injectJSContainer) {

    }

    @Override
    public void onDestroy(DWebView webView) {

    }

    /**
     * 读取调试用的测试 ecpm
     */
    private String getTestEcpm() {
        // Empty string is the default and the fallback when the property read throws, so callers
        // treat empty as no test value.
        String val = "";
        try {
            val = MediaStoreProperties.getInstance().getProperty(StringDecoder2.decode(new byte[] {}, new byte[] {}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * Writes the current ad's name, id, source type and price into progress in place. It adds
     * nothing when the controller or its ad info is null.
     */
    private void makeSourceCallback(AdController2 adWorker, JSONObject progress) {
        if (adWorker != null) {
            AdInfo4 adInfo = adWorker.getAdInfo();
            if (adInfo != null) {
                String sdkSourceId = adInfo.getAdId();
                String adSource = adInfo.getAdName();
                double price = adInfo.getEcpm();

                try {
                    progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), adSource);
                    progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), sdkSourceId);
                    AInfoAdSourceType sourceType = adInfo.getSourceType();
                    // The source type key is written only when the ad info reports a type, so the
                    // page may not receive it.
                    if (sourceType != null) {
                        progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), sourceType.getType());
                    }
                    // In debug builds a non-empty test value replaces the real price, and it is
                    // stored as text. With a property of "12.5" the page gets "12.5"; with an
                    // empty property it gets the double from getEcpm(). Outside debug builds it
                    // always gets the double.
                    if (DebugConfig.isDebug()) {

                    String ecpm = getTestEcpm();
                    if (!TextUtils.isEmpty(ecpm)) {
                        progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), ecpm);
                    } else {
                        progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), price);
                    }

                    } else {
                        progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), price);
                    }
                } catch (JSONException e) {
                    // A failed put stops the remaining puts, so some keys may be missing from
                    // progress.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns null either when setContainer was never called or when the host has been collected.
     * Each bridge method checks this result before use.
     */
    public AnswerViewHost getContainer() {
        return containerReference != null ? containerReference.get() : null;
    }


    /**
     * 视频初始化
     */
    @JavascriptInterface
    public void videoInit(JSONObject data) {
        // Null payloads are dropped before any parsing.
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        AnswerViewHost container = getContainer();
        if (container != null) {
            // If parsing fails, vb stays null and the host still receives loadVideoInit(null), so
            // the host must handle a null bean.
            VideoInitBean vb = null;
            try {
                vb = JSON.parseObject(data.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVb = vb;
            // Bridge calls arrive on the WebView's JavaScript thread rather than the UI thread, so
            // the host call is handed to ThreadUtils2 instead of being made directly.
            ThreadUtils2.runOrPost(() -> container.loadVideoInit(finalVb), false);
        }
    }


    /**
     * 视频展示
     */
    @JavascriptInterface
    public void videoShow(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        // optBoolean yields false when the key is missing or cannot be read as a boolean, so an
        // absent flag reaches the host as false.
        boolean status = data.optBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        AnswerViewHost container = getContainer();
        if (container != null) {
            ThreadUtils2.runOnMainThread(() -> container.onVideoShow(status));
        }
    }


    /**
     * 设置视频是否可以答题
     */
    @JavascriptInterface
    public void videoCanAnswer(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        boolean canAnswer = data.optBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        AnswerViewHost container = getContainer();
        if (container != null) {
            // Unlike the neighbouring methods, this calls the host directly on the bridge thread.
            container.onVideoCanAnswer(canAnswer);
        }
    }


    /**
     * 视频引导问答
     */
    @JavascriptInterface
    public void videoGuideAnswer(JSONObject data) {
        if (data == null) {
            return;
        }
        // As with the other flags, a missing key means false.
        boolean isShow = data.optBoolean(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        AnswerViewHost container = getContainer();
        if (container != null) {
            ThreadUtils2.runOrPost(() -> container.onVideoGuide(isShow), false);
        }
    }


    /**
     * 重置视频答题
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject data) {
        // There is no null guard here. String.valueOf turns a null payload into the text "null",
        // so the reset is still scheduled.
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(String.valueOf(data));
        AnswerViewHost container = getContainer();
        if (container != null) {
            ThreadUtils2.runOnMainThread(() -> container.onResetVideoAnswer());
        }
    }


    /**
     * 设置禁止滑动的区域
     */
    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());
        // optString returns the text of the value whether the page sent a string or a nested
        // array, and empty text when the key is missing.
        String area = data.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        List<DisableTouchAreaBean> list = JSON.parseArray(area, DisableTouchAreaBean.class);

        AnswerViewHost container = getContainer();
        if (container != null) {
            // The parsed list goes to the host on the bridge thread. getSelectionBoxArea later
            // reads it back from the host.
            container.setDisableTouchAreas(list);
        }
    }

    /**
     * 预加载开屏插广告
     */
    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        AnswerViewHost container = getContainer();
        if (container != null) {
            ThreadUtils2.runOrPost(() -> {
                // If the host has no container group yet, the preload is skipped.
                ViewGroup parent = container != null ? container.getContainerGroup() : null;
                if (parent != null) {
                    String params = data.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    // The preload goes through the static companion with the raw params string and
                    // does not touch the cpOnSPage2 field.
                    CPOnSPage2.Companion.show(parent, params);
                }
            }, false);
        }
    }

    /**
     * 开屏插广告
     */
    @JavascriptInterface
    public void showSplashInnerA(JSONObject data, CompletionHandler handler) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        AnswerViewHost container = getContainer();
        if (container != null) {
            // All view creation and the ad show run inside the ThreadUtils2 task. Any later bridge
            // call for this ad is therefore ordered after it.
            ThreadUtils2.runOrPost(() -> {

                // If parsing fails, no AnswerAView overlay is built, but the ad is still shown
                // with a null view.
                ShowSplashInnerABean vb = null;
                try {
                    vb = JSON.parseObject(data.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup parent = container != null ? container.getContainerGroup() : null;

                if (parent != null) {
                    // Lazily created with the parent's context and kept for later shows until
                    // hideSplashInnerA clears it.
                    if (cpOnSPage2 == null) {
                        cpOnSPage2 = new CPOnSPage2(parent.getContext());
                    }

                    AnswerAView answerView = null;
                    if (vb != null) {
                        answerView = new AnswerAView(parent.getContext());
                        answerView.bind(vb);
                    }

                    String placementId = data.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}));

                    // Defaults to 5 * 1000 = 5000 when the key is absent or not numeric.
                    long delayTimeOffset = data.optLong(StringDecoder2.decode(new byte[] {}, new byte[] {}), 5 * 1000);
                    // A single progress object serves every callback of this show. Keys written by
                    // one event, such as the error title, stay in later updates, while each event
                    // overwrites the state code and re-adds the source fields.
                    JSONObject progress = new JSONObject();

                    try {
                        // The placement id goes in first so every update names the placement it
                        // belongs to.
                        progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), placementId);
                    } catch (JSONException e) {
                    }

                    // Each callback pushes the whole progress object as a string through
                    // setProgressData, so the page receives a stream of updates for this one call.
                    // State codes: 1 loaded, 2 failed, 3 prepared, 4 skipped, 5 error, 6 paused, 7
                    // finished, 8 resumed, 9 replay, 10 closed.
                    cpOnSPage2.show(parent, answerView, placementId, delayTimeOffset, new CPOnSPage2.ClickCallback() {
                        @Override
                        public void onFinished() {
                            // Every override calls super first so the base ClickCallback behaviour
                            // still runs before the page is told.
                            super.onFinished();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 7);
                                makeSourceCallback(getController(), progress);

                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onStart() {
                            // Start is not reported to the page; only the base behaviour runs.
                            super.onStart();


                        }

                        @Override
                        public void onPaused() {
                            super.onPaused();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 6);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {

                            }
                        }

                        @Override
                        public void onError(PageInfo ti) {
                            super.onError(ti);
                            try {
                                // For errors, the PageInfo title is stored under its own key next
                                // to code 5.
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 5);
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), ti.getTitle());
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onResumed() {
                            super.onResumed();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 8);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onPrepared() {
                            super.onPrepared();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 3);
                                makeSourceCallback(getController(), progress);

                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onLoaded() {
                            super.onLoaded();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 1);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onReplay() {
                            super.onReplay();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 9);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onSkipped() {
                            super.onSkipped();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 4);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onClosed() {
                            super.onClosed();
                            try {
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 10);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            super.onFailed(error);
                            try {
                                // Only code 2 is reported; the error text itself is not put into
                                // progress.
                                progress.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), 2);
                                makeSourceCallback(getController(), progress);
                                handler.setProgressData(progress.toString());
                            } catch (JSONException e) {
                            }
                        }
                    });
                }

            }, false);
        }
    }

    /**
     * 关闭开屏
     */
    @JavascriptInterface
    public void hideSplashInnerA(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        // This does not depend on a host, so it runs even after the container is gone.
        ThreadUtils2.runOrPost(() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.hide();
                // Clearing the field makes the next show build a new instance from the
                // then-current parent context.
                cpOnSPage2 = null;
            }
        }, false);
    }

    /**
     * 视频状态流
     */
    @JavascriptInterface
    public void pageSelect(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        AnswerWebCallbackBean ab = null;
        try {
            // A parse failure passes null to onAnswerCallback, so the host must accept null.
            ab = JSON.parseObject(data.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerWebCallbackBean finalAb = ab;

        AnswerViewHost container = getContainer();
        if (container != null) {
            ThreadUtils2.runOnMainThread(() -> container.onAnswerCallback(finalAb));
        }
    }


    /**
     * The payload is accepted and ignored.
     */
    @JavascriptInterface
    public void setUserLabel(JSONObject data) {

    }

    /**
     * Parses the payload the same way as videoInit but routes it to onVideoInit instead of
     * loadVideoInit.
     */
    @JavascriptInterface
    public void setNewChallengeData(JSONObject data) {
        if (data == null) {
            return;
        }
        String TAG = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(data.toString());

        AnswerViewHost container = getContainer();
        if (container != null) {
            VideoInitBean vb = null;
            try {
                vb = JSON.parseObject(data.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVb = vb;
            ThreadUtils2.runOrPost(() -> container.onVideoInit(finalVb), false);
        }
    }

    /**
     * 获取容器大小
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject data) {
        // The value is returned synchronously to the page as the call's result. It is empty text
        // when there is no host.
        AnswerViewHost container = getContainer();
        if (container != null) {
            String str = StringDecoder2.decode(new byte[] {}, new byte[] {});
            String x = StringDecoder2.decode(new byte[] {}, new byte[] {}) + container.getContainerSize();
            // The host's string is passed through unchanged.
            return container.getContainerSize();
        }
        return "";
    }


    /**
     * 获取选框大小
     */
    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject data) {
        AnswerViewHost container = getContainer();
        if (container != null) {
            // Returns the host's current disable-touch areas, the ones set by
            // videoDisableTouchArea, as JSON array text.
            List result = container.getDisableTouchAreas();
            String str = StringDecoder2.decode(new byte[] {}, new byte[] {});
            String x = StringDecoder2.decode(new byte[] {}, new byte[] {}) + JSON.toJSONString(result);
            String str2 = StringDecoder2.decode(new byte[] {}, new byte[] {});
            String h = StringDecoder2.decode(new byte[] {}, new byte[] {}) + ScreenUtils.getScreenHeight();
            return JSON.toJSONString(result);
        }
        // With no host this returns null, not the empty string that getContainerSize returns.
        return null;
    }

    /**
     * Each call replaces the previous reference. Passing null makes getContainer return null from
     * then on.
     */
    public void setContainer(AnswerViewHost container) {
        this.containerReference = new WeakReference<>(container);
    }
}
