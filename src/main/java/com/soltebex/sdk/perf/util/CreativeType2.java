package com.soltebex.sdk.perf.util;

/**
 * Creative type of Ads for Ad format :  HTML, IMAGE, VAST, VIDEO
 *
 */
public enum CreativeType2 {
    /**
     * Declaration order fixes each ordinal(), so reordering changes those values.
     */
    HTML,
    IMAGE,
    VAST,
    VIDEO;
}
