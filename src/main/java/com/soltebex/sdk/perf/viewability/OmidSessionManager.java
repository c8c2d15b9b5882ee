/*
 * Keeps a process-wide list of OmidSession objects and routes lifecycle and event calls to them by
 * ad view. Sessions are added either by injectOmScript, which also rewrites ad HTML to carry the
 * measurement scripts, or by registerSession for native and video ads, and each skips a view that
 * already has a session. Every other method first checks isUnavailable, then walks the list, picks
 * the first session whose view is the given view or lies inside it, calls into that session and
 * stops, swallowing any exception. The expected order per view is register, createSession,
 * startSession, loaded and impression plus media signals, then endSession, which finishes and
 * removes the session.
 */
package com.soltebex.sdk.perf.viewability;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.iab.omid.library.madvertise.ScriptInjector;
import com.iab.omid.library.madvertise.adsession.AdEvents;
import com.iab.omid.library.madvertise.adsession.AdSession;
import com.iab.omid.library.madvertise.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.madvertise.adsession.Partner;
import com.iab.omid.library.madvertise.adsession.media.InteractionType;
import com.iab.omid.library.madvertise.adsession.media.PlayerState;
import com.iab.omid.library.madvertise.adsession.media.Position;
import com.iab.omid.library.madvertise.adsession.media.VastProperties;
import com.soltebex.util.MNGDebugLog;

import java.util.ArrayList;

public final class OmidSessionManager {
    /**
     * Assigned by getInstance on its first call.
     */
    public static OmidSessionManager instance;
    /**
     * While false, injection and registration return early and every per-view method is gated off
     * through isUnavailable.
     */
    public boolean initialized;
    public Partner partner;
    /**
     * Set true by injectOmScript or registerSession once they pass their first empty-input check;
     * together with initialized it gates every per-view method through isUnavailable.
     */
    public boolean scriptsLoaded;
    /**
     * Raw list of OmidSession; order matters because lookups take the first match.
     */
    public ArrayList sessions;

    /**
     * On first call creates the single instance with no scripts loaded and an empty session list;
     * later calls return the same object.
     */
    public static OmidSessionManager getInstance() {
        if (instance == null) {
            instance = new OmidSessionManager();
            instance.scriptsLoaded = false;
            instance.sessions = new ArrayList();
        }
        return instance;
    }

    /**
     * Only using for Static
     * Called to add OM script on HTML
     */
    public final String injectOmScript(WebView webView, String html, String scripts, String omVerificationScriptResource, String creativeType) {
        // The HTML comes back unchanged when not initialized or when scripts is empty, and in both
        // cases no session is added.
        if (!initialized) {
            MNGDebugLog.e("SolteBexFactory", "initialize OM - not Initialized");
            return html;
        } else if (TextUtils.isEmpty(scripts)) {
            MNGDebugLog.e("SolteBexFactory", "initialize OM - Scripts is Empty");
            return html;
        } else {
            // Set before the verification URL check, so a call with scripts but no verification
            // URL still makes the manager available.
            this.scriptsLoaded = true;
            if (TextUtils.isEmpty(omVerificationScriptResource)) {
                MNGDebugLog.e("SolteBexFactory", "initialize OM - omVerificationScriptURL is Empty");
                return html;
            } else {
                ArrayList sessions = this.sessions;

                // If this WebView, or a view inside it, already has a session, only the script
                // content is injected, with no second session and no verification tag.
                for (Object obj : sessions) {
                    OmidSession session = (OmidSession) obj;
                    View view = webView;
                    if (isViewInSession(session, view)) {
                        return ScriptInjector.injectScriptContentIntoHtml(scripts, html);
                    }
                }
                // The session is added before the HTML is rewritten, so later lookups by this
                // WebView find it.
                this.sessions.add(new OmidSession(webView, partner, creativeType));
                String htmlWithScript;
                // Example: for "<html><body>x</body></html>" indexOf returns 13 and the script tag
                // goes right before the closing body tag; only the first "</body>" is used, and
                // without one the tag is appended at the end.
                if (html.contains("</body>")) {
                    int bodyEndIndex = html.indexOf("</body>");
                    StringBuilder sb = new StringBuilder(html);
                    sb.insert(bodyEndIndex, "<script type=\"text/JavaScript\" src=\""
                            + omVerificationScriptResource
                            + "\"></script>"
                    );
                    htmlWithScript = sb.toString();
                } else {
                    htmlWithScript = html
                            + "<script type=\"text/JavaScript\" src=\""
                            + omVerificationScriptResource
                            + "\"></script>";
                }
                 MNGDebugLog.e("SolteBexFactory", "initialize OM - OK");
                 // The library's ScriptInjector adds the OM script content last, into HTML that
                 // already holds the verification tag.
                 return ScriptInjector.injectScriptContentIntoHtml(scripts, htmlWithScript);
            }
        }
    }


    /**
     * Registers an OM session for the given ad view.
     */
    public final void registerSession(
        View adView,
        boolean isVideo,
        String creativeType,
        String omVerificationScriptURL,
        String omVerificationVendorKey,
        String omVerificationParameters,
        String contentUrl,
        boolean isNativeAd
    ) {
        // Registration stops early when not initialized, when creativeType is empty or when the
        // vendor key is empty; scriptsLoaded is set between the second and third checks.
        if (!initialized) {
            return;
        }
        if (TextUtils.isEmpty(creativeType)) {
            MNGDebugLog.e("SolteBexFactory", "initialize OM - Scripts is Empty");
            return;
        }
        scriptsLoaded = true;

        if (TextUtils.isEmpty(omVerificationVendorKey)) {
            MNGDebugLog.e("SolteBexFactory","initialize OM - Vendor Key is Empty");
            return;
        }

        // There is no need to register another related session targeting the same ad view
        for (Object obj : sessions) {
            if (isViewInSession((OmidSession) obj, adView)) {
                return;
            }
        }
        MNGDebugLog.e("SolteBexFactory", "initialize OM - OK");
        // Every new session receives the partner held by this manager.
        sessions.add(new OmidSession(
            adView,
            partner,
            isVideo,
            creativeType,
            omVerificationScriptURL,
            omVerificationVendorKey,
            omVerificationParameters,
            contentUrl,
            isNativeAd

        ));
    }

    /**
     * Depth-first search: true if v is the session's view or any descendant of v is. Example: for
     * a container whose second child is the registered WebView it checks the container, recurses
     * into child 0, then child 1, and returns true.
     */
    public static boolean isViewInSession(OmidSession session, View v) {
        if (session.adView.equals(v)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            int i = 0;
            while (i < ((ViewGroup) v).getChildCount()) {
                if (!isViewInSession(session, ((ViewGroup) v).getChildAt(i))) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * True unless both initialized and scriptsLoaded are set.
     */
    public final boolean isUnavailable() {
        return !this.scriptsLoaded || !this.initialized;
    }

    /**
     * Marks each non-null view as a friendly obstruction with purpose OTHER and no detail text on
     * the first matching session, so overlays such as close buttons are not counted against
     * viewability.
     */
    public final void registerOBS(View adView, View... views) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                // A session ended by endSession is rejected; the exception is caught below like
                // any other.
                if (((OmidSession) next).sessionState == -10) {
                    throw new IllegalStateException("adding obstruction for a session that has not been created");
                }

                View[] obstructionViews = views;
                int i = 0;

                for (int n = obstructionViews.length; i < n; ++i) {
                    View obstruction = obstructionViews[i];
                    if (obstruction != null) {
                        ((OmidSession) next).adSession.addFriendlyObstruction(obstruction, FriendlyObstructionPurpose.OTHER, null);
                    }
                }
            } catch (Exception e) {
            }
            // Only the first matching session is handled, a pattern every per-view method below
            // repeats.
            break;
        }
    }


    /**
     * Delegates to startAdSession; calling before createSession or twice is rejected there and
     * silently ignored here.
     */
    public final void startSession(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.startAdSession();
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Reports an impression only from state 20 and moves the session to 30, so a second impression
     * on the same session throws and is ignored; a session without an ad session is skipped.
     */
    public final void signalImpression(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                if (session.adSession != null) {
                    if (session.sessionState != 20) {
                        throw new IllegalStateException("Signaling impression on a session that either has not been started or has been stopped.");
                    }

                    AdEvents adEvents = session.adEvents;
                    if (adEvents == null) {
                        throw new IllegalStateException("Unable to signal impression, no ad event was created");
                    }

                    adEvents.impressionOccurred();
                    session.sessionState = 30;
                }

            } catch (Exception e) {
            }

            break;
        }
    }


    /**
     * Sends the plain loaded event; unlike signalImpression it neither checks nor changes
     * sessionState.
     */
    public final void signalLoaded(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                if (session.adSession != null) {
                    AdEvents adEvents = session.adEvents;
                    if (adEvents == null) {
                        throw new IllegalStateException("Unable to signal impression, no ad event was created");
                    }

                    adEvents.loaded();
                }

                // Returning here ends the search just as the break below would.
                return;
            } catch (Exception e) {
            }

            break;
        }
    }


    /**
     * Builds VAST properties for non-skippable media in standalone position with the given
     * autoplay flag and sends them through AdEvents, so it needs isVideo and adEvents but not
     * mediaEvents.
     */
    public final void signalVideoLoaded(View adView, boolean autoPlay) {
        if (isUnavailable()) {
            return;
        }

        for (Object next : sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                if (!session.isVideo) {
                    throw new IllegalStateException("Unable to signal video loaded, target is not a video.");
                }

                if (session.adEvents == null) {
                    throw new IllegalStateException("Unable to signal Video Loaded, no ad event was created");
                }

                VastProperties vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, Position.STANDALONE);
                session.adEvents.loaded(vastProperties);
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * This and each media signal below go through requireVideoEvents, so on a display session or
     * one not yet created it throws and is ignored instead of reaching MediaEvents.
     */
    public final void signalComplete(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.complete();
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Quartile and midpoint calls are forwarded as they come; this class tracks no playback
     * progress of its own.
     */
    public final void signalMidpoint(View adView) {
        if (isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.midpoint();
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Pause and resume, like buffer start and finish, are separate calls that nothing here pairs,
     * so the caller keeps them balanced.
     */
    public final void signalPause(View adView) {
        if (isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.pause();
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Same guard and first-match lookup as the other media signals; only the library call differs.
     */
    public final void signalBufferStart(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.bufferStart();
            } catch (Exception e) {
            }
            break;
        }
    }

    public final void signalBufferFinish(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.bufferFinish();
            } catch (Exception e) {
            }
            break;
        }
    }

    public final void signalResume(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.resume();
            } catch (Exception e) {
            }
            break;
        }
    }

    public final void signalFirstQuartile(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.firstQuartile();
            } catch (Exception e) {
            }
            break;
        }
    }

    public final void signalThirdQuartile(View adView) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.thirdQuartile();
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Passes the media duration in seconds and the player volume straight to the library, which
     * checks them; any rejection is swallowed here.
     */
    public final void start(View adView, float duration, float mediaPlayerVolume) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.start(duration, mediaPlayerVolume);
            } catch (Exception e) {
            }
            break;
        }
    }


    /**
     * Forwards a user interaction such as a click; only video sessions accept it because of
     * requireVideoEvents.
     */
    public final void adUserInteraction(View adView, InteractionType interactionType) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.adUserInteraction(interactionType);
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Forwards a player state change such as entering fullscreen, under the same video-only guard.
     */
    public final void playerStateChange(View adView, PlayerState playerState) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.playerStateChange(playerState);
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Reports a new player volume; the value reaches the library unchanged.
     */
    public final void volumeChange(View adView, float volume) {
        if (this.isUnavailable()) {
            return;
        }

        for (Object next : this.sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.requireVideoEvents();
                session.mediaEvents.volumeChange(volume);
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * Delegates to createAdSession on the first matching session; a repeat call does nothing
     * there, and a missing view, context or configuration throws and is ignored.
     */
    public final void createSession(View adView) {
        if (isUnavailable()) {
            return;
        }

        for (Object next : sessions) {
            if (!isViewInSession((OmidSession) next, adView)) {
                continue;
            }

            try {
                OmidSession session = (OmidSession) next;
                session.createAdSession();
            } catch (Exception e) {
            }

            break;
        }
    }


    /**
     * Unlike the other per-view methods it handles every matching session, not just the first.
     */
    public final void endSession(View adView) {
        if (isUnavailable()) {
            return;
        }

        ArrayList sessions = this.sessions;
        // Walking from the end keeps remove(index) from shifting entries still to be visited.
        for (int index = sessions.size() - 1; index >= 0; index--) {
            if (isViewInSession((OmidSession) sessions.get(index), adView)) {
                OmidSession session = (OmidSession) sessions.get(index);
                AdSession adSession = session.adSession;
                // Finishes the library session and drops its references; a session never created
                // is still marked ended and removed.
                if (adSession != null) {
                    adSession.finish();
                    MNGDebugLog.d("MAdvertiseOMStaticAd", "Finish omsdk session.");
                    session.adSession = null;
                    session.sessionConfiguration = null;
                    session.sessionContext = null;
                    session.adView = null;
                }
                // With -10 set, any remaining reference to this session is refused by
                // startAdSession and registerOBS.
                session.sessionState = -10;
                sessions.remove(index);
            }
        }

    }

}
