/*
 * Loads, renders and shows one Baidu express feed ad for a configured position, and reports
 * bidding outcomes back to the Baidu SDK. loadAd sets the vendor app id from the AppBootstrap
 * config and requests express ads through BaiduNativeManager. The load callback keeps the first
 * response in expressResponse, records its eCPM for bidding ads, attaches interaction callbacks
 * and calls render. Render, exposure and click events go to the listener inherited from
 * BaseAdLoader, while failures store an error message and call finish. showAd needs a stored
 * response, so it only works after a successful load; the static helpers let the anonymous
 * callbacks reach this loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduExpressAd extends BaseAdLoader {
	/**
	 * Style type that showAd lays out at three quarters of the screen width; every other style
	 * type gets the full container width.
	 */
	private static final int EXPRESS_STYLE_TYPE = 41;
	/**
	 * Created once per loader and reused by every loadAd call; it is bound to the inherited adId.
	 */
	private final BaiduNativeManager nativeManager;
	/**
	 * Null until onNativeLoad stores the first returned ad. showAd, loadAdObject,
	 * notifyBiddingFail and the interaction callbacks all read it. No shown code clears it, so a
	 * later load that fails leaves the earlier response in place.
	 */
	private ExpressResponse expressResponse;

	public BaiduExpressAd(
			Context context,
			BaseMessageNotifier messageNotifier,
			PositionConfigBean.PositionConfigItem positionItem,
			AdListener5 listener,
			ViewSettings viewSettings,
			String codeId) {
		// Runs first so the inherited fields, including adId used on the next line, are set before
		// the manager is built.
		super(context, messageNotifier, positionItem, listener, viewSettings, codeId);
		this.nativeManager = new BaiduNativeManager(context, adId);
	}

	/**
	 * Each method except the constructor measures its own wall-clock time and prints only past a
	 * fixed threshold; the check never changes what the method returns.
	 */
	@Override
	public AdSourceType getAdSourceType() {
		long start = System.currentTimeMillis();
		// Always reports FEED, whatever style the loaded response has.
		AdSourceType type = AdSourceType.FEED;
		long duration = System.currentTimeMillis() - start;
		if (duration > 1712891783089L)
			System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		return type;
	}

	@Override
	public Object loadAdObject() throws Throwable {
		long start = System.currentTimeMillis();
		// Reads one named field from the stored response through reflection, so the result depends
		// on onNativeLoad having stored a response first. Any failure of the reflective lookup
		// leaves the method through its throws clause.
		Object result = ReflectUtils.reflect(expressResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
		long duration = System.currentTimeMillis() - start;
		if (duration > 1712891783089L)
			System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		return result;
	}

	@Override
	public void loadAd() {
		long start = System.currentTimeMillis();
		// buildRequestParameters comes from the base class; only the built RequestParameters
		// reaches the SDK.
		RequestParameters parameters = buildRequestParameters().build();
		// The app id is set on every load, before the request, so a changed config value applies
		// to the next request.
		nativeManager.setAppSid(AppBootstrap.getConfig().getVendorAppId());
		// The outcome arrives through this listener rather than a return value, so loadAd returns
		// before any ad is stored and callers must wait for the callbacks.
		nativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
			@Override
			public void onNativeLoad(List<ExpressResponse> list) {
				long start = System.currentTimeMillis();
				LogUtils.info(getAdKeyForLoadSuccess(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
				// A null or empty list counts as a load failure: the error message is stored and
				// finish is called, and no response is kept or rendered.
				if (list == null || list.size() == 0) {
					reportLoadError(BaiduExpressAd.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
					finishLoad(BaiduExpressAd.this);
					long duration = System.currentTimeMillis() - start;
					if (duration > 1712891783093L)
						System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					return;
				}
				// Only the first ad is kept; any further entries in the list are ignored.
				setExpressResponse(BaiduExpressAd.this, list.get(0));
				// Only bidding ads get an eCPM. The response's ECPM level string goes through
				// parseEcpm and the double result is boxed to Double for setEcpm, so the bidding
				// logic in the base class can compare prices.
				if (isBiddingAd()) {
					double price = parseEcpm(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
					reportEcpm(BaiduExpressAd.this, price);
				}
				getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
					@Override
					public void onAdRenderSuccess(View view, float width, float height) {
						long start = System.currentTimeMillis();
						LogUtils.error(getAdKeyForRenderSuccess(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + width + StringDecoder2.decode(new byte[]{}, new byte[]{}) + height);
						// Both helpers return the same listener field, so this null check guards
						// the call below. onAdLoaded fires only after a successful render, not
						// when the list arrives.
						if (getAdListenerForRender(BaiduExpressAd.this) != null) {
							getAdListener(BaiduExpressAd.this).onAdLoaded();
						}
						long duration = System.currentTimeMillis() - start;
						if (duration > 1712891783095L)
							System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onAdRenderFail(View view, String message, int code) {
						long start = System.currentTimeMillis();
						// The error text is the numeric code, a fixed separator and the SDK
						// message, in that order; the same shape is used for onNoAd and
						// onNativeFail.
						String errorMessage = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
						LogUtils.error(getAdKeyForRenderFail(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
						// Storing the message before finish means the error is recorded by the
						// time the base class finishes this loader.
						reportError(BaiduExpressAd.this, errorMessage);
						finishRenderFail(BaiduExpressAd.this);
						long duration = System.currentTimeMillis() - start;
						if (duration > 1712891783095L)
							System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onAdExposed() {
						long start = System.currentTimeMillis();
						LogUtils.error(getAdKey(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
						// Again both helpers read the same listener field, so the null check
						// covers the onExposed call.
						if (getAdListenerForLoad(BaiduExpressAd.this) != null) {
							getAdListenerForExposure(BaiduExpressAd.this).onExposed();
						}
						// The null check keeps exposure from failing if the response field has
						// been reset to null.
						if (getExpressResponse(BaiduExpressAd.this) != null) {
							LogUtils.debugLines(getAdKeyForAdShow(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSlotId(BaiduExpressAd.this) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduExpressAd.this).getECPMLevel());
							// On exposure the response is told it won the bid at its own ECPM
							// level; the loss path is notifyBiddingFail below.
							getExpressResponse(BaiduExpressAd.this).biddingSuccess(getExpressResponse(BaiduExpressAd.this).getECPMLevel());
						}
						long duration = System.currentTimeMillis() - start;
						if (duration > 1712891783095L)
							System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onAdClick() {
						long start = System.currentTimeMillis();
						LogUtils.error(getAdKeyForClick(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
						if (getAdListenerForClicked(BaiduExpressAd.this) != null) {
							getAdListenerForClick(BaiduExpressAd.this).onAdClicked();
						}
						long duration = System.currentTimeMillis() - start;
						if (duration > 1712891783095L)
							System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onAdUnionClick() {
						long start = System.currentTimeMillis();
						LogUtils.error(getAdKeyForUnionClick(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
						long duration = System.currentTimeMillis() - start;
						if (duration > 1712891783095L)
							System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}
				});
				// Starts rendering; the result comes back through onAdRenderSuccess or
				// onAdRenderFail above.
				getExpressResponse(BaiduExpressAd.this).render();
				long duration = System.currentTimeMillis() - start;
				if (duration > 1712891783093L)
					System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onNoAd(int code, String msg) {
				long start = System.currentTimeMillis();
				String errorMessage = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
				LogUtils.error(getAdKeyForNoAd(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
				// A no-ad result stores the formatted message and then finishes the loader, in the
				// same order as the other failure paths.
				reportNoAdError(BaiduExpressAd.this, errorMessage);
				finishNoAdCallback(BaiduExpressAd.this);
				long duration = System.currentTimeMillis() - start;
				if (duration > 1712891783093L)
					System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onLpClosed() {
				long start = System.currentTimeMillis();
				LogUtils.info(getAdKeyForLoad(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
				long duration = System.currentTimeMillis() - start;
				if (duration > 1712891783093L)
					System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onNativeFail(int code, String msg) {
				long start = System.currentTimeMillis();
				String errorMessage = code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg;
				LogUtils.error(getAdKeyForNativeFail(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
				// Native failure uses the same message format and finish sequence as onNoAd.
				reportNativeFail(BaiduExpressAd.this, errorMessage);
				finishNoAd(BaiduExpressAd.this);
				long duration = System.currentTimeMillis() - start;
				if (duration > 1712891783093L)
					System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onVideoDownloadSuccess() {
				long start = System.currentTimeMillis();
				LogUtils.info(getAdKeyForVideoSuccess(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
				long duration = System.currentTimeMillis() - start;
				if (duration > 1712891783093L)
					System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onVideoDownloadFailed() {
				long start = System.currentTimeMillis();
				LogUtils.info(getAdKeyForVideoFail(BaiduExpressAd.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
				long duration = System.currentTimeMillis() - start;
				if (duration > 1712891783093L)
					System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
		});
		long duration = System.currentTimeMillis() - start;
		if (duration > 1712891783089L)
			System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void showAd(Activity activity) {
		long start = System.currentTimeMillis();
		// Without a loaded response, or when the SDK says the ad is no longer available, the error
		// code -100 is reported and nothing is added to the screen.
		if (expressResponse == null || !expressResponse.isAdAvailable()) {
			notifyError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
			long duration = System.currentTimeMillis() - start;
			if (duration > 1712891783089L)
				System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// The view comes from the SDK's rendered ad, so it can be null even when a response
		// exists.
		View adView = expressResponse.getExpressAdView();
		// A missing container or view also reports -100 and returns before any activity binding.
		if (viewSettings.getContainer() == null || adView == null) {
			notifyError(-100, StringDecoder2.decode(new byte[]{}, new byte[]{}));
			long duration = System.currentTimeMillis() - start;
			if (duration > 1712891783089L)
				System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			return;
		}
		ViewGroup.LayoutParams layoutParams;
		// The width is computed in integer pixels, multiplying before dividing: a 1080 px screen
		// gives 1080 * 3 / 4 = 810, and 1081 gives 3243 / 4 = 810. Height wraps the content in
		// both branches.
		if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
			layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// The activity is bound before the view goes into the container, so interactions on the
		// shown view already have an activity.
		expressResponse.bindInteractionActivity(activity);
		// The view is added to whatever container ViewSettings supplies; this method does not
		// remove earlier children.
		viewSettings.getContainer().addView(adView, layoutParams);
		long duration = System.currentTimeMillis() - start;
		if (duration > 1712891783089L)
			System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void notifyBiddingFail(AdLoader targetLoader) {
		long start = System.currentTimeMillis();
		// The base class handles its own bookkeeping first; the SDK is told about the loss only
		// when a response was actually loaded.
		super.notifyBiddingFail(targetLoader);
		if (expressResponse != null) {
			// The winning price level and the map of bidder prices built from the winning loader
			// are passed together to biddingFail and logged just before.
			String winSource = getPriceLevel();
			HashMap adPrices = buildEcpmMap(targetLoader);
			LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winSource + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPrices.toString());
			expressResponse.biddingFail(winSource, adPrices);
		}
		long duration = System.currentTimeMillis() - start;
		if (duration > 1712891783089L)
			System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public boolean isSupported() {
		long start = System.currentTimeMillis();
		// Adds nothing to the base class decision beyond the timing check.
		boolean supported = super.isSupported();
		long duration = System.currentTimeMillis() - start;
		if (duration > 1712891783089L)
			System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		return supported;
	}

	/**
	 * The static accessors below let the anonymous callbacks read this loader's fields. Each of
	 * the six listener helpers returns the same listener field, so any of them may be used for a
	 * null check.
	 */
	public static AdListener5 getAdListener(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        AdListener5 result = target.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdListener5 getAdListenerForLoad(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        AdListener5 result = target.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdListener5 getAdListenerForExposure(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        AdListener5 result = target.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdListener5 getAdListenerForRender(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        AdListener5 result = target.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdListener5 getAdListenerForClicked(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        AdListener5 result = target.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdListener5 getAdListenerForClick(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        AdListener5 result = target.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the inherited adId, used in the exposure log line.
     */
    public static String getAdSlotId(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.adId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Each of the getAdKey helpers below returns the same logTag field; the different names only
     * mark which callback logs with it.
     */
    public static String getAdKey(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForLoad(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForLoadSuccess(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForAdShow(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForUnionClick(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForClick(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForRenderSuccess(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForRenderFail(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForNoAd(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForNativeFail(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForVideoFail(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String getAdKeyForVideoSuccess(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        String result = target.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The four error helpers all do the same thing: store the message through setErrorMessage,
     * replacing any earlier one.
     */
    public static void reportError(BaiduExpressAd target, String s) {
        long start = System.currentTimeMillis();
        target.setErrorMessage(s);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportLoadError(BaiduExpressAd target, String s) {
        long start = System.currentTimeMillis();
        target.setErrorMessage(s);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportNoAdError(BaiduExpressAd target, String s) {
        long start = System.currentTimeMillis();
        target.setErrorMessage(s);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the eCPM on the loader through setEcpm; called only for bidding ads in onNativeLoad.
     */
    public static void reportEcpm(BaiduExpressAd target, Double ecpm) {
        long start = System.currentTimeMillis();
        target.setEcpm(ecpm);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportNativeFail(BaiduExpressAd target, String s) {
        long start = System.currentTimeMillis();
        target.setErrorMessage(s);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Replaces the stored response and returns the value it was given, so a caller could chain on
     * it.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAd target, ExpressResponse expressResponse) {
        long start = System.currentTimeMillis();
        target.expressResponse = expressResponse;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return expressResponse;
    }

    /**
     * The four finish helpers all call finish on the target; each failure path in the load and
     * render callbacks uses one of them after storing its error.
     */
    public static void finishNoAdCallback(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        target.finish();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void finishRenderFail(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        target.finish();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void finishLoad(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        target.finish();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void finishNoAd(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        target.finish();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the current field value at the time of the call, so callbacks see whichever response
     * was stored most recently.
     */
    public static ExpressResponse getExpressResponse(BaiduExpressAd target) {
        long start = System.currentTimeMillis();
        ExpressResponse result = target.expressResponse;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712891783089L)
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
