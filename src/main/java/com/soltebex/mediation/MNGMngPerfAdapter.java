/*
 * Adapts one ad network's banner, interstitial, native, infeed, rewarded video and thumbnail ads
 * to the SolteBexAdapter base class. Each create method checks the placement id, builds the
 * network's ad object, copies targeting from an MNGPreference, starts the base class timeout timer
 * with mTimeOut and then asks the ad to load. Network callbacks arrive through the listener
 * interfaces this class implements and become base class calls such as bannerDidLoad or
 * interstitialDidFail. When a BluestackPerfListener was given and the loaded response carries a
 * bidding response, the raw response goes to that listener instead. The ad objects live in fields
 * shared by the create, callback, display and release methods, so a load callback expects its
 * matching create method to have run first.
 */
package com.soltebex.mediation;

import app.dispatch5.AdEventReceiver;

import ads.adapter.AdCallbackAdapter;
import ads.adapter.ProxyListener;

import app.ui.util.UiUtils;
import app.util.CategoryNavigation;

import tasks.AdImpressionTask;

import broadcast.LocalBroadcastHub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnelia.bluestack.error.AdExpiredError;
import com.zalnelia.bluestack.util.JobHolder;
import com.soltebex.SolteBexAdapter;
import com.soltebex.MNGNativeObject;
import com.soltebex.listener.BluestackPerfListener;
import com.soltebex.listener.MAdvertiseRewardedVideoListener;
import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.nativead.NativeAdImpressionListener;
import com.soltebex.sdk.listener.MNGNativeAdListener;
import com.soltebex.sdk.nativead.MAdvertiseNativeMedia;
import com.soltebex.sdk.nativead.MNGAdChoiceView;
import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.MNGPerfNativeAd;
import com.soltebex.sdk.perf.banner.BannerAdView;
import com.soltebex.sdk.perf.infeed.InfeedAd;
import com.soltebex.sdk.perf.interstitial.AdEventRunnable;
import com.soltebex.sdk.perf.interstitial.InterstitialAd2;
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.listener.MNGInfeedListener;
import com.soltebex.sdk.perf.listener.MNGInterstitialAdListener;
import com.soltebex.sdk.perf.rewardedvideo.PerfRewardedShowTask;
import com.soltebex.sdk.perf.rewardedvideo.PerfRewardedVideoAd;
import com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.Gender;
import com.soltebex.sdk.perf.util.MNGAdSize;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;
import com.soltebex.views.MAdvertiseNativeContainer;

import java.sql.Timestamp;
import java.util.HashMap;

public class MNGMngPerfAdapter extends SolteBexAdapter
  implements MNGAdListener,MNGInterstitialAdListener, MNGNativeAdListener, MNGNativeObjectListener, MNGInfeedListener
{
	private static final String TAG = MNGMngPerfAdapter.class.getSimpleName();

	/**
	 * Set by createBanner; banneLoadDidType and bannerLoadDid read it, so a banner load callback
	 * needs createBanner to have run.
	 */
	private BannerAdView mBanner;
	/**
	 * Set by createNative and read by the native view helpers and by the cross-platform click and
	 * impression methods, which all do nothing while it is null.
	 */
	private MNGPerfNativeAd mNativeAd;
	/**
	 * Built from the loaded native ad in nativeDidLoadData; displayIcon reads it, and
	 * releaseMemory destroys it together with mNativeAd.
	 */
	private MNGNativeObject mMNGNativeObject;
	private InterstitialAd2 mInterstitial;
	private InfeedAd mInfeedView;
	private PerfRewardedVideoAd mRewardedVideoAd;
    private PerfThumbnailAd mBluestackThumbnailAd;
    /**
     * Placement id taken from the "s" entry of the parameters; isValidId rejects null or empty,
     * and every create method stops there with false.
     */
    private String mMNGperfAdId;
    /**
     * Starts false and is set to true only through setBluestackThumbnailAdLoad; isThumbnailReady
     * returns it and showThumbnail shows nothing while it is false.
     */
    private boolean mBluestackThumbnailAdLoad;
    /**
     * Null with the four-argument constructor, and then every load goes straight to the base class
     * callbacks.
     */
    private BluestackPerfListener mBluestackPerfListener;


    /**
     * Reads mParameters after super, so the base constructor has to have stored the parameters map
     * by then.
     */
    public MNGMngPerfAdapter(HashMap<String, String> parameters, Context context, Handler handler, int adsType)
    {
        super(parameters, context, handler, adsType);
        mMNGperfAdId = mParameters.get("s");
    }

    /**
     * Same as the other constructor, but with a perf listener that takes responses carrying a
     * bidding response.
     */
    public MNGMngPerfAdapter(HashMap<String, String> parameters, Context context, Handler handler, int adsType, BluestackPerfListener bluestackPerfListener)
    {
        super(parameters, context, handler, adsType);
        mBluestackPerfListener = bluestackPerfListener;
        mMNGperfAdId = mParameters.get("s");
    }

	/**
	 * Banner and interstitial clicks end up in the base class onAdClicked, like infeed and native
	 * clicks further down.
	 */
	@Override
	public void onAdClicked(MNGAd mngAd)
	{
        onAdClicked();
	}

	/**
	 * Only banner and interstitial are handled here; native and infeed loads come through their
	 * own listener methods, and any other type is ignored.
	 */
	@Override
	public void onAdLoaded(MNGAd mngAd)
	{
        switch (mAdsType)
        {
		case SolteBexTypeBanner:
            banneLoadDidType();
			break;
		case SolteBexTypeInterstitial:
            interstitialLoadDidType();
			break;
		default:
			break;
		}
	}

    /**
     * Logs the message, then reports the failure for the current ad type; failures for infeed,
     * rewarded or any other type are dropped here without a log.
     */
    @Override
    public void onError(MNGAd mngAd, Exception exception)
    {
        switch (mAdsType)
        {
            case SolteBexTypeBanner:
                MNGDebugLog.d(MNGMngPerfAdapter.TAG,"Banner Did Fail From MngPerf: " + exception.getMessage());
                bannerDidFail(exception);
                return;
            case SolteBexTypeInterstitial:
                MNGDebugLog.d(MNGMngPerfAdapter.TAG,"Interstitial Did Fail From MngPerf: " + exception.getMessage());
                interstitialDidFail(exception);
                return;
		case SolteBexTypeNative:
                MNGDebugLog.d(MNGMngPerfAdapter.TAG,"NativeAd Did Fail From MngPerf: " + exception.getMessage());
			nativeObjectDidFail(exception);

			return;
		default:
			return;
		}
	}

    /**
     * A null native ad becomes a failure with a fixed message, so the base class always hears
     * either a load or a failure.
     */
    private void nativeDidLoadData(MNGNativeAd nativeAd)
    {
        if (nativeAd != null)
        {
            mMNGNativeObject = buildNativeObject(nativeAd, mContext);
            nativeObjectDidLoad(mMNGNativeObject);
        }
        else
        {
            nativeObjectDidFail(new Exception("Native Ad is NULL"));
        }
    }

    /**
     * If a perf listener exists and the banner response carries a bidding response, only that
     * listener gets the response and the base class is not told of the load; otherwise the load
     * goes on to bannerLoadDid.
     */
    private void banneLoadDidType(){
        if(mBluestackPerfListener != null){
            if(mBanner.getAdResponse().getBluestackBiddingResponse() != null){
                mBluestackPerfListener.bannerAdResponse(mBanner.getAdResponse());
            }else{
                bannerLoadDid();
            }
        }
        else{
            bannerLoadDid();
        }
    }


    /**
     * Same routing as the banner, using the response field of mInterstitial.
     */
    private void interstitialLoadDidType(){
        MNGDebugLog.d(MNGMngPerfAdapter.TAG,"Interstitial Did Load From MngPerf.");
        if(mBluestackPerfListener != null){
            if(mInterstitial.response.getBluestackBiddingResponse() != null){
                mBluestackPerfListener.interstitialAdResponse(mInterstitial.response);
            }else{
                interstitialDidLoad();
            }
        }
        else{
            interstitialDidLoad();
        }
    }

    /**
     * The height the network reports wins when positive; otherwise the height picked in
     * createBanner is used, for example 0 reported with a 50-high size gives 50.
     */
    private void bannerLoadDid(){
        MNGDebugLog.d(MNGMngPerfAdapter.TAG,"Banner Did Load From MngPerf.");
        if (mBanner.getPreferredHeight() > 0)
        {
            bannerDidLoad(mBanner, mBanner.getPreferredHeight());
            return ;
        }
        bannerDidLoad(mBanner, mPreferredHeightDP);
    }



    /**
     * Acts only when a native ad exists and the platform info contains "IsCrossPlatformNativeAd";
     * in any other case the call does nothing.
     */
    public void performClick(Bundle bundle) {
        if (this.mNativeAd != null) {
            if (CategoryNavigation.getPlatformInfo(this.mContext).contains("IsCrossPlatformNativeAd")) {
                this.mNativeAd.doClickAction(true);
            }
        }
    }

    /**
     * Same condition as performClick, but triggers the native ad's impression action.
     */
    public void recordImpression(Bundle bundle) {
        if (this.mNativeAd != null) {
            if (CategoryNavigation.getPlatformInfo(this.mContext).contains("IsCrossPlatformNativeAd")) {
                this.mNativeAd.doImpressionAction();
            }
        }
    }

    /**
     * The listener is handed on only under the same cross-platform condition, so in a plain app
     * setup it is never attached here.
     */
    public void setNativeAdImpressionListener(NativeAdImpressionListener paramNativeAdImpressionListener) {
        if (this.mNativeAd != null) {
            if (CategoryNavigation.getPlatformInfo(this.mContext).contains("IsCrossPlatformNativeAd")) {
                this.mNativeAd.setNativeAdImpressionListener(paramNativeAdImpressionListener);
            }
        }
    }


    /**
     * With no icon URL the object still gets displayIconEmpty, so the image view is filled either
     * way.
     */
    private void displayIcon(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        if (mMNGNativeObject == null) {
            return;
        }

        if (mMNGNativeObject.getAdIconUrl() != null) {
            mMNGNativeObject.displayIcon(imageView, mMNGNativeObject.getAdIconUrl());
        } else {
            mMNGNativeObject.displayIconEmpty(imageView);
        }
    }

    /**
     * Clears the container and adds a fresh media view that fills it (-1 is MATCH_PARENT), after
     * giving that view to the native ad.
     */
    private void displayMedia(final ViewGroup mediaContainer) {
        if ((this.mNativeAd != null) && (mediaContainer != null) && (this.mContext != null)) {
            mediaContainer.removeAllViews();
            MAdvertiseNativeMedia localMAdvertiseNativeMedia = new MAdvertiseNativeMedia(this.mContext);
            ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-1, -1);
            localMAdvertiseNativeMedia.setLayoutParams(localLayoutParams);

            this.mNativeAd.setMediaView(localMAdvertiseNativeMedia);

            mediaContainer.addView(localMAdvertiseNativeMedia);
        }
    }

    /**
     * A null view or no native ad means nothing is registered for clicks.
     */
    private void registerView(View paramView) {
        if ((this.mNativeAd != null) && (paramView != null)) {
            this.mNativeAd.registerViewForInteraction(paramView);
        }
    }

    /**
     * The container is reset even when no native ad exists; viewability and the ad choice view are
     * added only with an ad, and the ad choice view needs a context too.
     */
    private void initAdContainer(MAdvertiseNativeContainer paramMAdvertiseNativeContainer) {
        if (paramMAdvertiseNativeContainer == null) {
            return;
        }

        paramMAdvertiseNativeContainer.resetContainer();

        if (this.mNativeAd == null) {
            return;
        }

        this.mNativeAd.setupViewability(paramMAdvertiseNativeContainer);

        if (this.mContext == null) {
            return;
        }

        // Placed at the position stored by setAdChoicePosition in setPreferenceNative.
        MNGAdChoiceView adChoiceView = this.mNativeAd.getAdChoiceView(this.mContext);

        if (adChoiceView != null) {
            paramMAdvertiseNativeContainer.addAdChoice(adChoiceView, getAdChoicePosition());
        }
    }

	/**
	 * Picks the size by frame height: below 90 a 50-high banner, below 250 a 90-high banner,
	 * otherwise a custom rectangle of the frame's own size; for example height 60 gives the 50
	 * banner and height 300 the rectangle.
	 */
	private MNGAdSize selectBannerSize(MNGFrame paramMNGFrame)
	{
        Object localObject = null;
        if (paramMNGFrame.getHeight() < 90) {
            localObject = MNGAdSize.getSolteBexHeight50Banner(paramMNGFrame.getWidth());
        }
        else if (paramMNGFrame.getHeight() < 250) {
            localObject = MNGAdSize.getSolteBexHeight90Banner(paramMNGFrame.getWidth());
        }
        else {
            localObject = MNGAdSize.getSolteBexSizeCustomRectangle(paramMNGFrame.getWidth(), paramMNGFrame.getHeight());
        }

		return (MNGAdSize)localObject;
	}

	@Override
	public boolean createBanner(MNGFrame paramMNGFrame, MNGPreference paramMNGPreference) {
        if (!isValidId()) {
            return false;
        }
        MNGAdSize localMNGAdSize = selectBannerSize(paramMNGFrame);
        // Stored before the request so bannerLoadDid has a fallback height when the banner reports
        // none.
        mPreferredHeightDP = localMNGAdSize.getHeight();
        Context localContext = this.mContext;
        String str = this.mMNGperfAdId;
        BannerAdView bannerAdView = new BannerAdView(localContext);
        bannerAdView.placementId = str;
        // a width of -1 means the full screen width
        if (localMNGAdSize.getWidth() == -1) {
            localMNGAdSize.setWidth(AdUtils.getScreenWidthDp(localContext));
        }
        bannerAdView.handler = new Handler(localContext.getMainLooper());
        int widthPx = (int) AdUtils.dpToPx(localMNGAdSize.getWidth(), localContext);
        int heightPx = (int) AdUtils.dpToPx(localMNGAdSize.getHeight(), localContext);
        bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        bannerAdView.context = localContext;
        bannerAdView.adSize = localMNGAdSize;
        bannerAdView.callbackHandler = new Handler(localContext.getMainLooper());
        // Must be assigned before setPreferenceBanner, which writes targeting into mBanner.
        mBanner = bannerAdView;
        bannerAdView.setAdListener(this);

        // Targeting is set on the banner, then the timeout timer starts, then the request goes
        // out.
        setPreferenceBanner(paramMNGPreference);
        scheduleTimer(this.mTimeOut);
        this.mBanner.requestAd(false);

        return true;
    }

    /**
     * Unlike native, rewarded, interstitial and infeed, gender and age are set here without the
     * consent check; an age of -1 and an empty keyword are skipped.
     */
    private void setPreferenceBanner(MNGPreference preference) {
        if (preference != null) {
            if (switchGender(preference) != null){
                mBanner.setGender(switchGender(preference));
            }
            if (preference.getAge() != -1) {
                mBanner.setAge(String.valueOf(preference.getAge()));
            }
            if (preference.getLocation() != null) {
                mBanner.setLocation(preference.getLocation());
            }
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mBanner.setKeyWords(preference.getKeyword());
            }
        }

    }


	/**
	 * UiUtils.debugMode is a static field, so the setting reaches every user of UiUtils, not only
	 * this adapter.
	 */
	@Override
	public void setDebugMode(boolean paramBoolean)
	{
        super.setDebugMode(paramBoolean);

        UiUtils.debugMode = paramBoolean;
    }

	@Override
	public boolean createInfeed(MAdvertiseInfeedFrame paramMAdvertiseInfeedFrame, MNGPreference paramMNGPreference)
	{
        if (!isValidId()) {
            return false;
        }
        Context localContext = this.mContext;
        String str = this.mMNGperfAdId;

        // The frame's width and height go to the infeed constructor; its height is also kept in
        // mPreferredHeightDP for onInfeedLoaded.
        this.mInfeedView = new InfeedAd(localContext, paramMAdvertiseInfeedFrame.getWidth(), paramMAdvertiseInfeedFrame.getHeight(), str);
        this.mInfeedView.context = localContext;
        this.mInfeedView.setInfeedListener(this);
        mPreferredHeightDP = paramMAdvertiseInfeedFrame.getHeight();

        setPreferenceInfeed(paramMNGPreference);
        scheduleTimer(this.mTimeOut);
        this.mInfeedView.loadAd();

        return true;
    }


    /**
     * Wires the rewarded ad to a broadcast receiver keyed by an action string ending in the
     * current timestamp, then applies targeting, starts the timer and loads.
     */
    @Override
    public boolean createRewardedVideo(MNGPreference paramMNGPreference)
    {
        if (!isValidId()) {
            return false;
        }
        Context localContext = this.mContext;
        String str = this.mMNGperfAdId;

        PerfRewardedVideoAd rewardedVideoAd = new PerfRewardedVideoAd();
        AdEventReceiver receiver = rewardedVideoAd.receiver = new AdEventReceiver(rewardedVideoAd, 3);
        rewardedVideoAd.context = localContext;
        rewardedVideoAd.adId = str;
        rewardedVideoAd.handler = new Handler(localContext.getMainLooper());
        String eventAction = rewardedVideoAd.eventAction = "com.soltebex.sdk.InterstitialAd-event-listener " + new Timestamp(System.currentTimeMillis());
        // The receiver is registered on the local hub before loadAd, so events sent under this
        // action can reach the ad from the first one.
        LocalBroadcastHub.getInstance(localContext).registerReceiver(receiver, new IntentFilter(eventAction));
        this.mRewardedVideoAd = rewardedVideoAd;
        rewardedVideoAd.adListener = getRewardedAdListener();

        setPreferenceRewardedVideo(paramMNGPreference);
        scheduleTimer(this.mTimeOut);
        this.mRewardedVideoAd.loadAd();

        return true;
    }

    /**
     * Returns true whenever a response exists, even if the ad was already shown, the device is
     * offline or the activity is missing; false only when no ad or response exists.
     */
    @Override
    public boolean showRewardedVideo()
    {
        boolean rewardedVideoReady = isRewardedVideoReady();
        boolean connected = false;
        if (rewardedVideoReady) {
            PerfRewardedVideoAd rewardedVideoAd = this.mRewardedVideoAd;
            // A response that was already shown is not shown again.
            if (rewardedVideoAd.response != null && !rewardedVideoAd.shown) {
                Context context = rewardedVideoAd.context;
                // without the permission the network state is taken as connected
                if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                            connected = activeNetworkInfo.isConnected();
                        }
                    }
                } else {
                    connected = true;
                }
                if (connected) {
                    Intent intent = new Intent(context, MNGInterstitialAdActivity.class);
                    // The response and event action go to the activity through static fields of
                    // InterstitialAd2, so a later show overwrites those of an earlier one.
                    InterstitialAd2.lastResponse = rewardedVideoAd.response;
                    InterstitialAd2.sharedAdId = rewardedVideoAd.eventAction;
                    try {
                        if (!(context instanceof Activity)) {
                            // Starting an activity from a non-Activity context needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        rewardedVideoAd.handler.post(new PerfRewardedShowTask(rewardedVideoAd, 1));
                        // Set only after startActivity succeeds; when the activity is not found,
                        // shown stays false and a later call can try again.
                        rewardedVideoAd.shown = true;
                        int adId = rewardedVideoAd.response.getAdId();
                        new Thread(new AdImpressionTask(rewardedVideoAd, adId, 4)).start();
                    } catch (ActivityNotFoundException e) {
                        // the ad activity is not available, nothing is shown
                    }
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Creates the native ad with this adapter as its listener, applies targeting, starts the timer
     * and loads.
     */
    @Override
    public boolean createNative(MNGPreference paramMNGPreference, boolean paramBoolean)
    {
        if (!isValidId()) {
            return false;
        }

        mNativeAd = new MNGPerfNativeAd(mContext, mMNGperfAdId);
        mNativeAd.setNativeAdListener(this);

        setPreferenceNative(paramMNGPreference);
        scheduleTimer(mTimeOut);
        mNativeAd.loadAd();

        return true;
    }

    /**
     * Copies only the non-null text and icon fields; the first screenshot, if any, becomes the
     * cover, while the badge and star rating are set on every call.
     */
    public MNGNativeObject buildNativeObject(MNGNativeAd nativeAd, Context context) {
        MNGNativeObject MNGNativeObject = new MNGNativeObject(context, this);
        if (nativeAd.getTitle() != null) {
            MNGNativeObject.setTitle(nativeAd.getTitle());
        }
        if (nativeAd.getCategory() != null) {
            MNGNativeObject.setSocialContext(nativeAd.getCategory());
        }
        if (nativeAd.getDescription() != null) {
            MNGNativeObject.setBody(nativeAd.getDescription());
        }
        if (nativeAd.getIconURL() != null) {
            MNGNativeObject.setAdIconUrl(nativeAd.getIconURL());
        }
        if (nativeAd.getCallToActionButtonText() != null) {
            MNGNativeObject.setCallToAction(nativeAd.getCallToActionButtonText());
        }
        if ((nativeAd.getScreenshotURLs() != null) && (nativeAd.getScreenshotURLs().length > 0)) {
            MNGNativeObject.setAdCoverImageUrl(nativeAd.getScreenshotURLs()[0]);
        }

        MNGNativeObject.setBadge(MNGUtils.getBitmapFromView(com.soltebex.MNGNativeObject.getBadge(context)));
        MNGNativeObject.setStarRating(nativeAd.getAverageUserRating());
        return MNGNativeObject;
    }

    /**
     * The keyword is set whatever the consent state, while gender and age are set only when
     * getDecodeConsentStringTCFOnly returns false.
     */
    private void setPreferenceNative(MNGPreference preference)
    {
        if (preference != null)
        {

            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty())
            {
                mNativeAd.setKeyWord(preference.getKeyword());
            }

            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {

                if (switchGender(preference) != null)
                    mNativeAd.setGender(switchGender(preference));

                if (preference.getAge() != -1)
                {
                    mNativeAd.setAge(String.valueOf(preference.getAge()));
                }
            }
            if (preference.getLocation() != null)
                mNativeAd.setLocation(preference.getLocation());

            // Stored here and used later by initAdContainer when it places the ad choice view.
            setAdChoicePosition(preference.getAdChoicePosition());

        }
    }

    /**
     * Thumbnail callbacks reach this adapter through a ProxyListener wrapping it.
     */
    private MNGAdListener getThumbnailAdListener() {
        return new ProxyListener(this, 20);
    }

    /**
     * Like the banner, gender and age are set here without the consent check.
     */
    private void setPreferenceThumbnail(MNGPreference preference) {
        if (preference != null) {

            if (switchGender(preference) != null)
                mBluestackThumbnailAd.setGender(switchGender(preference));

            if (preference.getAge() != -1) {
                mBluestackThumbnailAd.setAge(String.valueOf(preference.getAge()));
            }
            if (preference.getLocation() != null) {
                mBluestackThumbnailAd.setLocation(preference.getLocation());
            }
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mBluestackThumbnailAd.setKeyWords(preference.getKeyword());
            }
        }
    }

    /**
     * Rewarded callbacks reach this adapter through an AdCallbackAdapter wrapping it.
     */
    private MAdvertiseRewardedVideoListener getRewardedAdListener()
    {
        return new AdCallbackAdapter(this, 17);
    }

    /**
     * Gender and age are written only when the consent check returns false; location and a
     * non-empty keyword are written in either case.
     */
    private void setPreferenceRewardedVideo(MNGPreference preference) {
        if (preference != null) {
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {

                if (switchGender(preference) != null)
                    mRewardedVideoAd.gender = switchGender(preference);

                if (preference.getAge() != -1) {
                    mRewardedVideoAd.age = String.valueOf(preference.getAge());
                }
            }

            if (preference.getLocation() != null)
                mRewardedVideoAd.location = preference.getLocation();

            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mRewardedVideoAd.keyword = preference.getKeyword();
            }
        }
    }

    /**
     * The age string goes into adSpaceId, the gender into targeting and the keyword into
     * customParams, with age and gender again behind the consent check.
     */
    private void setPreferenceInterstitial(MNGPreference preference) {
        if (preference != null) {

            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (preference.getAge() != -1) {
                    mInterstitial.adSpaceId = String.valueOf(preference.getAge());
                }

                if (switchGender(preference) != null)
                    mInterstitial.targeting = switchGender(preference);
            }
            if (preference.getLocation() != null)
                mInterstitial.location = preference.getLocation();

            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mInterstitial.customParams = preference.getKeyword();
            }
        }
    }

    /**
     * Same consent rule as the native and rewarded preferences.
     */
    private void setPreferenceInfeed(MNGPreference preference) {
        if (preference != null) {

            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (preference.getAge() != -1) {
                    mInfeedView.setAge(String.valueOf(preference.getAge()));
                }

                if (switchGender(preference) != null)
                    mInfeedView.setGender(switchGender(preference));
            }

            if (preference.getLocation() != null)
                mInfeedView.setLocation(preference.getLocation());

            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mInfeedView.setKeyWords(preference.getKeyword());
            }
        }
    }

	/**
	 * Builds the interstitial with its own timestamped broadcast action, registers the receiver
	 * before loading, and gives the ad a reference to this adapter.
	 */
	@Override
	public boolean createInterstitial(MNGPreference mngPreference, boolean paramBoolean)
	{
        if (!isValidId()) {
            return false;
        }
        Context localContext = this.mContext;
        String str = this.mMNGperfAdId;

        InterstitialAd2 interstitial = new InterstitialAd2();
        interstitial.expired = false;
        AdEventReceiver receiver = interstitial.broadcastReceiver = new AdEventReceiver(interstitial, 2);
        interstitial.context = localContext;
        interstitial.placementId = str;
        String eventAction = interstitial.adPresenterId = "com.soltebex.sdk.InterstitialAd-event-listener " + new Timestamp(System.currentTimeMillis());
        LocalBroadcastHub.getInstance(localContext).registerReceiver(receiver, new IntentFilter(eventAction));
        interstitial.handler = new Handler(localContext.getMainLooper());
        this.mInterstitial = interstitial;
        interstitial.adapter = this;

        setPreferenceInterstitial(mngPreference);
        scheduleTimer(this.mTimeOut);
        this.mInterstitial.loadAd();

        return true;
    }

    /**
     * Returns true whenever a response exists, even when the ad expired, was already shown or the
     * activity could not start; false only when not ready.
     */
    @Override
    public boolean displayInterstitial()
    {
        if (isInterstitialReady())
        {
            InterstitialAd2 interstitial = this.mInterstitial;
            if (interstitial.expired) {
                // An expired ad is reported as a failure to mInterstitialListener and is not
                // shown.
                mInterstitialListener.interstitialDidFail(new AdExpiredError("Interstitial ad gets expired"));
            } else if (interstitial.response != null && !interstitial.shown) {
                // The pending job in resource is cancelled and cleared before showing.
                JobHolder expirationJob = interstitial.resource;
                if (expirationJob != null) {
                    expirationJob.cancel();
                    interstitial.resource = null;
                }
                Context context = interstitial.context;
                Intent intent = new Intent(context, MNGInterstitialAdActivity.class);
                InterstitialAd2.lastResponse = interstitial.response;
                InterstitialAd2.sharedAdId = interstitial.adPresenterId;
                try {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    interstitial.handler.post(new AdEventRunnable(interstitial, 1));
                    // Set only after startActivity succeeds, so an ActivityNotFoundException
                    // leaves the ad showable again.
                    interstitial.shown = true;
                    int adId = interstitial.response.getAdId();
                    new Thread(new AdImpressionTask(interstitial, adId, 3)).start();
                } catch (ActivityNotFoundException e) {
                    // the ad activity is not available, nothing is shown
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Looks only at the response; an expired or already shown interstitial still counts as ready.
     */
    @Override
    public boolean isInterstitialReady()
    {
        if (this.mInterstitial != null)
        {
            return this.mInterstitial.response != null;
        }
        return false;
    }

    @Override
    public boolean isRewardedVideoReady()
    {
        if (this.mRewardedVideoAd != null)
        {
            return this.mRewardedVideoAd.response != null;
        }
        return false;
    }

    @Override
    public void notfiyAdCompleted(MNGAd paramMNGAd)
    {
    }

    /**
     * Nothing is forwarded on these shown events; the base class hears of a displayed interstitial
     * only through onInterstitialDisplayed.
     */
    @Override
    public void onAdShown()
    {
    }

    @Override
    public void onAdShownVpaid()
    {
    }

    @Override
    public void onInfeedClicked(MNGAd mngAd)
    {
        onAdClicked();
    }

    /**
     * Both infeed error callbacks report the same failure to the base class.
     */
    @Override
    public void onInfeedError(MNGAd mngAd, Exception exception)
    {
        infeedDidFail(exception);
    }

    @Override
    public void onInfeedFailed(MNGAd mngAd, Exception exception)
    {
        infeedDidFail(exception);
    }

    /**
     * Same bidding routing as the banner; without it the infeed view goes to the base class with
     * the height stored in createInfeed.
     */
    @Override
    public void onInfeedLoaded(MNGAd mngAd)
    {

        MNGDebugLog.d(MNGMngPerfAdapter.TAG,"Infeed Did Load From MngPerf.");


        if(mBluestackPerfListener != null){
            if(mInfeedView.getAdResponse().getBluestackBiddingResponse() != null){
                mBluestackPerfListener.infeedAdResponse(mInfeedView.getAdResponse());
            }else{

                infeedDidLoad(mInfeedView, mPreferredHeightDP);
            }
        }
        else{

            infeedDidLoad(mInfeedView, mPreferredHeightDP);
        }

	}

    /**
     * Dismissal and display of the interstitial map one to one onto base class calls.
     */
    @Override
    public void onInterstitialDismissed(MNGAd mngAd)
    {
        interstitialDisappear();
    }

    @Override
    public void onInterstitialDisplayed(MNGAd mngAd)
    {
        interstitialDidShown();
    }

    @Override
    public void onAdClicked(MNGNativeAd mngNativeAd)
    {
        onAdClicked();
    }

    /**
     * The bidding check reads the response of mNativeAd, while the normal path builds the native
     * object from the ad passed in.
     */
    @Override
    public void onAdLoaded(MNGNativeAd mngNativeAd)
    {
        MNGDebugLog.d(MNGMngPerfAdapter.TAG,"NativeAd Did Load From MngPerf.");


        if(mBluestackPerfListener != null){
            if(mNativeAd.getAdResponse().getBluestackBiddingResponse() != null){
                  mBluestackPerfListener.nativeAdResponse(mNativeAd.getAdResponse());
            }else{

                nativeDidLoadData(mngNativeAd);
            }
        }
        else{

            nativeDidLoadData(mngNativeAd);
        }



    }

    /**
     * Native failures from the native listener bypass the type switch in the other onError.
     */
    @Override
    public void onError(MNGNativeAd mngNativeAd, Exception exception)
    {
        nativeObjectDidFail(exception);
    }


    /**
     * Only the first non-null ad in the order banner, interstitial, native, infeed, rewarded,
     * thumbnail is destroyed and cleared per call; super.releaseMemory runs in every case.
     */
    @Override
    public void releaseMemory()
    {
        if (this.mBanner != null)
        {
            this.mBanner.destroy();
            this.mBanner = null;
        }
        else
        {
            if (this.mInterstitial != null)
            {
                this.mInterstitial.destroy();
                this.mInterstitial = null;
            }
            else
            {
                if (this.mNativeAd != null)
                {
                    // The native object built from this ad is destroyed only in this branch,
                    // together with the ad.
                    this.mNativeAd.destroy();
                    this.mNativeAd = null;

                    if (this.mMNGNativeObject != null)
                    {
                        this.mMNGNativeObject.destroy();
                        this.mMNGNativeObject = null;
                    }
                }
                else
                {
                    if (this.mInfeedView != null)
                    {
                        this.mInfeedView.destroy();
                        this.mInfeedView = null;
                    }
                    else
                    {
                        if (this.mRewardedVideoAd != null)
                        {
                            this.mRewardedVideoAd.destroy();
                            this.mRewardedVideoAd = null;
                        }
                        else
                        {
                            if (this.mBluestackThumbnailAd != null)
                            {
                                this.mBluestackThumbnailAd.destroy();
                                this.mBluestackThumbnailAd = null;
                            }
                        }
                    }
                }
            }
        }
        super.releaseMemory();
    }

    /**
     * Fills the icon, then the media, then registers the clickable view, and last resets and sets
     * up the container; each step skips itself on null input.
     */
    @Override
    public void registerViewForInteraction(MAdvertiseNativeContainer container, ViewGroup mediaContainer, ImageView iconContainer, View clickableViews)
    {
        displayIcon(iconContainer);
        displayMedia(mediaContainer);
        registerView(clickableViews);
        initAdContainer(container);
    }

    /**
     * Only MALE and FEMALE map to a Gender; any other value gives null, and callers then leave
     * gender unset.
     */
    private Gender switchGender(MNGPreference paramMNGPreference) {
        Gender localGender = null;
        switch (paramMNGPreference.getGender()) {
            case MALE:
                localGender = Gender.MALE;
                break;
            case FEMALE:
                localGender = Gender.FEMALE;
        }
        return localGender;
    }

    //thumbnail

    @Override
    public boolean createThumbnail(MNGPreference preference,int width, int height, int posX, int posY, int gravity) {
        // Builds the thumbnail and keeps position and gravity for showThumbnail; the constructor
        // takes height before width.
        if (!isValidId()) {
            return false;
        }

        Context localContext = mContext;
        String str = mMNGperfAdId;

        PerfThumbnailAd perfThumbnailAd = new PerfThumbnailAd(localContext, height, width, str);
        perfThumbnailAd.context = localContext;
        perfThumbnailAd.gravity = gravity;
        perfThumbnailAd.posY = posY;
        perfThumbnailAd.posX = posX;
        perfThumbnailAd.handler = new Handler(localContext.getMainLooper());
        mBluestackThumbnailAd = perfThumbnailAd;
        mBluestackThumbnailAd.setThumbnailAdListener(getThumbnailAdListener());

        setPreferenceThumbnail(preference);

        scheduleTimer(mTimeOut);
        // With a zero width or height the request goes out with the sizes set by the constructor;
        // otherwise both are written again before the request.
        if (width == 0 || height == 0) {
            mBluestackThumbnailAd.requestAd(false);
        } else {
            mBluestackThumbnailAd.width = width;
            mBluestackThumbnailAd.height = height;
            mBluestackThumbnailAd.requestAd(false);
        }
        return true;
    }

    /**
     * Becomes true only after setBluestackThumbnailAdLoad, never from this class's own callbacks.
     */
    @Override
    public boolean isThumbnailReady() {
        return mBluestackThumbnailAdLoad;
    }

    @Override
    public boolean showThumbnail(Activity activity) {

        // Any thumbnail already in the activity is hidden first, even when no ad is loaded.
        PerfThumbnailAd.hideView(activity);
        if(mBluestackThumbnailAdLoad){
            try{
                // Any exception while showing becomes false instead of reaching the caller.
                mBluestackThumbnailAd.showView(activity, mBluestackThumbnailAd.posX, mBluestackThumbnailAd.posY, mBluestackThumbnailAd.gravity);
                return true;
            }
            catch (Exception e){

            }

        }
        return false;
    }

    /**
     * Reports whatever the static hideView returns for the activity.
     */
    @Override
    public boolean hideThumbnail(Activity activity) {
        return PerfThumbnailAd.hideView(activity);
    }

    /**
     * These static accessors let code outside the class read the perf listener and rewarded ad and
     * mark the thumbnail as loaded.
     */
    public static BluestackPerfListener getBluestackPerfListener(MNGMngPerfAdapter mngMngPerfAdapter){
        return mngMngPerfAdapter.mBluestackPerfListener;
    }
    public static PerfRewardedVideoAd getRewardedVideoAd(MNGMngPerfAdapter mngMngPerfAdapter){
        return mngMngPerfAdapter.mRewardedVideoAd;
    }

    public static void setBluestackThumbnailAdLoad(MNGMngPerfAdapter mngMngPerfAdapter){
        mngMngPerfAdapter.mBluestackThumbnailAdLoad = true;
    }

    public static String getLogTag(){
        return TAG;
    }

    /**
     * Null or empty ids are logged as errors and stop the create methods before any ad object is
     * made.
     */
    private boolean isValidId() {
        if (mMNGperfAdId != null && !mMNGperfAdId.equals("")) {
            return true;
        }
        MNGDebugLog.e(TAG, "Verify your ids");
        return false;
    }

}
