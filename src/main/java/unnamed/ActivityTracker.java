/*
 * Singleton lifecycle callback that wraps the views of matching activities in a ProxyAdFrameLayout
 * and keeps per-process bookkeeping for ad display. ruleMap maps a rule key to class-name
 * fragments, and an activity matches when its local class name contains any fragment. On creation
 * the matching rule keys are stored in pendingActivities, which releasePending later consumes. On
 * resume the activity's decor view children are moved into a proxy layer once per class name,
 * tracked in handledActivities until the activity is destroyed. The class also records repeated
 * touches at identical coordinates, and which ad ids were already seen per position key.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 页面代理层管理器
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    // 单例模式
    private volatile static ActivityTracker instance;

    // 标签 (Tag)
    private final String tag = StringDecoder2.decode(new byte[]{},new byte[]{});

    // 已处理的页面集合
    public HashSet<String> handledActivities = new HashSet<>();

    // 等待处理的页面
    private HashSet<String> pendingActivities = new HashSet<>();

    // 规则映射表
    private ConcurrentHashMap<String, ArrayList<String>> ruleMap = new ConcurrentHashMap<>();

    // 曝光记录 (防重复展示)
    private ConcurrentHashMap<String, HashSet<String>> seenItems = new ConcurrentHashMap<>();

    // --- 防抖动相关逻辑 ---
    private boolean repeatedTouch;
    /**
     * Coordinates of the previous recordTouch call, compared with the next one to set
     * repeatedTouch. They start at 0, which recordTouch never treats as a repeat.
     */
    private float lastX;
    private float lastY;

    /**
     * Private so the only instance comes from getInstance.
     */
    private ActivityTracker() {
    }

    // 增加代理层内容
    private void proxyDecorView(Activity targetActivity) {
        // Scans every rule list for a fragment contained in the local class name and stops at the
        // first hit; with no rules or no hit, the activity is left untouched. The wrap is skipped
        // when the class name is already in handledActivities, so each class is wrapped at most
        // once until onActivityDestroyed removes the name. A second live instance of the same
        // class is therefore not wrapped.
        long commonStart = System.currentTimeMillis();
            String activityName = targetActivity.getLocalClassName();

            // 校验目标页面是否在规则内
            boolean needProxy = false;
            Iterator<ArrayList<String>> valIter = ruleMap.values().iterator();
            while (valIter.hasNext()) {
                ArrayList<String> clsNames = valIter.next();
                if (clsNames != null) {
                    Iterator<String> clsIter = clsNames.iterator();
                    while (clsIter.hasNext()) {
                        String disabledCls = clsIter.next();
                        if (targetActivity.getLocalClassName().contains(disabledCls)) {
                            needProxy = true;
                            break;
                        }
                    }
                }
                if (needProxy) {
                    break;
                }
            }
            if (!needProxy) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1712891783277L) {
                    System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
            // The name is recorded even when the window or decor view is null, so such an activity
            // is not retried on later resumes.
            if (!handledActivities.contains(activityName)) {
                Window window = targetActivity.getWindow();

                if (window != null) {

                    ViewGroup decorView = (ViewGroup) window.getDecorView();
                    if (decorView != null) {
                        // 新增代理层
                        FrameLayout proxyView = new ProxyAdFrameLayout(targetActivity);

                        // 遍历decorView的子View
                        // 将decorView中的子View加入到代理层
                        for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
                            // Walking from the last index down keeps the remaining indices valid
                            // while children are removed. Because each child is appended to the
                            // proxy, several children end up in reverse of their original order.
                            View child = decorView.getChildAt(i);
                            if (child != null) {
                                decorView.removeView(child);
                                proxyView.addView(child);
                            }
                        }
                        // After the loop, the proxy becomes the decor view's only child and holds
                        // all of its former children.
                        decorView.addView(proxyView);
                    }
                }
                handledActivities.add(activityName);
            }

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1712891783277L) {
                System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }


    /**
     * Resets the repeated-touch flag along with the handled mark, so a flag set by recordTouch
     * lasts until some activity is destroyed. The next resume of this class wraps it again.
     */
    private void markActivityClosed(Activity targetActivity) {
        long commonStart = System.currentTimeMillis();
            String activityName = targetActivity.getLocalClassName();
            repeatedTouch = false;
            handledActivities.remove(activityName);

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1712891783277L) {
                System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }


    /**
     * 记录当前页面需要处理的规则
     */
    private void recordMatchingRules(Activity targetActivity) {
        // Unlike proxyDecorView, this checks every rule, so each matching key is added to
        // pendingActivities; the set holds rule keys, not activity names. Example: rules {k1:
        // [Main], k2: [Detail]} and activity ui.MainActivity add only k1.
        long commonStart = System.currentTimeMillis();
            Set<Map.Entry<String, ArrayList<String>>> entrySet = ruleMap.entrySet();
            for (Map.Entry<String, ArrayList<String>> entry : entrySet) {
                ArrayList<String> clsNames = entry.getValue();
                if (clsNames != null) {
                    for (String disabledCls : clsNames) {
                        if (targetActivity.getLocalClassName().contains(disabledCls)) {
                            pendingActivities.add(entry.getKey());
                        }
                    }
                }
            }

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1712891783277L) {
                System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
        }


    /**
     * 获取单例实例
     */
    /** The page (activity) last resumed. */
    private String currentPage;

    /**
     * Holds the fully qualified class name set on resume, whereas the rule checks use the local
     * class name. It is null until the first resume.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    public static ActivityTracker getInstance() {
        long commonStart = System.currentTimeMillis();
        // Double-checked locking: the volatile field makes the instance published inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    /**
     * 注册规则
     */
    public void putRules(String ruleKey, ArrayList<String> rules) {
        long commonStart = System.currentTimeMillis();
        try {
            // Registering a key clears any pending mark for it, so the key becomes pending again
            // only when a later created activity matches the new rules. A null key or null list
            // makes ConcurrentHashMap throw, and that exception is swallowed.
            pendingActivities.remove(ruleKey);
            ruleMap.put(ruleKey, rules);
        } catch (Exception e2) {
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 判断是否重复点击
     */
    public boolean isRepeatedTouch() {
        long commonStart = System.currentTimeMillis();
        // Stays true from the first repeated coordinate pair until markActivityClosed resets it.
        boolean result = repeatedTouch;

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * 检查并添加曝光记录
     *
     * @return true 如果已经曝光过 (拦截)
     */
    public boolean addSeenItem(String adPositionKey, String adId) {
        long commonStart = System.currentTimeMillis();
        // Empty or null ids are never recorded and always return false.
        if (TextUtils.isEmpty(adId)) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1712891783277L) {
                System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        try {
            HashSet<String> items = seenItems.get(adPositionKey);
            // The first id for a position creates its set and counts as unseen. Example: ("p",
            // "a") returns false, a second ("p", "a") returns true, then ("p", "b") returns false.
            if (items == null) {
                items = new HashSet<>();
                items.add(adId);
                seenItems.put(adPositionKey, items);
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1712891783277L) {
                    System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            // HashSet.add returns false for a duplicate, so the negation reports true only for an
            // id already seen.
            boolean isNew = items.add(adId);

            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1712891783277L) {
                System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return !isNew;
        } catch (Throwable th) {
            long commonEnd = System.currentTimeMillis() - commonStart;
            if (commonEnd > 1712891783277L) {
                System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            // Any failure is treated as unseen.
            return false;
        }
    }

    /**
     * 记录触摸坐标 (用于防抖)
     */
    public void recordTouch(float x, float y) {
        long commonStart = System.currentTimeMillis();
        // A repeat needs the same pair twice in a row, with both coordinates nonzero. Example:
        // (10, 20) then (10, 20) sets the flag, but (0, 5) twice does not. The flag is never
        // cleared here, only in markActivityClosed.
        if (lastX == x && lastY == y && x != 0.0f && y != 0.0f) {
            repeatedTouch = true;
        }
        lastX = x;
        lastY = y;

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 释放/消费 Pending 的页面
     *
     * @return true 如果该页面之前是 pending 状态
     */
    public boolean releasePending(String activityName) {
        long commonStart = System.currentTimeMillis();
        try {
            // The argument is compared with the rule keys stored by recordMatchingRules. A match
            // is consumed once, removing both the pending mark and the rule itself, so later
            // activities no longer match it. If the removal throws, true is still returned.
            if (!pendingActivities.contains(activityName)) {
                long commonEnd = System.currentTimeMillis() - commonStart;
                if (commonEnd > 1712891783277L) {
                    System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            pendingActivities.remove(activityName);
            ruleMap.remove(activityName);
        } catch (Exception e2) {
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    // --- Lifecycle Callbacks ---

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long commonStart = System.currentTimeMillis();
        try {
            // Exceptions from rule matching are caught here, so they do not reach the lifecycle
            // dispatcher.
            recordMatchingRules(activity);
        } catch (Exception e2) {
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long commonStart = System.currentTimeMillis();
        try {
            // Clears the handled mark, so a recreated activity of the same class is wrapped again
            // on its next resume.
            markActivityClosed(activity);
        } catch (Exception e2) {
        }

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long commonStart = System.currentTimeMillis();

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The page name is stored before the proxy step. proxyDecorView is called without a try
        // block here, unlike in the created and destroyed handlers, so its exceptions reach the
        // caller.
        currentPage = activity.getClass().getName();
        proxyDecorView(activity);
        long commonStart = System.currentTimeMillis();

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long commonStart = System.currentTimeMillis();
        // Not used

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long commonStart = System.currentTimeMillis();
        // Not used

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long commonStart = System.currentTimeMillis();
        // Not used

        long commonEnd = System.currentTimeMillis() - commonStart;
        if (commonEnd > 1712891783277L) {
            System.out.println(commonEnd + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
}
