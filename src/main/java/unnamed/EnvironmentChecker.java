/*
 * Classifies the running build and device by comparing strings from StringDecoder2.decode against
 * three inputs: the channel code that ChannelUtils.getChannel returns for a Context, the build
 * flavor in ConfigKeys4.flavor, and Build.MANUFACTURER. The channel predicates test the code
 * against fixed sets of values. isRestricted chains the known-channel list and five group checks,
 * stopping at the first match. isEligible requires a flavor match, a SettingsManager flag, group C
 * membership and a manufacturer match together. Every member is static, and the only shared state
 * is constants filled once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here caches a result, so each call asks ChannelUtils, ConfigKeys4, SettingsManager or
 * Build again.
 */
public class EnvironmentChecker {

    /**
     * Decoded once during class initialisation. isPrimaryChannel compares against it, and
     * getChannelList returns it as the second element.
     */
    public static final String CHANNEL_PRIMARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Compared against the current channel code by isSecondaryChannel.
     */
    public static final String CHANNEL_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Compared against the current channel code by isTertiaryChannel.
     */
    public static final String CHANNEL_TERTIARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Filled only by the static block below and read only by isRestricted through contains, which
     * uses equals. A channel code found here makes isRestricted return true before any group check
     * runs.
     */
    private static final List<String> knownChannels = new ArrayList<>();

    static {
        // Twelve entries are added, and their order does not matter because the list is only
        // searched with contains; a duplicate entry would not change any result.
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * equals is called on the returned channel code, so a null code throws NullPointerException
     * here. isSecondaryChannel and isTertiaryChannel put the constant first and return false
     * instead.
     */
    public static boolean isPrimaryChannel(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        return channelCode.equals(CHANNEL_PRIMARY);
    }

    /**
     * The result is true only when all four conditions hold.
     */
    public static boolean isEligible(Context context) {
        boolean enabled = SettingsManager.getInstance().isSettingEnabled();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String debugInfo = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + isSpecialRom() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + enabled + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                matchesGroupC(context) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isManufacturerMatch();
        // && short-circuits left to right, so in this expression a false flavor check or a
        // disabled setting skips the channel and manufacturer tests.
        return isSpecialRom() && enabled && matchesGroupC(context) && isManufacturerMatch();
    }

    /**
     * Maps the build flavor to a channel code by testing seven candidate flavors in order, and the
     * first equal one picks the result. The decoded constant is the receiver of equals, so a null
     * flavor does not throw and falls through to the default.
     */
    public static String resolveChannelCode() {
        String brand = ConfigKeys4.flavor;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode
                (new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Default for any flavor not matched above, including null.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The result comes entirely from the provider held by the ComponentManager singleton.
     */
    public static boolean isComponentReady() {
        return ComponentManager.Companion.getInstance().getProvider().isReady();
    }

    /**
     * Uses the same seven-way flavor dispatch as resolveChannelCode but returns a different string
     * per branch. The result depends only on ConfigKeys4.flavor.
     */
    public static String resolveChannelName(Context context) {
        String brand = ConfigKeys4.flavor;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode
                (new byte[]{}, new byte[]{}).equals(brand)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Default name for an unmatched or null flavor.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true when the channel code equals any of eight decoded constants, and || stops at
     * the first match. A null code throws at the first equals.
     */
    public static boolean matchesGroupA(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        String debugInfo;
        if (channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
        channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
        channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
        channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
        channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            debugInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            return true;
        }
        return false;
    }

    /**
     * Tests membership of the flavor in a set of four values. A null flavor gives false because
     * each constant is the receiver of equals.
     */
    public static boolean isSpecialRom() {
        String brand = ConfigKeys4.flavor;
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(brand)) {
            return true;
        } else if (StringDecoder2.decode(new byte[]{},
                new byte[]{}).equals(brand)) {
            return true;
        }
        return false;
    }

    /**
     * The constant is on the left of equals, so a null channel code yields false rather than an
     * exception.
     */
    public static boolean isTertiaryChannel(Context context) {
        return CHANNEL_TERTIARY.equals(ChannelUtils.getChannel(context));
    }

    /**
     * Each call returns a new two-element mutable list, with the flavor-derived channel name first
     * and CHANNEL_PRIMARY second, so a caller can change it without affecting this class. It takes
     * its context from AppHelper.getApplication, so no Context argument is needed.
     */
    public static List<String> getChannelList() {
        List<String> channelList = new ArrayList<>();
        channelList.add(resolveChannelName(AppHelper.getApplication()));
        channelList.add(CHANNEL_PRIMARY);
        return channelList;
    }

    /**
     * Same shape as matchesGroupA with its own eight candidate codes. A null channel code throws
     * at the first equals.
     */
    public static boolean matchesGroupB(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        String debugInfo;
        if (channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals
                (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals
                        (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{},
                new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            debugInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            return true;
        }
        return false;
    }

    /**
     * Checks knownChannels first, then groups B, C, A, E and D, and returns true at the first hit.
     * Every check reads the same channel code, so the order changes only how many lookups run, not
     * the answer. A code outside every set costs six calls to ChannelUtils.getChannel. A null code
     * passes contains without error but then throws in matchesGroupB.
     */
    public static boolean isRestricted(Context context) {
        if (knownChannels.contains(ChannelUtils.getChannel(context))) {
            return true;
        } else if (matchesGroupB(context)) {
            return true;
        } else if (matchesGroupC(context)) {
            return true;
        } else if (matchesGroupA(context)) {
            return true;
        } else if (matchesGroupE(context)) {
            return true;
        } else if (matchesGroupD(context)) {
            return true;
        }
        return false;
    }

    /**
     * Eight candidate codes. Besides isRestricted, isEligible requires membership here as one of
     * its four conditions, so editing this set changes both results.
     */
    public static boolean matchesGroupC(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        String debugInfo;
        if (channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals
                (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals
                        (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{},
                new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            debugInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            return true;
        }
        return false;
    }

    /**
     * Eight more candidate codes tested the same way. isRestricted consults this group last.
     */
    public static boolean matchesGroupD(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        String debugInfo;
        if (channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals
                (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals
                        (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode
                (new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            debugInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            return true;
        }
        return false;
    }

    /**
     * Eight candidate codes tested the same way. isRestricted reaches this group only after groups
     * B, C and A miss.
     */
    public static boolean matchesGroupE(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        String debugInfo;
        if (channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals
                (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals
                        (StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) ||
                channelCode.equals(StringDecoder2.decode
                (new byte[]{}, new byte[]{})) || channelCode.equals(StringDecoder2.decode
                (new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            debugInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            return true;
        }
        return false;
    }

    /**
     * This is an exact, case-sensitive comparison, so a manufacturer string that differs only in
     * letter case does not match. The decoded constant is the receiver, so a null MANUFACTURER
     * gives false.
     */
    public static boolean isManufacturerMatch() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER);
    }

    /**
     * Tests the channel code against a single constant. As in isPrimaryChannel, equals is called
     * on the code itself, so a null code throws.
     */
    public static boolean isDefaultChannel(Context context) {
        String channelCode = ChannelUtils.getChannel(context);
        if (channelCode.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String debugInfo = StringDecoder2.decode(new byte[]{}, new byte[]{}) + channelCode;
            return true;
        }
        return false;
    }

    /**
     * Tolerates a null channel code in the same way as isTertiaryChannel.
     */
    public static boolean isSecondaryChannel(Context context) {
        return CHANNEL_SECONDARY.equals(ChannelUtils.getChannel(context));
    }
}
