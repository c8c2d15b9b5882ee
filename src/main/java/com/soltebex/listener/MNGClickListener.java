package com.soltebex.listener;

/** Told when the user taps an ad the factory shows. */
public interface MNGClickListener {
    void onAdClicked();
}
