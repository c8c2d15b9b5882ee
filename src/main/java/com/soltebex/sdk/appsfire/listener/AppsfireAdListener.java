package com.soltebex.sdk.appsfire.listener;

/** Told when the user taps the full-screen native ad's yes button (a click) or its no button (closed). */
public interface AppsfireAdListener {
    void onAdClicked();

    void onAdClosed();
}
