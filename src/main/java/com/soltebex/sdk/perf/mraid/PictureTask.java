/*
 * Runs one of two results of storing a picture, chosen by kind. Kind 0 shows a short success toast
 * using the container's context. Any other kind sends a storePicture error to the bridge of the
 * container's current web view; when there is no current web view, nothing happens.
 */
package com.soltebex.sdk.perf.mraid;

import android.content.Context;
import android.widget.Toast;

public final class PictureTask implements Runnable {

    public final int kind;
    public final MraidViewListener owner;

    public PictureTask(MraidViewListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.owner.container.getContext();
                Toast.makeText(context, "Image successfully saved.", Toast.LENGTH_SHORT).show();
                break;

            // The error names the storePicture action, so the script side can tell which request
            // failed.
            default:
                MraidWebView mraidWebView = this.owner.container.getCurrentMraidWebView();
                if (mraidWebView != null) {
                    MraidBridge bridge = mraidWebView.getMraidBridge();
                    bridge.notifyErrorEvent("storePicture", "Failed to store picture");
                }
                break;
        }
    }
}
