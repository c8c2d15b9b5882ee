/*
 * Sends a single GET request to a URL on its own thread, ignoring the response and logging any
 * failure.
 */
package com.soltebex.sdk.perf.util;

import com.soltebex.util.MNGDebugLog;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Mode 0 sends a request to a URL string. (Mode 1, a copy of media3's SimpleDecoder loop, is in
 * TaskThreadLibraryKinds.java, left out.)
 */
public final class TaskThread extends Thread {
    /**
     * Always 0 from the only constructor, so run takes the request branch.
     */
    public final int mode;
    public final Object target;

    public TaskThread(String str) {
        this.mode = 0;
        this.target = str;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = (String) this.target;
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    // Fetching the input stream is what sends the request; the body is never read.
                    httpURLConnection.getInputStream();
                } catch (Exception e) {
                    // Any exception, including a malformed URL, is logged with the URL instead of
                    // being thrown.
                    MNGDebugLog.d("BlueStackHttpURLCall", "Url: " + str + " error: " + e.getMessage());
                } finally {
                    // Disconnect runs after a failure too, but is skipped when opening the
                    // connection itself threw.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                break;
        }
    }
}
