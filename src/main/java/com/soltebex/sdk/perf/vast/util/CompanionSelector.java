/*
 * Chooses, from a list of companion candidates, the one whose fitted size best matches a requested
 * shape, and builds its configuration. For each resource type from ColorUtils.getResourceTypes(1),
 * it checks every candidate that has a positive width and height. It shrinks the candidate to fit
 * the requested box, turns it into an MNGResource when it is resource type 1 with an image MIME
 * type, and scores it by the larger aspect ratio over the smaller. The lowest score wins. The same
 * class also serves as a candidate's resource holder, where imageData carries the URL and
 * candidates the MIME type.
 */
package com.soltebex.sdk.perf.vast.util;

import enums.ColorUtils;

import android.graphics.Point;

import java.io.Serializable;
import java.util.ArrayList;

import xml.DatabaseQueries;

/**
 * Picks the companion ad among the candidates whose aspect ratio best matches the requested one.
 */
public final class CompanionSelector extends DatabaseQueries {
    /**
     * On the selector this is the candidate list, cast to an ArrayList of CompanionCandidate; on a
     * candidate's resource data it is the MIME type string.
     */
    public Serializable candidates;
    /**
     * On a candidate's resource data, the image URL string.
     */
    public Serializable imageData;

    /**
     * Returns null when the list is empty or no candidate yields an image resource. Sizes are only
     * scaled down: a candidate that already fits keeps its own size.
     */
    public MNGCompanionAdConfiguration selectCompanion(int desiredWidthDp, int desiredHeightDp, int orientation) {
        MNGCompanionAdConfiguration bestCompanion = null;
        // Every score is at least 1, so the first scored candidate always replaces this starting
        // value.
        double bestRatio = Double.POSITIVE_INFINITY;
        int[] resourceTypes = ColorUtils.getResourceTypes(1);
        int typeCount = resourceTypes.length;

        for (int typeIndex = 0; typeIndex < typeCount; ++typeIndex) {
            int resourceType = resourceTypes[typeIndex];

            for (CompanionCandidate candidate : (ArrayList<CompanionCandidate>) candidates) {
                // A candidate with a missing or non-positive width or height is skipped before any
                // division.
                if (candidate.width != null && candidate.height != null && candidate.width > 0 && candidate.height > 0) {
                    Point dimensions = new Point(candidate.width, candidate.height);
                    int limit;
                    int otherDimension;

                    // The side compared against the limit depends on orientation. The candidate
                    // height is checked against the other dimension.
                    if (2 == orientation) {
                        limit = desiredWidthDp;
                        otherDimension = desiredHeightDp;
                    } else {
                        limit = desiredHeightDp;
                        otherDimension = desiredWidthDp;
                    }

                    int width = dimensions.x;
                    int height = dimensions.y;

                    // Scale the candidate down when it exceeds the limit
                    if (width > limit || height > otherDimension) {
                        Point scaledSize = new Point();

                        // Example with orientation 2, a 480x320 request and a 600x300 candidate:
                        // 600/480 = 1.25 and 300/320 = 0.9375, so width is the tighter side and
                        // the size becomes 480 x (int)(300/1.25) = 240.
                        float scaleFactor = (float) width / (float) limit;
                        float desiredScaleFactor = (float) height / (float) otherDimension;
                        // The side with the larger factor is pinned to its bound. This keeps both
                        // sides inside the box and the shape unchanged, apart from integer
                        // truncation.
                        if (scaleFactor >= desiredScaleFactor) {
                            scaledSize.x = limit;
                            scaledSize.y = (int) ((float) height / scaleFactor);
                        } else {
                            scaledSize.x = (int) ((float) width / desiredScaleFactor);
                            scaledSize.y = otherDimension;
                        }

                        // A negative result is dropped and the unscaled size is kept.
                        if (scaledSize.x >= 0 && scaledSize.y >= 0) {
                            dimensions = scaledSize;
                        }
                    }

                    width = dimensions.x;
                    height = dimensions.y;

                    CompanionSelector resourceData = candidate.resourceData;
                    String resourceUrl = (String) resourceData.imageData;
                    String creativeType;
                    MNGResource resource = null;
                    // A resource is built only for type 1 with a URL and a MIME type listed in
                    // IMAGE_MIME_TYPES, and it always gets creative type 1.
                    if (resourceType == 1 && resourceUrl != null
                            && (creativeType = (String) resourceData.candidates) != null
                            && MNGResource.IMAGE_MIME_TYPES.contains(creativeType)) {
                        resource = new MNGResource();
                        resource.url = resourceUrl;
                        resource.resourceType = resourceType;
                        resource.creativeType = 1;
                        resource.width = width;
                        resource.height = height;
                    }

                    if (resource != null) {
                        double desiredAspectRatio;
                        double candidateAspectRatio;
                        if (2 == orientation) {
                            desiredAspectRatio = (double) desiredWidthDp / (double) desiredHeightDp;
                        } else {
                            desiredAspectRatio = (double) desiredHeightDp / (double) desiredWidthDp;
                        }
                        // The candidate side is always width over height of the fitted size, while
                        // the requested ratio flips with orientation.
                        candidateAspectRatio = (double) dimensions.x / (double) dimensions.y;

                        // Dividing the larger by the smaller gives 1 for a perfect match in either
                        // order. In the example above, 1.5 requested against 480/240 = 2.0 scores
                        // 2.0/1.5 ≈ 1.33.
                        double aspectRatio = Math.max(desiredAspectRatio, candidateAspectRatio) / Math.min(desiredAspectRatio, candidateAspectRatio);
                        // Strict less-than keeps the earliest candidate on a tie, across resource
                        // types as well.
                        if (aspectRatio < bestRatio) {
                            int candidateWidth = dimensions.x;
                            int candidateHeight = dimensions.y;
                            ArrayList candidateCreativeViewTrackers = candidate.creativeViewTrackers;
                            ArrayList candidateClickTrackers = candidate.clickTrackers;
                            String candidateClickThroughUrl = candidate.clickThroughUrl;
                            bestCompanion = new MNGCompanionAdConfiguration(candidateWidth, candidateHeight, resource, candidateClickThroughUrl, candidateCreativeViewTrackers, candidateClickTrackers);
                            bestRatio = aspectRatio;
                        }
                    }
                }
            }
        }

        return bestCompanion;
    }

    /**
     * Passes the node to DatabaseQueries; the public fields are not set here.
     */
    public CompanionSelector(Object node) {
        super(node);
    }
}
