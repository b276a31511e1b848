/*
 * Wraps one AdLoadController2 for a single position id and forwards each of its ad events to a
 * replaceable single listener and then to every listener added through addListener. startAd and
 * prepareAd both ask the AdPreloadManager2 singleton to load this manager. When that reports no
 * load, startAd runs the delegate's startLoading and prepareAd runs its clearCache, each on
 * BackgroundExecutor2. The remaining public methods pass straight through to the delegate, and
 * `enabled` records which of the two load entry points ran last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 对外广告管理器
 */
public class AdManager {
    
    /**
     * Created once in the constructor and never replaced, so every public call and every forwarded
     * event goes through the same controller.
     */
    private final AdLoadController2 delegate;
    /**
     * CopyOnWriteArrayList lets the event methods iterate over a snapshot, so adding a listener
     * during dispatch throws no ConcurrentModificationException. Adding the same listener twice
     * makes it receive each event twice.
     */
    private final List<AdErrorCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Read at event time, so a later setListener affects only events after it; null skips this
     * slot.
     */
    private AdErrorCallback listener;
    
    /**
     * Set to false by startAd and to true by prepareAd; isEnabled reports it.
     */
    private boolean enabled = false;
    
    /**
     * Uses a fresh ViewSettings and no callback.
     */
    public AdManager(Context context, @NonNull TimedText positionId) {
        this(context, positionId, new ViewSettings());
    }
    
    public AdManager(Context context, @NonNull TimedText positionId, ViewSettings adSettings) {
        this(context, positionId, adSettings, null);
    }
    
    /**
     * The callback may be null; it becomes the single listener slot.
     */
    public AdManager(Context context, @NonNull TimedText positionId, ViewSettings adSettings, AdErrorCallback callback) {
        this.listener = callback;
        // Each forwarded event reaches the single listener first, then the added listeners in
        // insertion order.
        this.delegate = new AdLoadController2(context, positionId, adSettings, new AdErrorCallback() {
            
            @Override
            public void onAdShown() {
                if (listener != null) {
                    listener.onAdShown();
                }
                
                // The loop variable shadows the field, so inside the loop only the list entry is
                // called.
                for (AdErrorCallback listener : listeners) {
                    listener.onAdShown();
                }
            }
            
            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdImpression();
                }
            }
            
            @Override
            public void onAdCompleted() {
                if (listener != null) {
                    listener.onAdCompleted();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdCompleted();
                }
            }
            
            @Override
            public void onAdError(AdSlotInfo adSlotInfo) {
                if (listener != null) {
                    listener.onAdError(adSlotInfo);
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdError(adSlotInfo);
                }
            }
            
            @Override
            public void onAdExpired() {
                if (listener != null) {
                    listener.onAdExpired();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdExpired();
                }
            }
            
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdClicked();
                }
            }
            
            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdClosed();
                }
            }
            
            @Override
            public void onAdFailed(String error) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                
                // The error string is passed unchanged to every receiver.
                if (listener != null) {
                    listener.onAdFailed(error);
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdFailed(error);
                }
            }
            
            @Override
            public void onAdLoaded() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                
                if (listener != null) {
                    listener.onAdLoaded();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onAdLoaded();
                }
            }
            
            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                
                for (AdErrorCallback listener : listeners) {
                    listener.onSkippedVideo();
                }
            }
            
            // Warning, ready and generic events are received from the controller but not forwarded
            // to any listener.
            @Override
            public void onAdWarning(AdSlotInfo adSlotInfo) {
            
            }
            
            @Override
            public void onAdReady() {
            
            }
            
            @Override
            public void onAdEvent(AdEvent adEvent) {
            
            }
        });
    }
    
    /**
     * Sets `enabled` to false before loading, so isEnabled reports false from here on even if the
     * load later fails.
     */
    public void startAd() {
        enabled = false;
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // This manager itself is handed to the preload manager; the callback only decides the
        // fallback.
        AdPreloadManager2.getInstance().load(this, new Callback3<Boolean>() {
            @Override
            public void onResult(Boolean isLoaded) {
                if (isLoaded) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // 未能提前加载时在后台开始加载
                    BackgroundExecutor2.execute(delegate::startLoading);
                }
            }
        });
    }
    
    /**
     * Mirrors startAd but sets `enabled` to true and falls back to clearCache instead of
     * startLoading.
     */
    public void prepareAd() {
        enabled = true;
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdPreloadManager2.getInstance().load(this, new Callback3<Boolean>() {
            @Override
            public void onResult(Boolean isLoaded) {
                if (isLoaded) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String resultMessage = delegate.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    BackgroundExecutor2.execute(delegate::clearCache);
                }
            }
        });
    }
    
    /**
     * Calls the same delegate method that startAd's fallback runs, here on the calling thread.
     */
    public void pauseAd() {
        delegate.startLoading();
    }
    
    /**
     * Forwards to the delegate's showDebugMessage.
     */
    public void resumeAd() {
        delegate.showDebugMessage();
    }
    
    /**
     * Replaces only the single slot; listeners added through addListener keep receiving events.
     */
    public void setListener(AdErrorCallback listener) {
        this.listener = listener;
    }
    
    public AdInfo2 getConfig() {
        return delegate.getAdData();
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    /**
     * Forwards to the delegate's notifyAdClosed.
     */
    public void release() {
        delegate.notifyAdClosed();
    }
    
    public void refresh() {
        delegate.scheduleRefresh();
    }
    
    public ViewSettings getAdSettings() {
        return delegate.getDisplayConfig();
    }
    
    public void showAdWithSettings(Activity activity, ViewSettings settings) {
        delegate.loadWithActivity(activity, settings);
    }
    
    public void showAd(Activity activity) {
        delegate.showAd(activity);
    }
    
    public String getPlacementId() {
        return delegate.getPositionId();
    }
    
    public void clearAd() {
        delegate.destroyCurrentLoader();
    }
    
    /**
     * Uses the two-argument showAd overload with -1 as its second argument.
     */
    public void showAdInActivity(Activity activity) {
        delegate.showAd(activity, -1);
    }
    
    /**
     * Returns whatever loader the delegate currently has available.
     */
    public AdLoader getAdLoader() {
        return delegate.getAvailableLoader();
    }
    
    public void addListener(AdErrorCallback listener) {
        this.listeners.add(listener);
    }
}
