/*
 * Reacts to configuration-change broadcasts by reading the display rotation and, only when it
 * differs from the last seen value, telling the owner's current web view that its configuration
 * changed. Broadcasts are ignored until the public context field is assigned, and that field, not
 * the context passed to onReceive, is used to look up the window service.
 */
package com.soltebex.sdk.perf.mraid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

public final class OrientationReceiver extends BroadcastReceiver {

    public final MraidContainerView owner;
    public Context context;
    /**
     * Starting at -1, which no rotation value equals, makes the first configuration change always
     * count as a rotation change.
     */
    public int lastRotation = -1;

    public OrientationReceiver(MraidContainerView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.context == null) {
            return;
        }
        if (Intent.ACTION_CONFIGURATION_CHANGED.equals(intent.getAction())) {
            WindowManager wm = (WindowManager) this.context.getSystemService("window");
            if (wm != null) {
                int rotation = wm.getDefaultDisplay().getRotation();
                // Configuration changes that leave the rotation unchanged do not reach the web
                // view.
                if (rotation != this.lastRotation) {
                    this.lastRotation = rotation;
                    MraidWebView webView = this.owner.getCurrentMraidWebView();
                    if (webView != null) {
                        webView.onConfigurationChanged(null);
                    }
                }
            }
        }
    }
}
