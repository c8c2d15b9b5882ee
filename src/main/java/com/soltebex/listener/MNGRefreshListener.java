package com.soltebex.listener;

/**
 * Outcome of a banner's automatic reload. Java, so Kotlin implementers may declare either
 * nullability.
 */
public interface MNGRefreshListener {
    void onRefreshSucceed();

    void onRefreshFailed(Exception exception);
}
