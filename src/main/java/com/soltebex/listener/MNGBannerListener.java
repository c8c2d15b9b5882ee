package com.soltebex.listener;

import android.view.View;

import com.soltebex.util.MNGFrame;

/**
 * Banner outcome from the factory. Java, so Kotlin implementers may declare either nullability.
 */
public interface MNGBannerListener {
    void bannerDidLoad(View view, int preferredHeightDp);

    void bannerDidFail(Exception exception);

    void bannerResize(MNGFrame frame);
}
