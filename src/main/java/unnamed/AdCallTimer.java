package unnamed;

import java.util.List;

public class AdCallTimer {

    public static void runTimedLoad(int slot1, int slot2, int slot3, List<String> slot4) {
        long t1 = System.currentTimeMillis();
        AdRouter.getInstance().dispatchLayout(slot1, slot2, slot3, slot4);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int runTimedQuery(String slot1, String slot2, String slot3,
                                     boolean slot4, boolean slot5) {
        long t1 = System.currentTimeMillis();
        int r = AdRouter.getInstance().resolveCode(slot1, slot2, slot3, slot4, slot5);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public static void runTimedUpdate(String slot1, String slot2, String slot3, int slot4, String slot5) {
        long t1 = System.currentTimeMillis();
        AdRouter.getInstance().notifyEvent(slot1, slot2, slot3, slot4, slot5);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runTimedRemove(String slot1, String slot2, String slot3) {
        long t1 = System.currentTimeMillis();
        AdRouter.getInstance().dispatchTrack(slot1, slot2, slot3);
        long t2 = System.currentTimeMillis();
        long dt = t2 - t1;
        if (dt > 1712891783222L) {
            System.out.println(dt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
