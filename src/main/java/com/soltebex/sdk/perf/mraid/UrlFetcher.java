/*
 * Background thread that reads the response body at url as a string and hands it to the attached
 * MraidWebView, or reports a load failure to it. On both paths it then clears the view's
 * urlFetcher reference. The connection is disconnected in finally either way.
 */
package com.soltebex.sdk.perf.mraid;

import com.soltebex.sdk.perf.util.AdUtils;
import com.soltebex.sdk.perf.util.SafeUrlConnection;

import java.net.HttpURLConnection;

import app.invalidation.TaskRunner;

public final class UrlFetcher extends Thread {
    public HttpURLConnection connection;
    public String content;
    public String url;
    public MraidWebView webView;

    @Override
    public final void run() {
        super.run();
        try {
            try {
                HttpURLConnection openConnection2 = SafeUrlConnection.openConnection2(this.url);
                this.connection = openConnection2;
                this.content = AdUtils.readStream(openConnection2.getInputStream());
                // webView is read under this fetcher's own monitor; when it is null, the result or
                // failure is dropped.
                synchronized (this) {
                    MraidWebView mraidWebView = this.webView;
                    if (mraidWebView != null) {
                        // View.post moves delivery of the content onto the UI thread.
                        mraidWebView.post(new TaskRunner(mraidWebView, this.content, this.url, 4));
                        mraidWebView.urlFetcher = null;
                    }
                }
            } catch (Exception unused) {
                synchronized (this) {
                    MraidWebView mraidWebView = this.webView;
                    if (mraidWebView != null) {
                        // The failure callback runs directly on this background thread and is not
                        // posted.
                        mraidWebView.loadListener.onLoadFailed();
                        mraidWebView.urlFetcher = null;
                    }
                }
            }
        } finally {
            HttpURLConnection httpURLConnection = this.connection;
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
