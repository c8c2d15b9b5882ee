package com.soltebex.listener;

import com.soltebex.MNGNativeObject;

/**
 * Native outcome from the adapter: the native object whose fields the publisher shows in its own
 * views. Java, so Kotlin implementers may declare either nullability.
 */
public interface MNGNativeListener {
    void nativeObjectDidLoad(MNGNativeObject nativeObject);

    void nativeObjectDidFail(Exception exception);
}
