package unnamed;

/**
 * DeferredTaskGate's flag: whether a rewarded video is on screen. It lives as long as the process, so there is
 * nothing to load before it is read, nor to do when it changes.
 */
class GateState {
    boolean ready;

    void load() {
    }

    void onReady() {
    }

    void onNotReady() {
    }
}
