package com.soltebex.sdk.perf.vast.util;

import java.util.ArrayList;

import xml.DatabaseQueries;

/**
 * Holds a companion ad candidate with its size, click data and resource data.
 */
public final class CompanionCandidate extends DatabaseQueries {
    /**
     * Width and height are Integer, so they can be null. CompanionSelector skips any candidate
     * whose width or height is null or not positive.
     */
    public String clickThroughUrl;
    public ArrayList clickTrackers;
    public ArrayList creativeViewTrackers;
    public CompanionSelector resourceData;
    public Integer width;
    public Integer height;

    public CompanionCandidate(Object node) {
        super(node);
    }
}
