/*
 * Runnable that performs one of two sends, chosen by mode. Mode 0 posts stored tracking requests
 * while holding the AnalyticsManager singleton's lock, which must already exist; any other value
 * uploads data under AnalyticsUploader.lock.
 */
package com.soltebex.util.analytics;

import android.content.Context;

import com.soltebex.util.AnalyticsUploader;
import com.soltebex.util.MNGDebugLog;

public final class TrackingSendTask implements Runnable {

    public final int mode;
    public final Context context;

    public TrackingSendTask(Object obj, Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (AnalyticsManager.instance) {
                    AnalyticsManager.sendTrackingRequests(this.context);
                }
                return;
            default:
                synchronized (AnalyticsUploader.lock) {
                    try {
                        AnalyticsUploader.uploadData(this.context);
                    } catch (OutOfMemoryError | Exception e) {
                        MNGDebugLog.e("j", "Send data did fail");
                    }
                }
                return;
        }
    }
}
