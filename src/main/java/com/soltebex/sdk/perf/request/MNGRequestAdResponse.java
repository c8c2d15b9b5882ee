/*
 * Holds one ad as the ad server describes it: the JSON constructor fills the fields from the
 * object AdRequestTask picks, and AdRequestTask then adds the VAST configuration for VAST ads. The
 * is... methods classify the creative from its format, the mraid flag, the video URLs and the VAST
 * media type. The call... methods fire the impression, click and viewability trackers, and only
 * when a request builder is held. The Parcelable support carries the whole response, builder and
 * VAST configuration included, and the parcel constructor must read exactly the order
 * writeToParcel writes.
 */
package com.soltebex.sdk.perf.request;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.sdk.perf.bidding.BluestackBiddingResponse;
import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.CornerPosition;
import com.soltebex.sdk.perf.util.CreativeType2;
import com.soltebex.sdk.perf.util.LandingType;
import com.soltebex.sdk.perf.util.TaskThread;
import com.soltebex.sdk.perf.vast.util.MNGVastConfiguration;
import com.soltebex.sdk.perf.video.util.MNGVideoSettings;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.MAdvertiseViewabilitySettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;

/**
 * One ad from the ad server's JSON answer: its creative (HTML, MRAID, image, VAST or video), how
 * it is shown and closed, and the tracking URLs it fires. Java, so that Kotlin callers can use
 * both the getters and their property form.
 */
public class MNGRequestAdResponse implements Parcelable {
    /**
     * Also substituted into tracker URLs by call(), along with urlClick and publisherId.
     */
    private int adId;
    /**
     * Null when the server's "format", upper-cased, matches no CreativeType2 name or is absent;
     * then isVast and both HTML checks are false, and isVideoAd is true only if video URLs are
     * present.
     */
    private CreativeType2 format;
    private String template;
    private String content;
    private String htmlContent;
    private String contentUrl;
    private String urlClick;
    private String publisherId;
    /**
     * From the JSON it is INAPP only for the exact value "inapp" and EXTERNAL for anything else,
     * absence included; it can be null only after the default constructor or from a parcel.
     */
    private LandingType clicktype;
    private String title;
    private String description;
    private String ctaText;
    private String category;
    private String iconUrl;
    private String[] screenshotUrls = new String[0];
    private double rating;
    private long expire;
    private double rewardAmount;
    private String rewardType;
    private MNGVideoSettings videoSettings = new MNGVideoSettings();
    private String[] videoURLs = new String[0];
    private boolean autoplay;
    private int preferredWidth;
    private int preferredHeight;
    /**
     * Milliseconds; the parcel carries the already converted value, so it is not multiplied again
     * on the way back.
     */
    private int refresh;
    private long duration;
    private int autoclose;
    private int maxViewabilityTime;
    private int vastPreloadDuration;
    private int closeAppearanceDelay;
    private CornerPosition closePosition;
    private String closeImageUrl;
    private String adChoiceUrl;
    private String adChoiceImageUrl;
    private CornerPosition adChoicePosition;
    /**
     * Unlike the other URL arrays it has no empty default: null means the JSON had no
     * "scriptImpressions" key, an array means the key was there (empty if it held no JSON array).
     */
    private String[] scriptImpressions;
    private String[] impressionUrls = new String[0];
    private String[] clickTrackers = new String[0];
    private String viewabilityUrl;
    private MAdvertiseViewabilitySettings viewabilitySettings;
    private BluestackBiddingResponse bluestackBiddingResponse;
    /**
     * Null after the default constructor; call() then fires no tracker at all.
     */
    private MNGRequestBuilder requestBuilder;
    private boolean mraid;
    /**
     * An ARGB color int; stays transparent unless the JSON gives a non-empty "background".
     */
    private int background = Color.TRANSPARENT;
    private String omScript;
    private String omVendorKey;
    private String omVerificationScriptURL;
    private String omVerificationParams;
    /**
     * Not read from the ad's JSON: AdRequestTask fills it from the VAST document for VAST ads,
     * otherwise it comes from setVastConfiguration or a parcel; isRegularVastAd is false while it
     * is null.
     */
    private MNGVastConfiguration vastConfiguration;

    /**
     * The factory Android's Parcel uses to rebuild a response; newArray gives typed arrays when
     * responses are parceled as an array.
     */
    public static final Parcelable.Creator<MNGRequestAdResponse> CREATOR = new Parcelable.Creator<MNGRequestAdResponse>() {
        public MNGRequestAdResponse createFromParcel(Parcel source) {
            return new MNGRequestAdResponse(source);
        }

        public MNGRequestAdResponse[] newArray(int size) {
            return new MNGRequestAdResponse[size];
        }
    };

    /**
     * An empty response: format, strings, positions, clicktype and scriptImpressions stay null,
     * the other URL arrays empty, numbers zero and background transparent.
     */
    public MNGRequestAdResponse() {
    }

    /** Reads the server's JSON object for one ad, requested with builder. */
    public MNGRequestAdResponse(JSONObject json, MNGRequestBuilder builder) {
        // Kept for the macro replacement in tracker URLs and for parceling.
        requestBuilder = builder;
        adId = json.optInt("adId");
        // Upper-casing lets "vast" or "Vast" both become "VAST", the name isVast compares against.
        String formatName = json.optString("format").toUpperCase();
        // Compares against each constant's name; with no match format keeps its null.
        for (CreativeType2 type : CreativeType2.values()) {
            if (type.name().equals(formatName)) {
                format = type;
            }
        }
        template = string(json, "template");
        content = string(json, "content");
        htmlContent = string(json, "htmlContent");
        contentUrl = string(json, "contentUrl");
        urlClick = string(json, "urlClick");
        publisherId = string(json, "publisherId");
        clicktype = "inapp".equals(json.optString("clickType")) ? LandingType.INAPP : LandingType.EXTERNAL;
        title = string(json, "title");
        description = string(json, "description");
        ctaText = string(json, "ctaText");
        category = string(json, "category");
        iconUrl = string(json, "iconUrl");
        // A missing array gives an empty array, not null, through strings().
        screenshotUrls = strings(json.optJSONArray("screenshotUrls"));
        rating = json.optDouble("rating", 0);
        expire = json.optLong("expire");
        videoSettings = MNGVideoSettings.fromJson(json.optJSONObject("videoSettings"));
        // Amount and type stay 0 and null when the ad has no "reward" object.
        JSONObject reward = json.optJSONObject("reward");
        if (reward != null) {
            rewardAmount = reward.optDouble("amount", 0);
            rewardType = string(reward, "type");
        }
        // Read from the key "videoUrls"; a single entry is enough to make isVideoAd true, whatever
        // the format.
        videoURLs = strings(json.optJSONArray("videoUrls"));
        autoplay = json.optBoolean("autoplay");
        preferredWidth = json.optInt("width");
        preferredHeight = json.optInt("height");
        // The server gives the refresh in seconds; the banner schedules it in milliseconds.
        refresh = json.optInt("refresh") * 1000;
        duration = json.optLong("duration");
        autoclose = json.optInt("autoclose");
        maxViewabilityTime = json.optInt("maxViewabilityTime");
        vastPreloadDuration = json.optInt("vastPreloadDuration");
        closeAppearanceDelay = json.optInt("closeAppearanceDelay");
        closePosition = CornerPosition.fromString(json.optString("closePosition"));
        closeImageUrl = string(json, "closeImageUrl");
        adChoiceUrl = string(json, "adChoiceUrl");
        adChoiceImageUrl = string(json, "adChoiceImageUrl");
        adChoicePosition = CornerPosition.fromString(json.optString("adChoicePosition"));
        scriptImpressions = json.has("scriptImpressions") ? strings(json.optJSONArray("scriptImpressions")) : null;
        impressionUrls = strings(json.optJSONArray("impressionUrls"));
        clickTrackers = strings(json.optJSONArray("clickTrackers"));
        viewabilityUrl = string(json, "viewabilityUrl");
        // Without a "viewability" object the settings stay null; inside it, a missing period or
        // alpha defaults to 0.
        JSONObject viewability = json.optJSONObject("viewability");
        if (viewability != null) {
            viewabilitySettings = new MAdvertiseViewabilitySettings();
            viewabilitySettings.width = viewability.optInt("width");
            viewabilitySettings.height = viewability.optInt("height");
            viewabilitySettings.percent = viewability.optInt("percent");
            viewabilitySettings.period = (float) viewability.optDouble("period", 0);
            viewabilitySettings.alpha = (float) viewability.optDouble("alpha", 0);
        }
        // The bidding data is built only when a "bidding" object is present; a missing key inside
        // it hands null to its setter.
        JSONObject bidding = json.optJSONObject("bidding");
        if (bidding != null) {
            bluestackBiddingResponse = new BluestackBiddingResponse();
            bluestackBiddingResponse.setAdapter(string(bidding, "adapter"));
            bluestackBiddingResponse.setBidToken(string(bidding, "token"));
            bluestackBiddingResponse.setBidPayload(string(bidding, "payload"));
        }
        mraid = json.optBoolean("mraid");
        String color = string(json, "background");
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; inside AdRequestTask.execute that reaches the
        // listener as a RequestException.
        if (color != null) {
            background = Color.parseColor(color);
        }
        omScript = string(json, "omScript");
        omVendorKey = string(json, "omVendorKey");
        omVerificationScriptURL = string(json, "omVerificationScriptURL");
        omVerificationParams = string(json, "omVerificationParams");
    }

    /** Reads in the order writeToParcel writes. */
    public MNGRequestAdResponse(Parcel source) {
        // Each read must match the type and position of the write in writeToParcel; one mismatch
        // shifts every later field.
        adId = source.readInt();
        int formatOrdinal = source.readInt();
        // -1 was written for a null enum; any other value indexes values(), so writer and reader
        // must share the enum's constant order.
        format = formatOrdinal < 0 ? null : CreativeType2.values()[formatOrdinal];
        template = source.readString();
        content = source.readString();
        htmlContent = source.readString();
        contentUrl = source.readString();
        urlClick = source.readString();
        publisherId = source.readString();
        int clickOrdinal = source.readInt();
        clicktype = clickOrdinal < 0 ? null : LandingType.values()[clickOrdinal];
        title = source.readString();
        description = source.readString();
        ctaText = source.readString();
        category = source.readString();
        iconUrl = source.readString();
        screenshotUrls = source.createStringArray();
        rating = source.readDouble();
        expire = source.readLong();
        rewardAmount = source.readDouble();
        rewardType = source.readString();
        // Rebuilds the video settings from the three values writeToParcel writes in this order:
        // volume mode, auto-play as 1 or 0, background alpha.
        videoSettings = new MNGVideoSettings(source.readString(), source.readInt() != 0, source.readString());
        videoURLs = source.createStringArray();
        autoplay = source.readInt() != 0;
        preferredWidth = source.readInt();
        preferredHeight = source.readInt();
        refresh = source.readInt();
        duration = source.readLong();
        autoclose = source.readInt();
        maxViewabilityTime = source.readInt();
        vastPreloadDuration = source.readInt();
        closeAppearanceDelay = source.readInt();
        int closeOrdinal = source.readInt();
        closePosition = closeOrdinal < 0 ? null : CornerPosition.values()[closeOrdinal];
        closeImageUrl = source.readString();
        adChoiceUrl = source.readString();
        adChoiceImageUrl = source.readString();
        int choiceOrdinal = source.readInt();
        adChoicePosition = choiceOrdinal < 0 ? null : CornerPosition.values()[choiceOrdinal];
        // createStringArray returns null when a null array was written, so an absent
        // scriptImpressions stays null across a parcel.
        scriptImpressions = source.createStringArray();
        impressionUrls = source.createStringArray();
        clickTrackers = source.createStringArray();
        viewabilityUrl = source.readString();
        // Each parcelable is read with its own class's loader; one written as null comes back
        // null.
        viewabilitySettings = source.readParcelable(MAdvertiseViewabilitySettings.class.getClassLoader());
        bluestackBiddingResponse = source.readParcelable(BluestackBiddingResponse.class.getClassLoader());
        requestBuilder = source.readParcelable(MNGRequestBuilder.class.getClassLoader());
        mraid = source.readInt() != 0;
        background = source.readInt();
        omScript = source.readString();
        omVendorKey = source.readString();
        omVerificationScriptURL = source.readString();
        omVerificationParams = source.readString();
        vastConfiguration = source.readParcelable(MNGVastConfiguration.class.getClassLoader());
    }

    /**
     * Null for an absent key, a JSON null or an empty string, so callers test a single case; a
     * number comes back in its string form, e.g. 5 as "5".
     */
    private static String string(JSONObject json, String name) {
        if (json.isNull(name)) {
            return null;
        }
        String value = json.optString(name);
        return value.isEmpty() ? null : value;
    }

    /**
     * A missing array becomes an empty one so the getters and call() can iterate without a null
     * check.
     */
    private static String[] strings(JSONArray array) {
        if (array == null) {
            return new String[0];
        }
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optString(i);
        }
        return values;
    }

    /**
     * True only when format parsed as VAST; AdRequestTask reads it before vastConfiguration is
     * set.
     */
    public boolean isVast() {
        return format == CreativeType2.VAST;
    }

    public boolean isMraid() {
        return mraid;
    }

    /**
     * True for the VIDEO format or for any format with at least one video URL, e.g. an HTML ad
     * whose JSON lists one "videoUrls" entry.
     */
    public boolean isVideoAd() {
        return format == CreativeType2.VIDEO || videoURLs.length > 0;
    }

    /** A VAST ad whose media file is a video, not a VPAID creative (JavaScript). */
    public boolean isRegularVastAd() {
        // False on a response read straight from JSON until vastConfiguration is set; only the
        // exact media type "application/javascript" counts as non-regular.
        return isVast() && vastConfiguration != null && !"application/javascript".equals(vastConfiguration.mediaFile.mediaType);
    }

    /**
     * The mraid flag counts only for HTML: with any other format both this and isRegularHTMLAd are
     * false.
     */
    public boolean isMraidHTMLAd() {
        return format == CreativeType2.HTML && mraid;
    }

    public boolean isRegularHTMLAd() {
        return format == CreativeType2.HTML && !mraid;
    }

    public int getAdId() {
        return adId;
    }

    public CreativeType2 getFormat() {
        return format;
    }

    public String getTemplate() {
        return template;
    }

    public String getContent() {
        return content;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getUrlClick() {
        return urlClick;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public LandingType getClicktype() {
        return clicktype;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCTAText() {
        return ctaText;
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String[] getScreenshotUrls() {
        return screenshotUrls;
    }

    public double getRating() {
        return rating;
    }

    /** Seconds a loaded ad stays showable (0: no limit). */
    public long getExpire() {
        return expire;
    }

    /** How a video ad plays (its "videoSettings"; the defaults without them). */
    public MNGVideoSettings getVideoSettings() {
        return videoSettings;
    }

    /** What a rewarded video grants once watched (its "reward": amount and type). */
    public double getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String[] getVideoURLs() {
        return videoURLs;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public int getPreferredWidth() {
        return preferredWidth;
    }

    public int getPreferredHeight() {
        return preferredHeight;
    }

    /**
     * Milliseconds, e.g. a server "refresh" of 30 gives 30000; 0 when the key is absent.
     */
    public int getRefresh() {
        return refresh;
    }

    public long getDuration() {
        return duration;
    }

    public int getAutoclose() {
        return autoclose;
    }

    public int getMaxViewabilityTime() {
        return maxViewabilityTime;
    }

    public int getVastPreloadDuration() {
        return vastPreloadDuration;
    }

    public int getCloseAppearanceDelay() {
        return closeAppearanceDelay;
    }

    public CornerPosition getClosePosition() {
        return closePosition;
    }

    public String getCloseImageUrl() {
        return closeImageUrl;
    }

    public String getAdChoiceUrl() {
        return adChoiceUrl;
    }

    public String getAdChoiceImageUrl() {
        return adChoiceImageUrl;
    }

    public CornerPosition getAdChoicePosition() {
        return adChoicePosition;
    }

    /**
     * May be null, unlike the other URL arrays (see the field).
     */
    public String[] getScriptImpressions() {
        return scriptImpressions;
    }

    public MAdvertiseViewabilitySettings getViewabilitySettings() {
        return viewabilitySettings;
    }

    public BluestackBiddingResponse getBluestackBiddingResponse() {
        return bluestackBiddingResponse;
    }

    public MNGRequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public int getBackground() {
        return background;
    }

    public String getOmScript() {
        return omScript;
    }

    public String getOmVendorKey() {
        return omVendorKey;
    }

    public String getOmVerificationScriptURL() {
        return omVerificationScriptURL;
    }

    public String getOmVerificationParams() {
        return omVerificationParams;
    }

    public MNGVastConfiguration getVastConfiguration() {
        return vastConfiguration;
    }

    public void setCloseAppearanceDelay(int delay) {
        closeAppearanceDelay = delay;
    }

    public void setScriptImpressions(String[] impressions) {
        scriptImpressions = impressions;
    }

    /**
     * isRegularVastAd reads this value on each call, so it follows the new configuration at once.
     */
    public void setVastConfiguration(MNGVastConfiguration configuration) {
        vastConfiguration = configuration;
    }

    /**
     * Fires each URL on its own thread (TaskThread), macros replaced; the answers are not read.
     */
    private void call(String[] urls) {
        // A response without a request builder fires nothing; a null array also returns at once.
        if (requestBuilder == null || urls == null) {
            return;
        }
        for (String url : urls) {
            final String target = AdUtils.replaceMacros(url, adId, urlClick, requestBuilder, publisherId);
            new TaskThread(target).start();
        }
    }

    public void callAdImpressionUrl() {
        call(impressionUrls);
    }

    public void callClickTrackers() {
        call(clickTrackers);
    }

    /** Reports how long the ad was viewable out of the seconds it was on screen. */
    public void callViewabilityUrl(float viewableSec, float totalSec) {
        // Without a "viewabilityUrl" nothing is sent. Each placeholder takes the float's
        // String.valueOf form, e.g. viewableSec 2.5 and totalSec 10 give "2.5" and "10.0"; the URL
        // then goes through call(), so it also needs the request builder and gets its macros
        // replaced.
        if (viewabilityUrl != null) {
            call(new String[]{viewabilityUrl.replace("mngperf:viewable", String.valueOf(viewableSec))
                    .replace("mngperf:total", String.valueOf(totalSec))});
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads; a field added here must be
        // added at the same position there.
        dest.writeInt(adId);
        // Enums go as their ordinal, with -1 standing for null, which the reader maps back to
        // null.
        dest.writeInt(format == null ? -1 : format.ordinal());
        dest.writeString(template);
        dest.writeString(content);
        dest.writeString(htmlContent);
        dest.writeString(contentUrl);
        dest.writeString(urlClick);
        dest.writeString(publisherId);
        dest.writeInt(clicktype == null ? -1 : clicktype.ordinal());
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(ctaText);
        dest.writeString(category);
        dest.writeString(iconUrl);
        dest.writeStringArray(screenshotUrls);
        dest.writeDouble(rating);
        dest.writeLong(expire);
        dest.writeDouble(rewardAmount);
        dest.writeString(rewardType);
        // The video settings are flattened into three plain values, with the auto-play flag as 1
        // or 0, rather than written as a parcelable.
        dest.writeString(videoSettings.volumeMode);
        dest.writeInt(videoSettings.autoPlay ? 1 : 0);
        dest.writeString(videoSettings.backgroundAlpha);
        dest.writeStringArray(videoURLs);
        dest.writeInt(autoplay ? 1 : 0);
        dest.writeInt(preferredWidth);
        dest.writeInt(preferredHeight);
        dest.writeInt(refresh);
        dest.writeLong(duration);
        dest.writeInt(autoclose);
        dest.writeInt(maxViewabilityTime);
        dest.writeInt(vastPreloadDuration);
        dest.writeInt(closeAppearanceDelay);
        dest.writeInt(closePosition == null ? -1 : closePosition.ordinal());
        dest.writeString(closeImageUrl);
        dest.writeString(adChoiceUrl);
        dest.writeString(adChoiceImageUrl);
        dest.writeInt(adChoicePosition == null ? -1 : adChoicePosition.ordinal());
        // writeStringArray accepts null, which keeps scriptImpressions' null apart from an empty
        // array.
        dest.writeStringArray(scriptImpressions);
        dest.writeStringArray(impressionUrls);
        dest.writeStringArray(clickTrackers);
        dest.writeString(viewabilityUrl);
        dest.writeParcelable(viewabilitySettings, flags);
        dest.writeParcelable(bluestackBiddingResponse, flags);
        // The builder travels along, so the rebuilt response can still replace macros and fire its
        // trackers.
        dest.writeParcelable(requestBuilder, flags);
        dest.writeInt(mraid ? 1 : 0);
        dest.writeInt(background);
        dest.writeString(omScript);
        dest.writeString(omVendorKey);
        dest.writeString(omVerificationScriptURL);
        dest.writeString(omVerificationParams);
        dest.writeParcelable(vastConfiguration, flags);
    }

    @Override
    public String toString() {
        // Shows only the id, format and template, leaving out content and URLs.
        return "MNGRequestAdResponse{adId=" + adId + ", format=" + format + ", template=" + template + "}";
    }
}
