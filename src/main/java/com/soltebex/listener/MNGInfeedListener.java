package com.soltebex.listener;

import android.view.View;

/**
 * In-feed outcome from the factory. Java, so Kotlin implementers may declare either nullability.
 */
public interface MNGInfeedListener {
    void infeedDidLoad(View view, int preferredHeightDp);

    void infeedDidFail(Exception exception);
}
