/*
 * A process-wide singleton that holds runnables back while tags are outstanding, and also keeps a
 * ready flag with listeners. postAddTag, postReleaseTag and postRunOrDefer hand their work to
 * BackgroundExecutor2, so the tag list and task queue change off the caller's thread. A task runs
 * at once if no tag is pending or its own tag is pending; otherwise it waits until the last tag is
 * released. The ready flag lives in GateState: setReady stores it, calls onReady or onNotReady,
 * then notifies each listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeferredTaskGate {
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<String> pendingTags = new CopyOnWriteArrayList<>();
    private final GateState state = new GateState();
    private final List<Callback3<Boolean>> listeners = new CopyOnWriteArrayList<>();

    private DeferredTaskGate() {}

    /**
     * Holder idiom: the instance is built when InstanceHolder is first loaded, and class
     * initialization makes that construction happen once even under concurrent calls.
     */
    public static class InstanceHolder {
        private static final DeferredTaskGate instance = new DeferredTaskGate();

        private InstanceHolder() {}

        public static DeferredTaskGate getInstance() {
            return instance;
        }
    }

    public static DeferredTaskGate getInstance() {
        return InstanceHolder.getInstance();
    }

    public void postAddTag(String tag) {
        BackgroundExecutor2.execute(() -> addTag(tag), false);
    }

    public void postReleaseTag(String tag) {
        BackgroundExecutor2.execute(() -> releaseTag(tag), false);
    }

    public boolean isReady() {
        state.load();
        return state.ready;
    }

    public void setReady(boolean ready) {
        state.ready = ready;
        if (ready) {
            state.onReady();
        } else {
            state.onNotReady();
        }
        // Listeners are told only after GateState has been updated. A listener added or removed
        // during this loop does not change the current pass, because the list is iterated as a
        // snapshot.
        for (Callback3<Boolean> listener : listeners) {
            listener.onResult(ready);
        }
    }

    public void addListener(Callback3<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Callback3<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void postRunOrDefer(String tag, Runnable runnable) {
        BackgroundExecutor2.execute(() -> runOrDefer(tag, runnable), false);
    }

    // Runs at once unless other tags are pending; then queued until every tag is released.
    private void runOrDefer(String tag, Runnable runnable) {
        // Example: with pendingTags = ["a"], runOrDefer("a", r) runs r immediately, while
        // runOrDefer("b", r) queues it. A null tag is queued whenever any tag is pending, since
        // addTag never stores null.
        if (pendingTags.isEmpty() || pendingTags.contains(tag)) {
            runnable.run();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag;
            pendingTasks.add(runnable);
        }
    }

    /**
     * Null tags are ignored and duplicates are stored once, so a single release always clears a
     * tag.
     */
    private void addTag(String tag) {
        if (tag != null) {
            if (pendingTags.contains(tag)) {
                return;
            }
            pendingTags.add(tag);
        }
    }

    private void releaseTag(String tag) {
        // Removing an absent tag changes nothing. If the list is empty afterwards, queued tasks
        // still drain.
        pendingTags.remove(tag);
        if (pendingTags.isEmpty()) {
            // Queued tasks run in insertion order on the executor thread that performed the
            // release, because releaseTag is only reached through postReleaseTag.
            Iterator<Runnable> iterator = pendingTasks.iterator();
            while (iterator.hasNext()) {
                Runnable runnable = iterator.next();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                runnable.run();
            }
            pendingTasks.clear();
        }
    }
}
