/*
 * Reads tracking URLs for named events out of a VAST ad node and turns them into tracker objects.
 * It also holds the trackers, skip offset, duration and click-through URL that
 * MNGVastConfiguration.mergeAdData copies. getTrackingUrls does the XML walk through the inherited
 * findNode, findNodes and getNodeText. The three create methods wrap each URL as a plain,
 * fractional or repeatable tracker.
 */
package com.soltebex.sdk.perf.vast.util;

import java.util.ArrayList;
import java.util.Collections;

import org.w3c.dom.Node;

import xml.DatabaseQueries;

/**
 * Trackers and settings read from a VAST ad node.
 */
public final class VastAdData extends DatabaseQueries {
    /**
     * Copied into the configuration by mergeAdData only when that configuration has no skip offset
     * yet.
     */
    public Integer skipOffset;
    public Integer duration;
    public ArrayList absoluteProgressTrackers;
    public ArrayList fractionTrackers;
    public ArrayList muteTrackers;
    public ArrayList startTrackers;
    public ArrayList fullscreenTrackers;
    public ArrayList exitTrackers;
    public ArrayList unmuteTrackers;
    public ArrayList midpointTrackers;
    public ArrayList pauseTrackers;
    public ArrayList resumeTrackers;
    public ArrayList completeTrackers;
    public ArrayList closeTrackers;
    public ArrayList skipTrackers;
    public ArrayList clickTrackers;
    public ArrayList viewableTrackers;
    public ArrayList additionalTrackers;
    public String clickThroughUrl;
    /** The linear creative's media files (MNGMediaFile). */
    public ArrayList unknownTrackers;

    public VastAdData(Object node) {
        super(node);
    }

    /**
     * One MNGTracker per URL, in the order getTrackingUrls returns them, with both flags false.
     */
    public final ArrayList createTrackers(String event) {
        ArrayList trackingUrls = this.getTrackingUrls(event);
        ArrayList trackers = new ArrayList();
        for (String trackingUrl : (ArrayList<String>) trackingUrls) {
            trackers.add(new MNGTracker(trackingUrl));
        }


        return trackers;
    }


    /**
     * Every tracker for this event gets the same fraction; with 0.25, each URL becomes a tracker
     * at a quarter of playback.
     */
    public final ArrayList createFractionalTrackers(String event, float fraction) {
        ArrayList trackers = new ArrayList();
        for (String trackingUrl : (ArrayList<String>) this.getTrackingUrls(event)) {
            trackers.add(new MNGFractionalProgress(trackingUrl, fraction));
        }
        return trackers;
    }

    /**
     * Same as createTrackers, except each tracker's repeatable flag is set to the given value.
     */
    public final ArrayList createRepeatableTrackers(String event, boolean isRepeatable) {
        ArrayList trackers = new ArrayList();
        for (String trackingUrl : (ArrayList<String>) this.getTrackingUrls(event)) {
           MNGTracker tracker= new MNGTracker(trackingUrl);

            tracker.repeatable=isRepeatable;
            trackers.add(tracker);
        }
        return trackers;
    }

    /**
     * Returns an empty list, never null, when findNode finds no TrackingEvents node. It passes
     * "event" and a one-element list holding the event name to findNodes, and skips any Tracking
     * entry whose text is null.
     */
    public final ArrayList getTrackingUrls(String event) {
        ArrayList trackingUrls = new ArrayList();
        Node trackingEventsNode = findNode((Node) node, "TrackingEvents", null, null);
        if (trackingEventsNode == null) {
            return trackingUrls;
        } else {
            for (Node urlNode : (ArrayList<Node>) findNodes(trackingEventsNode, "Tracking", "event", Collections.singletonList(event))) {
                String text = getNodeText(urlNode);
                if (text != null) {
                    trackingUrls.add(text);
                }
            }

            return trackingUrls;
        }
    }
}
