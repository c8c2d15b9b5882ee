/*
 * Holds the state of one Open Measurement ad session for a single ad view and moves it through a
 * short lifecycle. A constructor builds the session context and configuration up front, either as
 * an HTML context around a WebView or as a native context carrying verification script resources.
 * createAdSession then turns them into a live AdSession registered on the view, with AdEvents and,
 * for video, MediaEvents, and startAdSession starts it. The int sessionState records progress and
 * is read and written both here and by the manager, which drives these calls in that order through
 * the public fields.
 */
package com.soltebex.sdk.perf.viewability;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.madvertise.adsession.AdEvents;
import com.iab.omid.library.madvertise.adsession.AdSession;
import com.iab.omid.library.madvertise.adsession.AdSessionConfiguration;
import com.iab.omid.library.madvertise.adsession.AdSessionContext;
import com.iab.omid.library.madvertise.adsession.CreativeType;
import com.iab.omid.library.madvertise.adsession.ImpressionType;
import com.iab.omid.library.madvertise.adsession.Owner;
import com.iab.omid.library.madvertise.adsession.Partner;
import com.iab.omid.library.madvertise.adsession.VerificationScriptResource;
import com.iab.omid.library.madvertise.adsession.media.MediaEvents;

import java.net.URL;
import java.util.ArrayList;

public final class OmidSession {
    public final Partner partner;
    public View adView;
    public AdSessionContext sessionContext;
    public AdSessionConfiguration sessionConfiguration;
    public AdSession adSession;
    public AdEvents adEvents;
    public boolean isVideo;
    /**
     * Raw list of VerificationScriptResource entries filled by the native constructor; it stays
     * empty for the WebView constructor or when the script URL is null or fails to parse.
     */
    public final ArrayList verificationScripts = new ArrayList();
    /**
     * Starts at 0; createAdSession sets 10, startAdSession sets 20, and the manager sets 30 after
     * an impression and -10 when the session ends.
     */
    public int sessionState;
    /**
     * Created only for video sessions inside createAdSession; while null, requireVideoEvents
     * throws before any media call.
     */
    public MediaEvents mediaEvents;


    /**
     * WebView constructor for HTML ads: the context wraps the web view, passes creativeType as the
     * third argument and an empty custom reference string.
     */
    public OmidSession(WebView webView, Partner partner, String creativeType) {
        adView = webView;
        this.partner = partner;

        // Any library exception is swallowed, leaving sessionContext or sessionConfiguration null
        // so that a later createAdSession throws instead.
        try {
            sessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, creativeType, "");
            CreativeType creativeType1 = CreativeType.HTML_DISPLAY;
            ImpressionType impressionType = ImpressionType.VIEWABLE;
            Owner owner = Owner.NATIVE;
            // Both owner arguments are NATIVE, so impressions and media events are reported from
            // native code; the final false does not isolate verification scripts.
            sessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                creativeType1,
                impressionType,
                owner,
                owner,
                false
            );
        } catch (Exception ignored) {
        }

    }

    /**
     * Native-path constructor: records the view and video flag, builds at most one verification
     * resource, then lets configureSession choose the context and configuration.
     */
    public OmidSession(View adView, Partner partner, boolean isVideo, String creativeType, String omVerificationScriptURL, String omVerificationVendorKey, String omVerificationParameters, String contentUrl, boolean isNativeAd) {
        this.adView = adView;
        this.partner = partner;
        this.isVideo = isVideo;

        if (omVerificationScriptURL != null) {
            try {

                // A malformed URL throws here; the catch drops it and the list stays empty, so the
                // session is still configured but carries no verification script.
                URL url = new URL(omVerificationScriptURL);
                // Example: with parameters "a=1" the resource carries the vendor key, URL and
                // parameters; with null or empty parameters only the URL is kept and the vendor
                // key is not used.
                if (!TextUtils.isEmpty(omVerificationParameters)) {
                    verificationScripts.add(VerificationScriptResource.
                        createVerificationScriptResourceWithParameters(omVerificationVendorKey,
                            url,
                            omVerificationParameters
                        )
                    );
                } else {
                    verificationScripts.add(VerificationScriptResource.
                        createVerificationScriptResourceWithoutParameters(url));
                }
            } catch (Exception ignored) {
            }
        }

        // Video takes priority over the native flag, so isVideo true with isNativeAd true still
        // yields VIDEO; otherwise native gives NATIVE_DISPLAY and anything else HTML_DISPLAY.
        if (isVideo) {
            this.configureSession(creativeType, isVideo, contentUrl, CreativeType.VIDEO);
        } else {
            if (isNativeAd) {
                this.configureSession(creativeType, isVideo, contentUrl, CreativeType.NATIVE_DISPLAY);
           } else {
                this.configureSession(creativeType, isVideo, contentUrl, CreativeType.HTML_DISPLAY);
            }
        }
    }


    /**
     * Builds a native session context from the partner, creativeType, collected scripts and
     * contentUrl, then a configuration whose impression type is AUDIBLE only for AUDIO and
     * VIEWABLE for the three types the constructor passes.
     */
    public final void configureSession(String creativeType, boolean isVideo, String contentUrl, CreativeType creativeTypeVideo) {
        ArrayList scripts = this.verificationScripts;
        if (scripts == null) {
            return;
        }

        // Failures are swallowed; if context creation succeeds and configuration fails,
        // sessionContext is set while sessionConfiguration stays null.
        try {
             this.sessionContext = AdSessionContext.createNativeAdSessionContext(this.partner, creativeType, scripts, contentUrl, "");
           // Non-video ads report no media events, so the media owner is NONE; video ads give both
           // impression and media events to NATIVE.
           if(!isVideo) {
                this.sessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    creativeTypeVideo,
                    creativeTypeVideo == CreativeType.AUDIO ? ImpressionType.AUDIBLE : ImpressionType.VIEWABLE,
                    Owner.NATIVE,
                    Owner.NONE,
                    false
                );
            } else {
                Owner owner = Owner.NATIVE;
                this.sessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(  creativeTypeVideo,
                    creativeTypeVideo == CreativeType.AUDIO ? ImpressionType.AUDIBLE : ImpressionType.VIEWABLE,
                    owner,
                    owner,
                     false);
            }
        } catch (Exception ignored) {
        }

    }


    /**
     * Guard used before each MediaEvents call by the manager; it throws for a non-video session or
     * one whose ad session has not been created yet.
     */
    public final void requireVideoEvents() {

        if (!this.isVideo) {
            throw new IllegalStateException("The ad configured is not a video, make sure you have the right configuration.");
        } else if (this.mediaEvents == null) {
            throw new IllegalStateException("No video events were created!");
        }
    }


    /**
     * Idempotent: with an existing adSession it returns at once. Otherwise it needs adView,
     * sessionContext and sessionConfiguration, creates the AdSession, registers the view for
     * measurement, creates AdEvents and MediaEvents for video, and sets state 10.
     */
    public final void createAdSession() {
        if (this.adSession != null) {
            return;
        }

        View v = this.adView;
        if (v == null) {
            throw new IllegalStateException("Unable to create ad session, the ad view is unavailable.");
        }
        AdSessionContext adSessionContext = this.sessionContext;
        if (adSessionContext != null) {
            AdSessionConfiguration configuration = this.sessionConfiguration;
            if (configuration != null) {
                this.adSession = AdSession.createAdSession(configuration, adSessionContext);
                this.adSession.registerAdView(this.adView);
                this.adEvents = AdEvents.createAdEvents(this.adSession);
                if (this.isVideo) {
                    this.mediaEvents = MediaEvents.createMediaEvents(this.adSession);
                }

                this.sessionState = 10;
                return;
            }
        }
        throw new IllegalStateException("Unable to create ad session, session context or session configuration is unavailable");
    }


    /**
     * Must follow createAdSession. Rejects a missing session, an ended state (-10) and a second
     * start (20 or 30); any other state, such as 10 after creation, starts the session and moves
     * it to 20.
     */
    public final void startAdSession() {
        if (this.adSession == null) {
            throw new IllegalStateException("Unable to start session, no session was created.");
        } else if (this.sessionState == -10) {
            throw new IllegalStateException("Start session was called before creating the session.");
        } else if (this.sessionState != 20 && this.sessionState != 30) {
            AdSession session = this.adSession;
            session.start();
            this.sessionState = 20;
        } else {
            throw new IllegalStateException("Session already started.");
        }
    }
}
