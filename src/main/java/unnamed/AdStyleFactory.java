/*
 * Chooses and constructs the view object that renders a native ad, given an integer style code, an
 * Android Context, the parent ViewGroup and the ad entry. There are two families of views:
 * buildLegacyStyle returns an AdView2 and buildStyle returns an AdListener, while
 * createLegacyStyle and createStyle are shorthands that call them with the no-image check turned
 * on. Each builder first asks isEmptyContent whether the ad has nothing visual, and if so returns
 * its own fallback view regardless of the code. Otherwise a switch maps the code to a view class,
 * with a default branch for unlisted codes. The class keeps no state, and every call constructs a
 * new view.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Static-only helper with no fields. The two code tables it holds are disjoint, so a code handled
 * by one builder always reaches the other builder's default branch.
 */
public class AdStyleFactory {
    /**
     * Entry point for the AdView2 family that always enables the empty-content fallback, so an
     * entry with no image URLs and no media view yields NativeAdNoBannerView whatever adStyleType
     * is. A null entry skips that check and goes straight to the style switch.
     */
    public static AdView2 createLegacyStyle(int adStyleType, Context context, ViewGroup parent, NativeAdBase<?> entry) {
        long startTime = System.currentTimeMillis();
        // Passing true here means callers of this method cannot turn the empty-content check off;
        // buildLegacyStyle must be called directly for that.
        AdView2 result = buildLegacyStyle(adStyleType, context, parent, entry, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps a style code to a new view typed as AdListener. When showNoBannerOnNoImage is false, or
     * entry is null, the result depends on adStyleType alone. Example: code 7 with an entry
     * holding two image URLs gives NativeInteractionAdView2. The same code with an entry holding
     * no URLs and no media view, and with the flag set, gives NativeInteractionStyle6View instead.
     */
    public static AdListener buildStyle(int adStyleType, Context context, ViewGroup parent, NativeAdBase<?> entry, boolean showNoBannerOnNoImage) {
        long startTime = System.currentTimeMillis();
        // The null test must come before isEmptyContent, whose parameter is marked NonNull and
        // which dereferences the entry. Short-circuit evaluation keeps a null entry from reaching
        // it.
        if (showNoBannerOnNoImage && entry != null && isEmptyContent(entry)) {
            // This empty-content fallback is the same class that case 16 builds, so code 16
            // produces the same view type whether or not the ad has images.
            NativeInteractionStyle6View view = new NativeInteractionStyle6View(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783391L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        // Only the codes listed below are recognized here. Gaps such as 10 through 15 or 21
        // through 24 fall to the default branch, as do negative values. The entry is never passed
        // to a view constructor; it only drives the fallback check above.
        switch (adStyleType) {
            case 6: {
                NativeInteractionView2 view = new NativeInteractionView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 7: {
                NativeInteractionAdView2 view = new NativeInteractionAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 8: {
                NativeAdViewHolder2 view = new NativeAdViewHolder2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 9: {
                InteractionAdView view = new InteractionAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 16: {
                NativeInteractionStyle6View view = new NativeInteractionStyle6View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 17: {
                AdInteractionView view = new AdInteractionView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 18: {
                InteractionStyleView view = new InteractionStyleView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 19: {
                NativeInteractionStyle9View view = new NativeInteractionStyle9View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 20: {
                SceneNativeAdView view = new SceneNativeAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 25: {
                NativeInteractionView view = new NativeInteractionView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 26: {
                NativeCountdownView view = new NativeCountdownView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 33: {
                NativeInteractionAdView view = new NativeInteractionAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Code 50 is recognized only by this builder; the legacy switch has no case for it and
            // would return its default view.
            case 50: {
                NewsBannerAdView view = new NewsBannerAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Catches every unlisted code, including all codes the legacy builder handles, and
            // returns NaiveInteractionView.
            default: {
                NaiveInteractionView view = new NaiveInteractionView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
        }
    }

    /**
     * Shorthand for buildStyle with the empty-content fallback on; it returns whatever buildStyle
     * returns, unchanged.
     */
    public static AdListener createStyle(int adStyleType, Context context, ViewGroup parent, NativeAdBase<?> entry) {
        long startTime = System.currentTimeMillis();
        // As with createLegacyStyle, the flag is fixed to true, so buildStyle must be called
        // directly to build a view by code alone.
        AdListener result = buildStyle(adStyleType, context, parent, entry, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // True when the ad has neither images nor a media view to show.
    private static boolean isEmptyContent(@NonNull NativeAdBase<?> entry) {
        long startTime = System.currentTimeMillis();
        // Both conditions are needed, because a list that is null or has zero elements still
        // counts as content when a media view exists. Example: no URLs plus a non-null media view
        // gives false, so the caller falls through to its switch. getImageUrls is read up to twice
        // rather than stored in a local variable.
        boolean isEmpty = (entry.getImageUrls() == null || entry.getImageUrls().isEmpty()) && (entry.getMediaView() == null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712891783391L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isEmpty;
    }

    /**
     * Maps a style code to a new AdView2. Like buildStyle, it consults isEmptyContent first when
     * the flag is set and entry is non-null, but its fallback is NativeAdNoBannerView and its code
     * table is different. Several codes share a class: 3 and the single-image path of 4 build
     * NativeAdBannerView, 10 and 45 build NewsAdView2, 11 and 56 build NativeAdStyleHolder, and 15
     * builds the same class as the empty-content fallback.
     */
    public static AdView2 buildLegacyStyle(int adStyleType, Context context, ViewGroup parent, NativeAdBase<?> entry, boolean showNoBannerOnNoImage) {
        long startTime = System.currentTimeMillis();
        // Checked before the switch, so this fallback overrides every code, including 57 and the
        // image-count logic of case 4.
        if (showNoBannerOnNoImage && entry != null && isEmptyContent(entry)) {
            NativeAdNoBannerView view = new NativeAdNoBannerView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712891783391L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        // Each case constructs a fresh view from context and parent only. The entry is read just
        // by the emptiness check above and by case 4.
        switch (adStyleType) {
            case 1: {
                BannerAdView view = new BannerAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 3: {
                NativeAdBannerView view = new NativeAdBannerView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }

            case 4: {
                // Case 4 picks its view by the number of image URLs. A null entry, a null list, or
                // a list of zero or one URL gives NativeAdBannerView, and two or more give
                // NewsNativeAdView2; for example, three URLs give NewsNativeAdView2. With the flag
                // on, an entry with no URLs and no media view never gets here, because the earlier
                // fallback returns first. An entry with no URLs but a media view does reach this
                // test and gets NativeAdBannerView.
                if (entry == null || entry.getImageUrls() == null || entry.getImageUrls().size() <= 1) {
                    NativeAdBannerView view = new NativeAdBannerView(context, parent);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712891783391L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return view;
                }
                NewsNativeAdView2 view = new NewsNativeAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 10: {
                NewsAdView2 view = new NewsAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Builds the same class as code 10, so the two codes are interchangeable for this
            // builder.
            case 45: {
                NewsAdView2 view = new NewsAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 11: {
                NativeAdStyleHolder view = new NativeAdStyleHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Builds the same class as code 11, so the two codes are interchangeable for this
            // builder.
            case 56: {
                NativeAdStyleHolder view = new NativeAdStyleHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Codes 22 and 21 build the same AdMarqueeHolder class and differ only in the third
            // constructor argument: 2 here and 3 for code 21.
            case 22: {
                AdMarqueeHolder view = new AdMarqueeHolder(context, parent, 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 44: {
                NativeAdView3 view = new NativeAdView3(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 13: {
                NativeAdLayout view = new NativeAdLayout(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 14: {
                BannerAdTemplate view = new BannerAdTemplate(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 15: {
                NativeAdNoBannerView view = new NativeAdNoBannerView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 21: {
                AdMarqueeHolder view = new AdMarqueeHolder(context, parent, 3);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Codes 23 and 24 likewise share NativeAdStyle11View, passing 2 and 3 respectively as
            // the extra constructor argument.
            case 23: {
                NativeAdStyle11View view = new NativeAdStyle11View(context, parent, 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 24: {
                NativeAdStyle11View view = new NativeAdStyle11View(context, parent, 3);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 34: {
                NewsAdView view = new NewsAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 35: {
                NewsAdView3 view = new NewsAdView3(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 36: {
                NewsAdViewHolder view = new NewsAdViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 37: {
                BannerAdView2 view = new BannerAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 38: {
                NativeAdStyle16ViewHolder view = new NativeAdStyle16ViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 39: {
                NativeAdViewHolder view = new NativeAdViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 40: {
                NativeAdStyle18Holder view = new NativeAdStyle18Holder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 41: {
                NativeAdStyle19Holder view = new NativeAdStyle19Holder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 42: {
                NativeAdView2 view = new NativeAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 43: {
                NativeAdStyle21View view = new NativeAdStyle21View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 46: {
                NativeAdStyle24View view = new NativeAdStyle24View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 47: {
                NewsNativeAdView view = new NewsNativeAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 48: {
                NativeAdViewHolder4 view = new NativeAdViewHolder4(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 49: {
                NativeNewsAdView view = new NativeNewsAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            case 55: {
                NativeAdLockerView view = new NativeAdLockerView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // This is the only branch that builds a class imported from another package. Its type
            // still has to be assignable to AdView2 for this method to compile.
            case 57: {
                NativeAdStyle29 style29 = new NativeAdStyle29(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return style29;
            }
            // Unlisted codes end here with NativeAdStyleView, including every code that buildStyle
            // handles, such as 6, 16 or 50.
            default: {
                NativeAdStyleView view = new NativeAdStyleView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712891783391L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
        }
    }
}
