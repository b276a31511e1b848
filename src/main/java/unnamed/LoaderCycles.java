/*
 * Detects a loop in a chain of ad loaders linked through getNextLoader, using a slow pointer that
 * moves one step per pass and a fast pointer that moves two. Where they meet, it returns a
 * two-element array whose first loader links straight to the second; if the chain ends, it returns
 * null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCycles {
    // Walks the next-loader chain with a slow and a fast pointer; where they meet, returns the two adjacent loaders
    public static AdLoader[] findCycleLoaders(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader, or one with no successor, cannot form a loop, so null is returned at
        // once.
        if (loader == null || loader.getNextLoader() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783413L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        }
        AdLoader slow = loader.getNextLoader();
        AdLoader fast = loader.getNextLoader().getNextLoader();
        while (true) {
            AdLoader previous = loader;
            loader = slow;
            if (fast == null || fast.getNextLoader() == null) {
                break;
            }
            if (fast.getNextLoader() != loader && fast != loader) {
                slow = loader.getNextLoader();
                fast = fast.getNextLoader().getNextLoader();
                continue;
            }
            // Example: for A→B→C→B, slow starts at B and fast at C; C links to B, so {C, B} is
            // returned.
            if (fast.getNextLoader() == loader) {
                AdLoader[] loaders = {fast, loader};
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783413L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return loaders;
            }
            // Here fast landed on the slow loader, so the link into it is previous→loader.
            AdLoader[] loaders = {previous, loader};
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783413L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return loaders;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783413L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }
}
