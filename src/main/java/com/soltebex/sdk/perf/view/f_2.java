package com.soltebex.sdk.perf.view;

/**
 * The SDK's video player's listener (the minified name its kind classes implement): a() tells
 * that the video has played to its end.
 */
public interface f_2 {
    void a();
}
