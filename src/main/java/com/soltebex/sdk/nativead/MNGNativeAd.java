/*
 * Holds one native ad through request, display and teardown. loadAd builds a request from the
 * subclass's getNativeAdRequest and starts an AdRequestTask that reports back through
 * onTaskSucceed or onTaskFailed. Those results are posted to the main thread, where the response
 * is stored and the listener is told. The getters, setMediaView, getAdChoiceView and the click and
 * impression actions all read that stored response, so they return null or zero, or do nothing,
 * until a load succeeds. The publisher and targeting fields and the response can be written to a
 * Parcel and read back.
 */
package com.soltebex.sdk.nativead;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.soltebex.nativead.NativeAdImpressionListener;
import com.soltebex.sdk.listener.MNGNativeAdListener;
import com.soltebex.sdk.perf.request.AdRequestTask;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.request.d_2;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.Gender;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ImpressionListener;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker;
import com.soltebex.views.MAdvertiseNativeContainer;

/**
 * A native ad: a subclass builds its request (getNativeAdRequest); the answer's texts and images
 * fill the publisher's own views. A click on the registered view opens the ad's link; the
 * impression is recorded once the container has been seen.
 */
public abstract class MNGNativeAd implements Parcelable, d_2, ImpressionListener {
    /**
     * Targeting values that a subclass can read when it builds its request; the context is also
     * used to open the click link.
     */
    protected Context mContext;
    protected String mPublisherId;
    protected String mKeyWord;
    protected Location mLocation;
    protected Gender mGender;
    protected String mAge;

    /**
     * Set only on the main thread by onTaskSucceed, and cleared by loadAd and destroy; every
     * getter checks it for null.
     */
    private MNGRequestAdResponse response;
    private MNGNativeAdListener listener;
    private NativeAdImpressionListener impressionListener;
    private AdRequestTask request;
    private ViewabilityTracker tracker;
    private MAdvertiseNativeMedia mediaView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MNGNativeAd(Context context, String publisherId) {
        mContext = context;
        mPublisherId = publisherId;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; any change to one side must be
     * made to the other. The context and location are not restored.
     */
    public MNGNativeAd(Parcel in) {
        mPublisherId = in.readString();
        mKeyWord = in.readString();
        mAge = in.readString();
        int gender = in.readInt();
        // A written -1 means no gender; any other value is an ordinal, so 1 reads back as
        // Gender.values()[1].
        mGender = gender < 0 ? null : Gender.values()[gender];
        response = in.readParcelable(MNGRequestAdResponse.class.getClassLoader());
    }

    public abstract MNGRequestBuilder getNativeAdRequest();

    /**
     * Cancelling the previous task first means a second load does not leave two requests running.
     */
    public void loadAd() {
        if (request != null) {
            request.cancel();
        }
        // Clearing the response keeps the getters from returning the old ad's data while the new
        // request runs.
        response = null;
        request = new AdRequestTask(getNativeAdRequest(), this);
        request.start();
    }

    @Override
    public void onTaskSucceed(MNGRequestAdResponse adResponse) {
        // Posting to the main-looper handler means the response is stored and the listener runs on
        // the main thread, whatever thread the task reports on.
        handler.post(() -> {
            response = adResponse;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void onTaskFailed(Exception exception) {
        handler.post(() -> {
            if (listener != null) {
                listener.onError(this, exception);
            }
        });
    }

    public void setNativeAdListener(MNGNativeAdListener listener) {
        this.listener = listener;
    }

    public void setNativeAdImpressionListener(NativeAdImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public void setGender(Gender gender) {
        mGender = gender;
    }

    public void setAge(String age) {
        mAge = age;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public MNGRequestAdResponse getAdResponse() {
        return response;
    }

    public String getTitle() {
        return response == null ? null : response.getTitle();
    }

    public String getDescription() {
        return response == null ? null : response.getDescription();
    }

    public String getCallToActionButtonText() {
        return response == null ? null : response.getCTAText();
    }

    public String getCategory() {
        return response == null ? null : response.getCategory();
    }

    public String getIconURL() {
        return response == null ? null : response.getIconUrl();
    }

    public String[] getScreenshotURLs() {
        return response == null ? null : response.getScreenshotUrls();
    }

    /**
     * Returns 0 rather than null when nothing is loaded, because the return type is a primitive.
     */
    public double getAverageUserRating() {
        return response == null ? 0 : response.getRating();
    }

    /** Shows the first screenshot in the publisher's media view. */
    public void setMediaView(MAdvertiseNativeMedia media) {
        mediaView = media;
        String[] screenshots = getScreenshotURLs();
        // When the response has no screenshots or an empty list, the media view is stored but
        // shows nothing.
        if (media != null && screenshots != null && screenshots.length > 0) {
            media.setImageUrl(screenshots[0]);
        }
    }

    public void registerViewForInteraction(View view) {
        // A tap both opens the link and fires the click trackers.
        view.setOnClickListener(v -> doClickAction(true));
    }

    /** Counts the impression once the container has been seen (its viewability tracker). */
    public void setupViewability(MAdvertiseNativeContainer container) {
        // Resetting the previous tracker leaves only one tracker watching a container at a time.
        if (tracker != null) {
            tracker.reset();
        }
        // The tracker is given the current response, so this method is meant to be called after a
        // load has succeeded.
        tracker = new ViewabilityTracker(container, response, this);
        tracker.attachListeners();
        tracker.checkViewability();
    }

    @Override
    public void onImpressionRequested(View view) {
        doImpressionAction();
    }

    public MNGAdChoiceView getAdChoiceView(Context context) {
        // A missing or empty ad choice image URL gives no badge.
        if (response == null || response.getAdChoiceImageUrl() == null || response.getAdChoiceImageUrl().isEmpty()) {
            return null;
        }
        return new MNGAdChoiceView(context, response.getAdChoiceImageUrl(), response.getAdChoiceUrl());
    }

    /** Opens the ad's link (when asked to) and fires its click trackers. */
    public void doClickAction(boolean openLink) {
        if (response == null) {
            return;
        }
        // With openLink false, only the trackers and the listener run.
        if (openLink && response.getUrlClick() != null) {
            String url = AdUtils.replaceMacros(response.getUrlClick(), response.getAdId(), response.getUrlClick(),
                    response.getRequestBuilder(), response.getPublisherId());
            AdUtils.openUrl(url, response.getClicktype(), mContext);
        }
        response.callClickTrackers();
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    public void doImpressionAction() {
        if (response == null) {
            return;
        }
        // The impression URL is called on a new thread, away from the main thread. Each call
        // starts its own thread, so each call records the impression again.
        new Thread(response::callAdImpressionUrl).start();
        if (impressionListener != null) {
            impressionListener.onNativeAdImpression();
        }
    }

    /**
     * After this call, clicks and impressions do nothing, because the response is null.
     */
    public void destroy() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (tracker != null) {
            tracker.reset();
            tracker = null;
        }
        listener = null;
        impressionListener = null;
        mediaView = null;
        response = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPublisherId);
        dest.writeString(mKeyWord);
        dest.writeString(mAge);
        // A null gender is written as -1, which the Parcel constructor turns back into null.
        dest.writeInt(mGender == null ? -1 : mGender.ordinal());
        dest.writeParcelable(response, flags);
    }
}
