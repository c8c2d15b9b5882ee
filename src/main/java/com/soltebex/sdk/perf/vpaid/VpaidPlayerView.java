/*
 * Player view that turns bridge event codes into ad actions. onVpaidEvent converts the code to an
 * ordinal with ColorUtils.ordinal, looks up a case in VpaidEventMap, and acts on the VpaidAdView
 * held as the dispatcher's target. Cases 3, 4, 5 and 9 close the ad, case 8 notifies the ad
 * listener, and the rest do nothing further.
 */
package com.soltebex.sdk.perf.vpaid;

import enums.ColorUtils;

import android.content.Context;

import app.handler.ActionHandler;

public final class VpaidPlayerView extends VpaidBaseView implements VpaidAdStateListener {
    /**
     * Set by VpaidAdView when it builds the player; its target must be that VpaidAdView.
     */
    ActionHandler dispatcher;

    public VpaidPlayerView(Context context) {
        super(context);
    }

    public void onVpaidEvent(int state) {
        int n = VpaidEventMap.stateOrdinalMap[ColorUtils.ordinal(state)];
        ActionHandler dispatcher = this.dispatcher;
        switch (n) {
            default: {
                break;
            }
            case 9: {
                ((VpaidAdView) dispatcher.target).closeAd();
                break;
            }
            case 8: {
                VpaidAdView adView = (VpaidAdView) dispatcher.target;
                // The ad listener is optional.
                if (adView.adListener != null) {
                    adView.adListener.onAdShownVpaid();
                }
                break;
            }
            case 7: {
                dispatcher.getClass();
                break;
            }
            case 6: {
                dispatcher.getClass();
                break;
            }
            case 5: {
                ((VpaidAdView) dispatcher.target).closeAd();
                break;
            }
            case 4: {
                ((VpaidAdView) dispatcher.target).closeAd();
                break;
            }
            case 3: {
                ((VpaidAdView) dispatcher.target).closeAd();
                break;
            }
            case 2: {
                dispatcher.getClass();
                break;
            }
            case 1: {
                dispatcher.getClass();
                break;
            }
        }
    }
}
