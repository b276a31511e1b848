/*
 * Loads one native feed ad through the Baidu SDK, wraps it in a BaiduNativeAd presenter and
 * reports each outcome through the base loader's listener and failure helpers. loadAd sends a
 * screen-width 16:9 request, and its FeedAdListener keeps the first returned response, sets eCPM
 * for bidding slots, builds the presenter and starts video prefetch. showAd only works after a
 * successful load: it checks the container, rebinds the presenter to the activity and wraps the
 * callback so that exposure reports a bidding win. notifyBiddingFail and loadAdObject both read
 * the same stored response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * <b>描述：</b>百度信息流广告加载器<br>
 */
public class BaiduFeedAd3 extends BaseAdLoader {
	/**
	 * Built once per loader, so every loadAd call reuses this manager and the place id it was
	 * given.
	 */
	private final BaiduNativeManager nativeManager;
	/**
	 * Holds the first response of the latest non-empty load and stays null until then. A later
	 * successful load overwrites it, and an empty or failed load leaves the previous value in
	 * place.
	 */
	private NativeResponse nativeResponse;

	public BaiduFeedAd3(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem slotInfo, AdListener5 callback, ViewSettings settings, String placeId) {
		super(context, notifier, slotInfo, callback, settings, placeId);
		// adPlaceId is read from the base class, so the manager has to be created after the super
		// constructor has run.
		nativeManager = new BaiduNativeManager(context, this.adPlaceId, true);
	}

	@Override
	public void loadAd() {
		long s = System.currentTimeMillis();
		int width = ScreenUtils.getAppScreenWidth();
		float ratio = 16f / 9f;
		// The height keeps a 16:9 shape. For example, width 1080 gives 1080 / 1.777… = 607.5,
		// which the int cast truncates to 607.
		RequestParameters requestParameters = buildRequestParameters()
				.setWidth(width)
				.setHeight((int) (width / ratio))
				.build();
		// The app id is read from global config on every load and set before the request goes out.
		String appSid = AppBootstrap.getConfig().getVendorAppId();
		nativeManager.setAppSid(appSid);
		nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
			@Override
			public void onNativeLoad(List<NativeResponse> list) {
				long s = System.currentTimeMillis();
				// 加载成功
				LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
				// A null or empty list is handled like an SDK failure: the reason is recorded and
				// failure is notified, with no presenter built.
				if (list == null || list.size() == 0) {
					// 没有广告
					recordFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
					// 不用解析，直接回调广告加载失败
					notifyLoadFailure();
					long e = System.currentTimeMillis();
					if (e - s > 1712891783085L) {
						System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}
					return;
				}
				// Only the first ad is used, and any further entries in the list are ignored.
				setNativeResponse(list.get(0));
				// The price is parsed from the SDK's eCPM level string only for bidding slots.
				// Other slots leave the eCPM as the base class holds it.
				if (isBiddingAd()) {
					final NativeResponse response = getNativeResponse();
					final String priceString = response.getECPMLevel();
					double parsed = parseEcpm(priceString);
					setEcpm(parsed);
				}
				// 创建广告表现
				NativeAdBase presenter = new BaiduNativeAd(context, getNativeResponse(), listener);
				nativeAd = presenter;
				// 预拉取视频物料
				((XAdNativeResponse) getNativeResponse()).preloadVideoMaterial();
				// 拉取广告成功
				if (listener != null) {
					// By the time listeners hear onAdLoaded, nativeAd and nativeResponse are
					// already set, so they may call showAd right away.
					listener.onAdLoaded();
				}
				long e = System.currentTimeMillis();
				if (e - s > 1712891783085L) {
					System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onLpClosed() {
				// A landing-page close only logs and changes no state.
				long s = System.currentTimeMillis();
				LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
				long e = System.currentTimeMillis();
				if (e - s > 1712891783085L) {
					System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onNativeFail(int reasonCode, String message) {
				// The reason code and SDK message are joined into one string, then recorded before
				// failure is notified, the same as onNoAd.
				long s = System.currentTimeMillis();
				String msg = reasonCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
				LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
				recordFailure(msg);
				notifyLoadFailure();
				long e = System.currentTimeMillis();
				if (e - s > 1712891783085L) {
					System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onNoAd(int reasonCode, String message) {
				// 没有广告
				long s = System.currentTimeMillis();
				String msg = reasonCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message;
				LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg);
				recordFailure(msg);
				notifyLoadFailure();
				long e = System.currentTimeMillis();
				if (e - s > 1712891783085L) {
					System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onVideoDownloadSuccess() {
				long s = System.currentTimeMillis();
				LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
				long e = System.currentTimeMillis();
				if (e - s > 1712891783085L) {
					System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onVideoDownloadFailed() {
				long s = System.currentTimeMillis();
				LogUtils.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
				long e = System.currentTimeMillis();
				if (e - s > 1712891783085L) {
					System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				}
			}
		});
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void showAd(Activity activity) {
		long s = System.currentTimeMillis();
		// A missing container is reported through the load-failure path, and markShown is skipped
		// because of the early return.
		if (viewSettings == null || viewSettings.getContainer() == null) {
			LogUtils.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
			// 没有广告控件，加载失败
			recordFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
			notifyLoadFailure();
			long e = System.currentTimeMillis();
			if (e - s > 1712891783094L) {
				System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		// The presenter was built with the loader's context, and showing needs the activity
		// instead.
		if (nativeAd instanceof BaiduNativeAd) {
			// 将context替换成activity
			((BaiduNativeAd) nativeAd).setContext(activity);
		}
		// If no ad has loaded, nativeAd is null, so no callback is set, yet markShown still runs.
		if (nativeAd != null) {
			// The chain forwards events to the original listener. This override adds the bidding
			// win report after the normal show handling.
			nativeAd.setCallback(new AdListenerChain(listener, null) {
				@Override
				public void onAdShow() {
					long s = System.currentTimeMillis();
					super.onAdShow();
					// 回调百度竞价广告曝光成功
					if (BaiduFeedAd3.this.isBiddingAd() && getNativeResponse() != null) {
						LogUtils.debugLines(BaiduFeedAd3.this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
								+ BaiduFeedAd3.this.getSlotId() + StringDecoder2.decode(new byte[]{}, new byte[]{})
								+ BaiduFeedAd3.this.adPlaceId + StringDecoder2.decode(new byte[]{}, new byte[]{})
								+ getNativeResponse().getECPMLevel());
						// The win is reported with the response's own eCPM level, the same value
						// that onNativeLoad parsed for setEcpm.
						getNativeResponse().biddingSuccess(getNativeResponse().getECPMLevel());
					}
					long e = System.currentTimeMillis();
					if (e - s > 1712891783091L) {
						System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
					}
				}
			});
		}
		markShown();
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean isBiddingSupported() {
		long s = System.currentTimeMillis();
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		// Always true, so this loader always takes part in bidding.
		return true;
	}

	@Override
	public void notifyBiddingFail(AdLoader biddingLoader) {
		long s = System.currentTimeMillis();
		// The base bookkeeping runs first. The SDK loss report follows only when a response was
		// stored, so a loader that never loaded skips it.
		super.notifyBiddingFail(biddingLoader);
		if (nativeResponse != null) {
			String price = getPriceLevel();
			// The map is built from the winning loader and passed together with this ad's own
			// price level to the SDK loss report.
			HashMap biddingEcpmMap = buildEcpmMap(biddingLoader);
			LogUtils.debugLines(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{})
					+ getSlotId() + StringDecoder2.decode(new byte[]{}, new byte[]{})
					+ adPlaceId + StringDecoder2.decode(new byte[]{}, new byte[]{})
					+ price + StringDecoder2.decode(new byte[]{}, new byte[]{})
					+ biddingEcpmMap.toString());
			nativeResponse.biddingFail(price, biddingEcpmMap);
		}
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean isSupported() {
		long s = System.currentTimeMillis();
		// Only delegates to the base check and adds no feed-specific condition.
		boolean supported = super.isSupported();
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return supported;
	}

	@Override
	public Object loadAdObject() throws Throwable {
		long s = System.currentTimeMillis();
		// Reads a named field from the stored SDK response by reflection. Any reflection error
		// propagates to the caller through the throws clause.
		Object object = ReflectUtils.reflect(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return object;
	}

	@Override
	public AdSourceType getAdSourceType() {
		long s = System.currentTimeMillis();
		// Always FEED, whatever the slot configuration.
		AdSourceType adSourceType = AdSourceType.FEED;
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return adSourceType;
	}

	/**
	 * Called from the load listener, so the response becomes visible to showAd and
	 * notifyBiddingFail only after a non-empty load.
	 */
	public void setNativeResponse(NativeResponse nativeResponse) {
		long s = System.currentTimeMillis();
		this.nativeResponse = nativeResponse;
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * The anonymous listener and the show callback read the response through this getter instead
	 * of through the field.
	 */
	public NativeResponse getNativeResponse() {
		long s = System.currentTimeMillis();
		NativeResponse nativeResponse1 = nativeResponse;
		long e = System.currentTimeMillis();
		if (e - s > 1712891783094L) {
			System.out.println(e - s + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return nativeResponse1;
	}
}
