/*
 * Shows or hides the bridge's play button on the UI thread: kind 0 hides it and any other kind
 * shows it. The bridge posts these from its JavaScript callbacks.
 */
package com.soltebex.sdk.perf.vpaid;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    final int kind;
    final VpaidJsBridge bridge;

    public VisibilityRunnable(VpaidJsBridge bridge, int i) {
        this.kind = i;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                bridge.view.playButton.setVisibility(View.GONE);
                return;
            }
            default: {
                bridge.view.playButton.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
