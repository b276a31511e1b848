/*
 * Opens MMKV stores whose IDs carry a tag built from the current process name, so code running in
 * different processes can use separate stores under the same id. The tag is computed once by
 * initProcessTag and cached in a static field that getStore reads on every call.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvHelper {
    private static String processTag;

    public static MMKV getStore(String id) {
        long currentTimeMillis = System.currentTimeMillis();
        initProcessTag();
        // With an empty tag the id is used unchanged, so getStore("user") opens the store "user".
        MMKV mmkvWithID = MMKV.mmkvWithID(processTag + id);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783518L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mmkvWithID;
    }

    /**
     * A process name without the StringDecoder2 marker gets an empty tag. Otherwise the tag is the
     * process name after a regex replacement, since replaceAll treats its first argument as a
     * pattern, followed by a suffix. Once processTag is set, later calls return at the first
     * check.
     */
    private static void initProcessTag() {
        long currentTimeMillis = System.currentTimeMillis();
        if (processTag != null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783518L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        if (!currentProcessName.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            processTag = "";
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783518L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        processTag = currentProcessName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783518L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
