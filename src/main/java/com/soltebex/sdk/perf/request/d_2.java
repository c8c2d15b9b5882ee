package com.soltebex.sdk.perf.request;

/**
 * Told the outcome of an AdRequestTask, on the task's thread. The minified name is what the
 * implementers name; Java, so Kotlin implementers may declare either nullability.
 */
public interface d_2 {
    void onTaskSucceed(MNGRequestAdResponse response);

    void onTaskFailed(Exception exception);
}
