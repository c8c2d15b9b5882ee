/*
 * A JavaScript-enabled WebView that runs an ad response's impression scripts by loading them as
 * the head of an otherwise empty HTML page.
 */
package com.soltebex.sdk.perf.util;

import android.content.Context;
import android.webkit.WebView;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

public final class ImpressionWebView extends WebView {
    /**
     * Holds only the "<html><head>" prefix between calls; injectImpressions appends to it and then
     * cuts it back.
     */
    public final StringBuilder htmlBuilder;

    public ImpressionWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        htmlBuilder = new StringBuilder("<html><head>");
    }

    public final void injectImpressions(MNGRequestAdResponse response) {
        // Does nothing for a null response or for a null or empty impression array.
        if (response != null && response.getScriptImpressions() != null && response.getScriptImpressions().length != 0) {
            for (int i = 0; i < response.getScriptImpressions().length; i++) {
                String impression = response.getScriptImpressions()[i];
                htmlBuilder.append(impression);
            }
            htmlBuilder.append("</head><body></body></html>");
            loadData(htmlBuilder.toString(), "text/html;charset=utf-8", "UTF-8");
            // Cutting back to the prefix length lets the next call start fresh without building a
            // new StringBuilder.
            htmlBuilder.setLength("<html><head>".length());
            // Clearing the array turns a second call with the same response into a no-op, so each
            // impression loads once.
            response.setScriptImpressions(null);
        }
    }
}
