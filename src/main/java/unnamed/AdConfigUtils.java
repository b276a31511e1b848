/*
 * Static checks that decide whether ads run for the current build. isChannelAllowed looks up the
 * build flavor from ConfigKeys4 in a block list and returns false on a match. isRegionAllowed
 * first honours a provider override and otherwise allows only a fixed set of channel ids from
 * ChannelUtils. getChannelNames returns four names.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdConfigUtils {

    /**
     * @return 来源不在屏蔽列表中时返回 true
     */
    public static boolean isChannelAllowed() {
        boolean isAllowed = true;

        // equals is called on fromSrc, so the flavor must be non-null once the list has entries.
        String fromSrc = ConfigKeys4.flavor;
        List<String> channels = Arrays.asList(new String[]{

        });
        // The loop stops at the first match, so a flavor listed more than once still flips the
        // result only once.
        for (String channel : channels) {
            if (fromSrc.equals(channel)) {
                isAllowed = false;

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                final String channelId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + fromSrc + StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
        }

        if (isAllowed) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            final String channelId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + fromSrc + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return isAllowed;
    }

    public static boolean isRegionAllowed() {
        // A non-null override decides the result outright, whether true or false; only null falls
        // through to channel matching.
        Boolean isAllowed = ComponentManager.Companion.getInstance().getProvider().getEnabledOverride();
        if (isAllowed != null) {
            return isAllowed;
        }
        String channelId = ChannelUtils.getChannel(AppHelper.getApplication());
        // equals is called on the constant, so a null channelId just fails every comparison and
        // ends at false.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channelId)) {
            return true;

        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channelId)) {
            return true;

        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channelId)) {
            return true;

        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channelId)) {
            return true;

        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(channelId)) {
            return true;
        }
        return false;
    }

    public static List<String> getChannelNames() {
        // A new list is built on each call, so callers may change it without affecting one
        // another.
        List<String> list = new ArrayList<>();
        list.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        list.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return list;
    }
}
