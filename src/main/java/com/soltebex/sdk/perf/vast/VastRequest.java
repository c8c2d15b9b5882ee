/*
 * Turns a VAST response into one MNGVastConfiguration, following wrapper redirects recursively.
 * fetchConfiguration parses the payload, skips ads with a sequence above 1, and takes the first
 * inline ad that buildConfiguration can serve. A wrapper ad adds its entries to a shared
 * error-tracker list, fetches its redirect through a nested VastRequest one level deeper, and
 * layers its impressions, ad data, verification and companions onto the nested result. Failures
 * fire the collected error trackers with a numeric code.
 */
package com.soltebex.sdk.perf.vast;

import android.content.Context;
import android.text.TextUtils;

import app.ads.model.AdResponse;
import ads.vast.tracking.TrackerDispatcher;

import com.soltebex.sdk.perf.request.BaseRequest;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.request.RequestException;
import com.soltebex.sdk.perf.vast.util.CompanionCandidate;
import com.soltebex.sdk.perf.vast.util.CompanionNode;
import com.soltebex.sdk.perf.vast.util.CompanionSelector;
import com.soltebex.sdk.perf.vast.util.MNGCompanionAdConfiguration;
import com.soltebex.sdk.perf.vast.util.MNGMediaFile;
import com.soltebex.sdk.perf.vast.util.MNGVastConfiguration;
import com.soltebex.sdk.perf.vast.util.VastAdData;
import com.soltebex.sdk.perf.vast.util.VastCreativeWrapper;
import com.soltebex.sdk.perf.vast.util.VastNodeElement;

import java.util.ArrayList;
import java.util.List;

public final class VastRequest extends BaseRequest {
    /**
     * Used as prevErrors: error trackers gathered along the wrapper chain. A nested request gets
     * the same list object, so additions at any depth are visible to all.
     */
    public ArrayList collectedAds;
    /**
     * Zero for a top-level request, plus one for each wrapper followed.
     */
    public int wrapperDepth;
    public Context context;
    /**
     * Screen size copied from the builder, used for media ratio scoring and companion selection.
     */
    public int screenHeight;
    public int screenWidth;
    public MNGRequestBuilder requestBuilder;

    public VastRequest() {
        this.collectedAds = new ArrayList<>();
    }

    // leaves collectedAds unset; the caller assigns it
    public VastRequest(int unused) {
    }

    /**
     * Scans the ad parts in order and returns a configuration for the first part with at least one
     * playable file, meaning a supported MIME type, a non-empty URL and positive width and height.
     * Returns null when no part qualifies.
     */
    public MNGVastConfiguration buildConfiguration(CompanionNode root, ArrayList prevErrors) {

        for (VastAdData adPart : (ArrayList<VastAdData>) (ArrayList) root.selector.imageData) {
            MNGMediaFile mediaFile = null;
            // keep the supported file with the lowest ratio score
            double bestScore = Double.POSITIVE_INFINITY;
            // Scores are never below 1, and 1 means the file matches the screen's aspect ratio
            // exactly; the strict comparison keeps the earlier file on a tie.
            for (MNGMediaFile candidate : (ArrayList<MNGMediaFile>) adPart.unknownTrackers) {
                if (MNGMediaFile.SUPPORTED_MIME_TYPES.contains(candidate.mediaType) && !TextUtils.isEmpty(candidate.mediaUrl)) {
                    Integer fileWidth = candidate.width;
                    Integer fileHeight = candidate.height;
                    if (fileWidth != null && fileHeight != null && fileWidth.intValue() > 0 && fileHeight.intValue() > 0) {
                        double width = (double) this.screenWidth / this.screenHeight;
                        double fileRatio = (double) fileWidth.intValue() / fileHeight.intValue();
                        // e.g. a 1080x1920 screen and a 1280x720 file: ratio 1.778, score
                        // max(0.5625, 1.778) / min(0.5625, 1.778) = 3.16.
                        double score = Math.max(width, fileRatio) / Math.min(width, fileRatio);
                        if (score < bestScore) {
                            bestScore = score;
                            mediaFile = candidate;
                        }
                    }
                }
            }

            if (mediaFile != null) {
                MNGVastConfiguration vastData = new MNGVastConfiguration();
                vastData.mergeAdData(adPart);

                vastData.impressionTrackers.addAll(root.impressions);
                vastData.clickThroughUrl = adPart.clickThroughUrl;
                vastData.mediaFile = mediaFile;
                vastData.duration = adPart.duration;
                List errorTrackers = vastData.errorTrackers;
                // Outer wrappers' error trackers come before this ad's own.
                errorTrackers.addAll(prevErrors);
                errorTrackers.addAll(root.errors);


                CompanionSelector companionSelector = root.selector;
                // Companions are chosen separately for the portrait slot (argument 2) and the
                // landscape slot (argument 1) from the same screen size.
                vastData.portraitCompanionAd = companionSelector.selectCompanion(this.screenWidth, this.screenHeight, 2);
                vastData.landscapeCompanionAd = companionSelector.selectCompanion(this.screenWidth, this.screenHeight, 1);

                return vastData;
            }
        }

        return null;
    }

    @Override
    public final Object execute() {
        return fetchConfiguration(null, null);
    }

    /**
     * Reads screen size and context from builder before parsing, so builder must be non-null.
     * Returns null when no ad yields a configuration; any exception fires prevErrors with code 1
     * and also yields null.
     */
    @Override
    public MNGVastConfiguration fetchConfiguration(String data, MNGRequestBuilder builder) {

        MNGVastConfiguration configuration = null;
        ArrayList prevErrors = collectedAds;

        try {
            this.screenHeight = builder.height;
            this.screenWidth = builder.width;
            this.requestBuilder = builder;
            this.context = builder.context;
            AdResponse adResponse = new AdResponse(10, false);
            adResponse.parse(data);

            if (!((ArrayList) adResponse.ads).isEmpty()) {
                for (VastCreativeWrapper wrapper : (ArrayList<VastCreativeWrapper>) (ArrayList) adResponse.ads) {
                    if (wrapper.sequence > 1) {
                        continue;
                    }

                    CompanionSelector companionSelector;
                    ArrayList impressions;
                    if (wrapper.linearNode != null) {
                        // An inline ad without playable media does not end the loop; the next ad
                        // is tried.
                        configuration = buildConfiguration(wrapper.linearNode, prevErrors);
                        if (configuration != null) {
                            break;
                        }
                    } else if (wrapper.trackingNode != null) {
                        VastNodeElement root = wrapper.trackingNode;
                        // The wrapper's list joins the shared error list before the redirect is
                        // followed, so a failure deeper in the chain still fires it.
                        prevErrors.addAll(root.ads);

                        configuration = null;
                        String redirectUrl = root.wrapperUrl;

                        companionSelector = root.selector;
                        // Only depths below 5 follow a redirect, so nested requests reach depth 5
                        // at most and a depth-5 wrapper stops there.
                        if (!TextUtils.isEmpty(redirectUrl) && wrapperDepth < 5) {
                            try {
                                VastRequest request = new VastRequest(0);
                                request.collectedAds = prevErrors;
                                request.wrapperDepth = wrapperDepth + 1;
                                configuration = (MNGVastConfiguration) request.request(redirectUrl, builder);
                            } catch (RequestException e) {
                                // A failed nested fetch fires the collected trackers with code 2
                                // and leaves configuration null, so the loop moves to the next ad.
                                TrackerDispatcher.getInstance().sendTrackers(prevErrors, 2, null, null, this.context);
                            }
                        }

                        if (configuration == null) {
                            continue;
                        }

                        impressions = root.impressions;
                        // Each wrapper level adds its impressions and ad data on top of the nested
                        // result, so trackers from every level are kept.
                        configuration.impressionTrackers.addAll(impressions);

                        for (VastAdData adData : (ArrayList<VastAdData>) (ArrayList) companionSelector.imageData) {
                            configuration.mergeAdData(adData);
                        }

                        // This wrapper's verification replaces whatever the nested result held.
                        configuration.verification = root.verification;

                        MNGCompanionAdConfiguration landscapeCompanion = configuration.landscapeCompanionAd;
                        MNGCompanionAdConfiguration portraitCompanion = configuration.portraitCompanionAd;

                        // When the nested result already has both companions, they are kept and
                        // only gain the click and creative-view trackers of this wrapper's
                        // candidates that carry no image data.
                        if (landscapeCompanion != null && portraitCompanion != null) {

                            for (CompanionCandidate candidate : (ArrayList<CompanionCandidate>) (ArrayList) companionSelector.candidates) {
                                if (TextUtils.isEmpty((String) candidate.resourceData.imageData)) {
                                    portraitCompanion.clickTrackers.addAll(candidate.clickTrackers);
                                    portraitCompanion.creativeViewTrackers.addAll(candidate.creativeViewTrackers);

                                    landscapeCompanion.clickTrackers.addAll(candidate.clickTrackers);
                                    landscapeCompanion.creativeViewTrackers.addAll(candidate.creativeViewTrackers);
                                }
                            }
                            return configuration;
                        }

                        // Otherwise both companions are picked from this wrapper's selector,
                        // replacing any single companion the nested result had.
                        configuration.portraitCompanionAd = companionSelector.selectCompanion(this.screenWidth, this.screenHeight, 2);
                        configuration.landscapeCompanionAd = companionSelector.selectCompanion(this.screenWidth, this.screenHeight, 1);

                        return configuration;
                    }
                }

            } else if (prevErrors != null)

            {
                // An empty ad list fires prevErrors with code 3 inside a redirect chain and code 5
                // at the top level.
                TrackerDispatcher.getInstance().sendTrackers(prevErrors, wrapperDepth > 0 ? 3 : 5, null, null, this.context);
            }

        } catch (Exception e) {

            TrackerDispatcher.getInstance().sendTrackers(prevErrors, 1, null, null, this.context);
            configuration = null;

        }

        return configuration;
    }
}
