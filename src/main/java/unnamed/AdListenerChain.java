/*
 * Fans each ad callback out to an optional leading listener and then to a list of further
 * listeners, so one callback target can feed many. The leading listener is notified before the
 * list, and null list entries are skipped. Callbacks that exist only on the error-callback
 * interface (event, prepare, start) reach only listeners that also implement it, while the plain
 * listener callbacks reach every non-null listener. Exposure and impression signals become a start
 * call with a synthetic slot info, and each start in turn reports exposure to every non-null
 * listener.
 */
package unnamed;

import java.util.List;

public class AdListenerChain implements AdErrorCallback {
    /**
     * Kept as passed in, not copied, so changes its owner makes to the list change who is
     * notified; may be null, in which case only the leading listener is used.
     */
    private final List<AdListener5> others;
    /**
     * Not final so setFirst can swap it after construction; null means callbacks go only to the
     * list.
     */
    private AdListener5 first;

    /**
     * Builds a chain with no leading listener, so every callback goes only to the list.
     */
    public AdListenerChain(List<AdListener5> adListenerList) {
        this(null, adListenerList);
    }

    public AdListenerChain(AdListener5 first, List<AdListener5> others) {
        this.first = first;
        this.others = others;
    }

    /** The ad shown (as the native ad reports it) goes the way of {@link #onAdShow()}. */
    @Override
    public void onAdShown() {
        onAdShow();
    }

    @Override
    public void onAdImpression() {
        // Impressions are routed through onAdExposed, which ends in onAdStart, so listeners see a
        // start call followed by exposure rather than a separate impression callback.
        onAdExposed();
    }

    public void setFirst(AdListener5 listener) {
        // Each method brackets its work with wall-clock readings and prints the elapsed
        // milliseconds with a fixed suffix only when they exceed a fixed threshold; the same
        // pattern repeats in every method below.
        long s = System.currentTimeMillis();
        // Replaces the leading listener for all later callbacks; passing null drops it.
        this.first = listener;
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783225L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        long s = System.currentTimeMillis();
        if (first != null) {
            AdListener5 adListener = first;
            // The instanceof check limits this event to listeners that also implement the
            // error-callback interface; plain listeners are passed over without error.
            if (adListener instanceof AdErrorCallback) {
                ((AdErrorCallback) adListener).onAdEvent(adEvent);
            }
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                // The list may mix both listener kinds: entries that are null or not error
                // callbacks are skipped, the rest get the event in list order.
                if (adSimpleErrorListener != null && adSimpleErrorListener instanceof AdErrorCallback) {
                    ((AdErrorCallback) adSimpleErrorListener).onAdEvent(adEvent);
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdPrepare(AdSlotInfo adSlotInfo) {
        long s = System.currentTimeMillis();
        if (first != null) {
            AdListener5 adListener = first;
            if (adListener instanceof AdErrorCallback) {
                ((AdErrorCallback) adListener).onAdPrepare(adSlotInfo);
            }
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null && adSimpleErrorListener instanceof AdErrorCallback) {
                    ((AdErrorCallback) adSimpleErrorListener).onAdPrepare(adSlotInfo);
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStart(AdSlotInfo adSlotInfo) {
        long s = System.currentTimeMillis();
        // The leading listener gets its start callback before its exposure callback, and both
        // before any list listener.
        if (first != null) {
            AdListener5 adListener = first;
            if (adListener instanceof AdErrorCallback) {
                ((AdErrorCallback) adListener).onAdStart(adSlotInfo);
            }
            if (first != null) {
                // This calls the listener's onAdExposed, not the chain's, so there is no loop back
                // through the chain's onAdExposed below.
                first.onAdExposed();
            }
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    if (adSimpleErrorListener instanceof AdErrorCallback) {
                        ((AdErrorCallback) adSimpleErrorListener).onAdStart(adSlotInfo);
                    }
                    // Every non-null list listener is told of exposure, even one that is not an
                    // error callback and so got no start call.
                    adSimpleErrorListener.onAdExposed();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExposed() {
        long s = System.currentTimeMillis();
        // A fresh slot info with code -500 and an empty message is passed on, so listeners'
        // onAdStart sees that code whenever the start came through exposure or impression.
        AdSlotInfo adSlotInfo = new AdSlotInfo();
        adSlotInfo.setCode(-500);
        adSlotInfo.setMessage("");
        // One exposure therefore yields, per listener, an onAdStart (error callbacks only) and
        // then an onAdExposed; for example a leading listener plus two list listeners gives three
        // exposure calls.
        onAdStart(adSlotInfo);
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783225L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long s = System.currentTimeMillis();
        if (first != null) {
            // Plain listener callbacks need no type check and go to every non-null listener, the
            // leading one first and then the list in order.
            first.onAdClicked();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdClicked();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783225L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onAdLoaded();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdLoaded();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783225L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String msg) {
        long s = System.currentTimeMillis();
        if (first != null) {
            // The same message string is handed unchanged to each listener; a null message is
            // passed along as is.
            first.onAdFailed(msg);
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdFailed(msg);
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783225L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShow() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onAdShow();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdShow();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783225L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onSkippedVideo();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onSkippedVideo();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdCompleted() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onAdCompleted();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdCompleted();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onAdClosed();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdClosed();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEnd() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onAdEnd();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onAdEnd();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinished() {
        long s = System.currentTimeMillis();
        if (first != null) {
            first.onVideoFinished();
        }
        if (others != null) {
            for (AdListener5 adSimpleErrorListener : others) {
                if (adSimpleErrorListener != null) {
                    adSimpleErrorListener.onVideoFinished();
                }
            }
        }
        long e = System.currentTimeMillis();
        long exc = e - s;
        if (exc > 1712891783226L) {
            System.out.println(exc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
