/*
 * Wraps the SDK's unified full-screen interstitial ad in the adapter contract inherited from
 * RewardVideoAdapter. onLoadRequested needs an Activity: without one it records a failure, and
 * with one it builds an SDK listener, creates the UnifiedInterstitialAD (with or without an ad
 * unit id), applies the mute settings and starts a full-screen load. SDK callbacks then report
 * price and extras, set hasAd, and forward load, exposure, click, close and video-complete events
 * to the shared adListener, while onNoAD routes into handleFailure and recordFailure. Bidding
 * results go back to the SDK as a win notification from showAd() and a loss notification from
 * requestAdFromSource, and destroy releases the superclass state and then the SDK object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class InterstitialAdAdapter extends RewardVideoAdapter {
   /**
    * Null until onLoadRequested runs with an Activity available; showAd, requestAdFromSource,
    * applyVideoOption and destroy check it for null, while getNativeJson and the onADReceive
    * callback assume a load has already created it.
    */
   private UnifiedInterstitialAD interstitialAD;

   /**
    * Only hands every argument to the superclass; no SDK object exists until onLoadRequested is
    * called.
    */
   public InterstitialAdAdapter(Context context, BaseMessageNotifier notifier, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener5 adListener, ViewSettings viewSettings, String positionId) {
      super(context, notifier, positionConfigItem, adListener, viewSettings, positionId);
   }

   /**
    * Each of the listener accessors in this class returns the same adapter.adListener field, so
    * the callbacks can null-check through one accessor and call through another and still reach
    * one object; the value may be null, which is why every callback checks before calling.
    */
   public static AdListener5 getAdListenerForReceive(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getAdListenerForClose(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getAdListenerForLoad(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getAdListenerForVideo(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   /**
    * Static entry to handleFailure so the anonymous SDK listener in onLoadRequested can trigger
    * it; onNoAD is the only shown caller.
    */
   public static void invokeHandleFailure(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      adapter.handleFailure();
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Writes hasAd and returns the same value it was given, so the call in onADReceive both marks
    * the ad loaded and yields true.
    */
   public static boolean setAdLoaded(InterstitialAdAdapter adapter, boolean adLoaded) {
      long start = System.currentTimeMillis();
      adapter.hasAd = adLoaded;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return adLoaded;
   }

   public static AdListener5 getAdListenerForClick(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getAdListenerForExposure(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getVideoListener(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getClickListener(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getExposureListener(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   /**
    * Returns the current SDK object, which is null if onLoadRequested never reached the branch
    * that constructs it.
    */
   public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      UnifiedInterstitialAD ad = adapter.interstitialAD;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return ad;
   }

   /**
    * Passes the message through unchanged to recordFailure; onNoAD builds that message from the
    * SDK error code and text.
    */
   public static void invokeRecordFailure(InterstitialAdAdapter adapter, String message) {
      long start = System.currentTimeMillis();
      adapter.recordFailure(message);
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static AdListener5 getCloseListener(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   public static AdListener5 getCloseCallback(InterstitialAdAdapter adapter) {
      long start = System.currentTimeMillis();
      AdListener5 listener = adapter.adListener;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return listener;
   }

   /**
    * The SDK constructor needs an Activity, so a missing one ends the request here: the same
    * message is logged, handleFailure runs, and then the message is recorded as the failure
    * reason.
    */
   @Override
   public void onLoadRequested() {
      long start = System.currentTimeMillis();
      if(this.getActivity() == null) {
         String message = StringDecoder.decode(new byte[]{}, new byte[]{});
         LogUtils.info(this.logTag, message);
         this.handleFailure();
         this.recordFailure(message);
         // Debug builds only: shows a short toast with timeoutMillis and the failure message; the
         // duration 0 matches Toast.LENGTH_SHORT.
         if(AppBootstrap.getConfig().isDebug()) {
            Toast.makeText(this.appContext, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timeoutMillis + " " + message, 0).show();
         }

      } else {
         // Callbacks reach adapter state through InterstitialAdAdapter.this and the static
         // helpers, so they act on the instance that started this load.
         UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
               long start = System.currentTimeMillis();
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
               // ECPM and its level are read from the loaded ad and passed to reportPrice, then
               // the SDK extra info goes to applyExtras; both happen before hasAd is set and
               // before onAdLoaded, so a listener reacting to the load is called after price and
               // extras were handed on.
               InterstitialAdAdapter.this.reportPrice(InterstitialAdAdapter.getInterstitialAD(InterstitialAdAdapter.this).getECPM(), InterstitialAdAdapter.getInterstitialAD(InterstitialAdAdapter.this).getECPMLevel());
               InterstitialAdAdapter.this.applyExtras(InterstitialAdAdapter.getInterstitialAD(InterstitialAdAdapter.this).getExtraInfo());
               InterstitialAdAdapter.setAdLoaded(InterstitialAdAdapter.this, true);
               // onAdLoaded is only called when a listener is present; hasAd is set either way.
               if(InterstitialAdAdapter.getAdListenerForReceive(InterstitialAdAdapter.this) != null) {
                  InterstitialAdAdapter.getAdListenerForLoad(InterstitialAdAdapter.this).onAdLoaded();
               }

               // The media listener is attached only once an ad has been received, so video events
               // are observed for this ad only from this point on.
               InterstitialAdAdapter.getInterstitialAD(InterstitialAdAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                  @Override
                  public void onVideoError(AdError error) {
                     long start = System.currentTimeMillis();
                     // The error may be null here; in that case only the fixed prefix is logged,
                     // otherwise the SDK message and code are appended.
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null?StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode():""));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782947L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoInit() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782946L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoReady(long videoDuration) {
                     long start = System.currentTimeMillis();
                     // The duration reported by the SDK is appended to the log line as is.
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782946L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoComplete() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     // Video completion is the only media event forwarded, as notifyComplete, and
                     // only when a listener is present.
                     if(InterstitialAdAdapter.getAdListenerForVideo(InterstitialAdAdapter.this) != null) {
                        InterstitialAdAdapter.getVideoListener(InterstitialAdAdapter.this).notifyComplete();
                     }

                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782947L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoStart() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782946L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoLoading() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782946L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoPause() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782947L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoPageOpen() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782947L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }

                  @Override
                  public void onVideoPageClose() {
                     long start = System.currentTimeMillis();
                     LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                     long elapsed = System.currentTimeMillis() - start;
                     if(elapsed > 1712891782947L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                     }
                  }
               });
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onNoAD(AdError error) {
               long start = System.currentTimeMillis();
               // Called with an empty string, 0 and 3 before the failure is handled; the error
               // argument is dereferenced below without a null check, so this callback relies on
               // the SDK always passing one.
               InterstitialAdAdapter.this.fireRequest("", 0, 3);
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
               InterstitialAdAdapter.invokeHandleFailure(InterstitialAdAdapter.this);
               // The recorded reason joins the error code, a fixed separator and the error
               // message, in that order; for example code 5004 with text "no ad" yields "5004",
               // then the separator, then "no ad".
               InterstitialAdAdapter.invokeRecordFailure(InterstitialAdAdapter.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onADOpened() {
               long start = System.currentTimeMillis();
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onADExposure() {
               long start = System.currentTimeMillis();
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // Exposure is forwarded as notifyExposure when a listener is present.
                  if(InterstitialAdAdapter.getAdListenerForExposure(InterstitialAdAdapter.this) != null) {
                     InterstitialAdAdapter.getExposureListener(InterstitialAdAdapter.this).notifyExposure();
                  }

               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onADClicked() {
               long start = System.currentTimeMillis();
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // A click is forwarded as onAdClicked when a listener is present.
                  if(InterstitialAdAdapter.getClickListener(InterstitialAdAdapter.this) != null) {
                     InterstitialAdAdapter.getAdListenerForClick(InterstitialAdAdapter.this).onAdClicked();
                  }

               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onADClosed() {
               long start = System.currentTimeMillis();
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  // On close the listener gets notifyClose first and then onAdClosed; both calls
                  // are skipped together when no listener is set.
                  if(InterstitialAdAdapter.getAdListenerForClose(InterstitialAdAdapter.this) != null) {
                     InterstitialAdAdapter.getCloseListener(InterstitialAdAdapter.this).notifyClose();
                     InterstitialAdAdapter.getCloseCallback(InterstitialAdAdapter.this).onAdClosed();
                  }

               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onADLeftApplication() {
               long start = System.currentTimeMillis();
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onRenderSuccess() {
               long start = System.currentTimeMillis();
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onVideoCached() {
               long start = System.currentTimeMillis();
               LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            @Override
            public void onRenderFail() {
               long start = System.currentTimeMillis();
               long elapsed = System.currentTimeMillis() - start;
               if(elapsed > 1712891782947L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }
         };
         Activity activity = this.getActivity();
         // TextUtils.isEmpty is true for both null and an empty string; in either case the
         // three-argument constructor is used, otherwise adUnitId is passed as the last argument
         // with null before it.
         if(TextUtils.isEmpty(this.adUnitId)) {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.posId, listener);
         } else {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.posId, listener, null, this.adUnitId);
         }

         // applyVideoOption does nothing while interstitialAD is null, so it has to run after
         // construction; it runs before loadFullScreenAD starts the request.
         this.applyVideoOption();
         this.interstitialAD.loadFullScreenAD();
      }
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void showAd(Activity activity) {
      long start = System.currentTimeMillis();
      if(this.interstitialAD != null) {
         this.interstitialAD.showFullScreenAD(activity);
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Returns true in every case, whether or not an ad has been loaded.
    */
   public boolean canShow() {
      long start = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }

   @Override
   public void showAd() {
      long start = System.currentTimeMillis();
      if(this.interstitialAD != null) {
         this.interstitialAD.sendWinNotification(this.upperPriceCents);
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public boolean isAvailable() {
      long start = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
   }

   @Override
   public void requestAdFromSource(String winnerId, int price) {
      long start = System.currentTimeMillis();
      if(this.interstitialAD != null) {
         LogUtils.debugLines(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getNotifier().buildMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
         this.interstitialAD.sendLossNotification(price, 1, winnerId);
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public AdSourceType getAdSourceType() {
      long start = System.currentTimeMillis();
      AdSourceType type = AdSourceType.REWARD_VIDEO;
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return type;
   }

   /**
    * muteMode 0 leaves the SDK's default video settings untouched; 1 mutes both autoplay and the
    * detail page; any other nonzero value, for example 2, gives muted false and so plays sound in
    * both places.
    */
   private void applyVideoOption() {
      long start = System.currentTimeMillis();
      if(this.interstitialAD != null) {
         int muteMode = this.muteMode;
         if(muteMode != 0) {
            boolean muted = muteMode == 1;
            VideoOption option = (new VideoOption.Builder()).setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
            this.interstitialAD.setVideoOption(option);
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public Object getExtraInfo() throws Throwable {
      long start = System.currentTimeMillis();
      JSONObject json = this.getNativeJson();
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return json;
   }

   // Reads the SDK's internal fields by reflection, step by step, down to the response JSON.
   public JSONObject getNativeJson() throws Throwable {
      // The walk starts on the class two levels above the SDK object's runtime class; a null value
      // at any of the first four steps throws a NullPointerException at the next getClass() call.
      long start = System.currentTimeMillis();
      Object first = FieldReader.getFieldValue(this.interstitialAD, this.interstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object second = FieldReader.getFieldValue(first, first.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object third = FieldReader.getFieldValue(second, second.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      Object fourth = FieldReader.getFieldValue(third, third.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The last field is looked up on the superclass of the fourth object, and the cast throws
      // ClassCastException if that field holds anything other than a JSONObject.
      JSONObject json = (JSONObject)FieldReader.getFieldValue(fourth, fourth.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return json;
   }

   @Override
   public void destroy() {
      long start = System.currentTimeMillis();
      super.destroy();
      if(this.interstitialAD != null) {
         this.interstitialAD.destroy();
      }

      long elapsed = System.currentTimeMillis() - start;
      if(elapsed > 1712891782947L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }
}
