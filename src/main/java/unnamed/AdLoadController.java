/*
 * Turns schedule callbacks into actions on a wrapped AdLoadController4 and keeps no state of its
 * own. Every flag it reads or writes lives on that object. Most methods branch on enabled: when it
 * is set, work goes to prepareAsync, and otherwise to scheduleNextAd. load starts preparation
 * once, while cancel and shouldLoad both run updateLoaderState.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController implements AdScheduleListener {
    /**
     * Shared target of every callback; its fields are read and written directly, not through
     * accessors.
     */
    private final AdLoadController4 controller;

    public AdLoadController(AdLoadController4 controller) {
        this.controller = controller;
    }

    @Override
    public Runnable getRetryTask() {
        long startTime = System.currentTimeMillis();
        Runnable task =  () -> {
            long taskStartTime = System.currentTimeMillis();
            this.controller.paused = true;
            LogUtils.logInfo(
                this.controller.logTag,
                this.controller.logPrefix
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + this.controller.logSuffix,
                this.controller.logToFile
            );
            if (this.controller.enabled) {
                AdLoader loader = this.controller.findBestLoader();
                // loaded records only whether findBestLoader returned a loader; prepareAsync is
                // called either way.
                this.controller.loaded = loader != null;
                this.controller.prepareAsync();
            } else {
                // On the disabled path, availability is checked without picking a loader, and the
                // next ad is scheduled instead of being prepared.
                this.controller.loaded = this.controller.hasAvailableLoader();
                this.controller.scheduleNextAd();
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1712891783253L) {
                System.out
                    .println(
                        taskElapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    );
            }
        };
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783253L) {
            System.out
                .println(
                    elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
        }

        return task;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        // Makes load one-shot: once loadTriggered is true, or when the delegate has already
        // started, later calls only run the timing check.
        if (!this.controller.loadTriggered && !this.controller.isDelegateStarted()) {
            // The flag is set before prepareAsync, so a call back into load from inside it is also
            // ignored.
            this.controller.loadTriggered = true;
            LogUtils.debugLines(
                this.controller.logTag,
                this.controller.logPrefix
                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
            this.controller.prepareAsync();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783253L) {
            System.out
                .println(
                    elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
        }
    }

    @Override
    public void onFinish() {
        // Only the timing check runs, so finishing changes no controller state.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783253L) {
            System.out
                .println(
                    elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
        }
    }

    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        // Loaders are cleared first; updateLoaderState then resets loaded and either prepares
        // again or schedules the next ad.
        this.controller.clearLoaders(true);
        this.updateLoaderState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783253L) {
            System.out
                .println(
                    elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
        }
    }

    @Override
    public boolean shouldLoad() {
        long startTime = System.currentTimeMillis();
        // If a delegate exists it is cancelled; if not, the controller is marked attached and
        // allowed to fall back.
        if (this.controller.delegate != null) {
            this.controller.delegate.cancel();
        } else {
            this.controller.fallbackAllowed = true;
            this.controller.attached = true;
        }
        // If a load is already in progress, loader state is refreshed and false is returned;
        // otherwise true tells the caller it may load.
        if (this.controller.isLoading()) {
            this.updateLoaderState();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783253L) {
                System.out
                    .println(
                        elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    );
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783253L) {
            System.out
                .println(
                    elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
        }

        return true;
    }

    @Override
    public void updateLoaderState() {
        long startTime = System.currentTimeMillis();
        // loaded is cleared before either path and stays false until a later step, such as the
        // retry task, sets it again.
        this.controller.loaded = false;
        if (this.controller.enabled) {
            this.controller.prepareAsync();
        } else {
            this.controller.scheduleNextAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783253L) {
            System.out
                .println(
                    elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
        }
    }
}
