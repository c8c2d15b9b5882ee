package com.soltebex.sdk.perf.util;

import com.soltebex.util.MNGDebugLog;

import decoding.SimpleDecoder;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Mode 0 sends a request to a URL string, and mode 1 runs a SimpleDecoder loop.
 */
public final class TaskThread extends Thread {
    public final int mode;
    public final Object target;

    public TaskThread(String str) {
        this.mode = 0;
        this.target = str;
    }

    public TaskThread(SimpleDecoder task) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 1;
        this.target = task;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = (String) this.target;
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    // Opening the input stream sends the request, but the body is never read.
                    // Errors are only logged, and disconnect always runs.
                    httpURLConnection.getInputStream();
                } catch (Exception e) {
                    MNGDebugLog.d("BlueStackHttpURLCall", "Url: " + str + " error: " + e.getMessage());
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                break;
            default:
                SimpleDecoder task = (SimpleDecoder) this.target;
                try {
                    // Decoding repeats until decode() returns false. An interruption ends the
                    // thread with IllegalStateException.
                    while (task.decode()) {
                    }
                } catch (InterruptedException e4) {
                    throw new IllegalStateException(e4);
                }
        }
    }
}
