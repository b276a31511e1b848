/*
 * Maps an ad loader to an AdSourceType through a two-level table filled once at class load. The
 * outer key is the ad source's message string, and the inner key is the loader's ad type number.
 * resolveSourceType falls back to OTHER when the source is null, is a StubProvider, has no table,
 * or its table has no entry for the type. The numbering differs per source, so the same number can
 * mean different formats: type 6 is REWARD_VIDEO in the first table but SPLASH in the fourth.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapper {

    // Ad type number to AdSourceType, per ad source key
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        // In the first table, several numbers share a type: 3, 5 and 7 are FEED, and 9 and 11 are
        // INTERACTION.
        Map<Integer, AdSourceType> typeMap1 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap1);
        typeMap1.put(3, AdSourceType.FEED);
        typeMap1.put(5, AdSourceType.FEED);
        typeMap1.put(6, AdSourceType.REWARD_VIDEO);
        typeMap1.put(7, AdSourceType.FEED);
        typeMap1.put(8, AdSourceType.SPLASH);
        typeMap1.put(9, AdSourceType.INTERACTION);
        typeMap1.put(10, AdSourceType.BANNER);
        typeMap1.put(11, AdSourceType.INTERACTION);
        typeMap1.put(12, AdSourceType.FULL_VIDEO);

        // Second table, fourteen numbers: 1, 6, 12 and 15 are INTERACTION, 4, 8, 16 and 17 are
        // FEED, and 20, 21 and 23 are BANNER.
        Map<Integer, AdSourceType> typeMap2 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap2);
        typeMap2.put(1, AdSourceType.INTERACTION);
        typeMap2.put(2, AdSourceType.REWARD_VIDEO);
        typeMap2.put(4, AdSourceType.FEED);
        typeMap2.put(5, AdSourceType.FULL_VIDEO);
        typeMap2.put(6, AdSourceType.INTERACTION);
        typeMap2.put(7, AdSourceType.SPLASH);
        typeMap2.put(8, AdSourceType.FEED);
        typeMap2.put(12, AdSourceType.INTERACTION);
        typeMap2.put(15, AdSourceType.INTERACTION);
        typeMap2.put(16, AdSourceType.FEED);
        typeMap2.put(17, AdSourceType.FEED);
        typeMap2.put(20, AdSourceType.BANNER);
        typeMap2.put(21, AdSourceType.BANNER);
        typeMap2.put(23, AdSourceType.BANNER);

        // Third table: 3, 4, 5 and 9 are FEED and 8 and 10 are INTERACTION, while 1 is absent and
        // resolves to OTHER.
        Map<Integer, AdSourceType> typeMap3 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap3);
        typeMap3.put(2, AdSourceType.SPLASH);
        typeMap3.put(3, AdSourceType.FEED);
        typeMap3.put(4, AdSourceType.FEED);
        typeMap3.put(5, AdSourceType.FEED);
        typeMap3.put(6, AdSourceType.REWARD_VIDEO);
        typeMap3.put(7, AdSourceType.BANNER);
        typeMap3.put(8, AdSourceType.INTERACTION);
        typeMap3.put(9, AdSourceType.FEED);
        typeMap3.put(10, AdSourceType.INTERACTION);

        // Covers 1 to 7 without gaps; 3 and 7 are both INTERACTION.
        Map<Integer, AdSourceType> typeMap4 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap4);
        typeMap4.put(1, AdSourceType.REWARD_VIDEO);
        typeMap4.put(2, AdSourceType.FEED);
        typeMap4.put(3, AdSourceType.INTERACTION);
        typeMap4.put(4, AdSourceType.BANNER);
        typeMap4.put(5, AdSourceType.FULL_VIDEO);
        typeMap4.put(6, AdSourceType.SPLASH);
        typeMap4.put(7, AdSourceType.INTERACTION);

        // Only type 1 is known; any other number from this source resolves to OTHER.
        Map<Integer, AdSourceType> typeMap5 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap5);
        typeMap5.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> typeMap6 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap6);
        typeMap6.put(1, AdSourceType.FEED);
        typeMap6.put(2, AdSourceType.INTERACTION);
        typeMap6.put(3, AdSourceType.FEED);
        typeMap6.put(4, AdSourceType.SPLASH);
        typeMap6.put(5, AdSourceType.REWARD_VIDEO);
        typeMap6.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> typeMap7 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap7);
        typeMap7.put(1, AdSourceType.REWARD_VIDEO);
        typeMap7.put(2, AdSourceType.FULL_VIDEO);
        typeMap7.put(3, AdSourceType.FEED);
        typeMap7.put(4, AdSourceType.FEED);
        typeMap7.put(5, AdSourceType.FEED);
        // An explicit OTHER gives the same result as having no entry.
        typeMap7.put(6, AdSourceType.OTHER);
        typeMap7.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> typeMap8 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap8);
        typeMap8.put(1, AdSourceType.REWARD_VIDEO);
        typeMap8.put(2, AdSourceType.INTERACTION);
        typeMap8.put(3, AdSourceType.FEED);
        typeMap8.put(4, AdSourceType.INTERACTION);

        // Type 4 is absent here, so it resolves to OTHER, while 5 is INTERACTION.
        Map<Integer, AdSourceType> typeMap9 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap9);
        typeMap9.put(1, AdSourceType.SPLASH);
        typeMap9.put(2, AdSourceType.REWARD_VIDEO);
        typeMap9.put(3, AdSourceType.FULL_VIDEO);
        typeMap9.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> typeMap10 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap10);
        typeMap10.put(1, AdSourceType.SPLASH);
        typeMap10.put(2, AdSourceType.REWARD_VIDEO);
        typeMap10.put(3, AdSourceType.FULL_VIDEO);
        typeMap10.put(4, AdSourceType.INTERACTION);
        typeMap10.put(5, AdSourceType.BANNER);
        typeMap10.put(6, AdSourceType.FEED);
        typeMap10.put(7, AdSourceType.INTERACTION);

        // Types 3, 6 and 7 are absent and resolve to OTHER.
        Map<Integer, AdSourceType> typeMap11 = new HashMap<>();
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), typeMap11);
        typeMap11.put(1, AdSourceType.SPLASH);
        typeMap11.put(2, AdSourceType.REWARD_VIDEO);
        typeMap11.put(4, AdSourceType.INTERACTION);
        typeMap11.put(5, AdSourceType.BANNER);
        typeMap11.put(8, AdSourceType.FEED);

        // This source is known but has an empty table, so every one of its types resolves to
        // OTHER.
        sourceTypeMap.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new HashMap<>());
    }

    /**
     * adLoader must not be null, because getAdSource is called on it first.
     */
    public static AdSourceType resolveSourceType(AdLoader adLoader) {
        long orig = System.currentTimeMillis();
        Map<Integer, AdSourceType> subTypeMap;
        AdSourceType adSourceType2;
        BaseMessageNotifier baseMessageNotifier = adLoader.getAdSource();
        // The assignment inside the condition runs only when the source is non-null and not a
        // StubProvider. It stores the source's table so the else branch can use it.
        if (baseMessageNotifier == null || (baseMessageNotifier instanceof StubProvider) ||
                (subTypeMap = sourceTypeMap.get(adLoader.getAdSource().getMessage())) == null
        ) {
            adSourceType2 = null;
        }
        else {
            // The int ad type is boxed to an Integer key. For example, type 4 on the ninth table
            // returns null, which becomes OTHER below.
            adSourceType2 = subTypeMap.get(adLoader.getAdType());
        }
        AdSourceType adSourceType = adSourceType2;
        // Returns OTHER for both failure paths, a missing table or a missing type, so the result
        // is never null.
        if (adSourceType == null) {
            adSourceType = AdSourceType.OTHER;
        }
        long cost = System.currentTimeMillis() - orig;
        if (cost > 1712891783251L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
