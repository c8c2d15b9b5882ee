/*
 * Routes a tap on a native ad button to the view's ad listener. The action code fixed at
 * construction picks the callback: the view builds one instance with code 0 for its yes button and
 * one with code 1 for its no button.
 */
package com.soltebex.sdk.appsfire.view;

import android.view.View;

public final class AdButtonClickListener implements View.OnClickListener {
    public final int action;
    public final NativeAdView adView;

    public AdButtonClickListener(NativeAdView adView, int action) {
        this.action = action;
        this.adView = adView;
    }

    // Action 0 reports a click on the ad, any other action reports that it was closed
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // With no listener set, the tap does nothing.
                if (adView.adListener != null) {
                    adView.adListener.onAdClicked();
                    return;
                }
                return;
            }
            default: {
                if (adView.adListener != null) {
                    adView.adListener.onAdClosed();
                }
                break;
            }
        }
    }
}
