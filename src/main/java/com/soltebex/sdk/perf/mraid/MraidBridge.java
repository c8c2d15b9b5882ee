/*
 * Sends MRAID state and error notices into the ad's web view by loading javascript: URLs, quoting
 * each string argument with JSONObject.quote, and formats Rects as comma-separated text.
 */
package com.soltebex.sdk.perf.mraid;

import android.graphics.Rect;

import java.util.Locale;

import org.json.JSONObject;

public final class MraidBridge {
    public MraidWebView webView;
    /** The container's listener while the bridge's web view is in use; cleared when it is released. */
    public MraidEventListener listener;

    /**
     * Example: a Rect from (10,20) to (110,70) gives "100,50".
     */
    public static String sizeToString(Rect rect) {
        return rect.width() + "," + rect.height();
    }

    public final void setState(int i) {
        StringBuilder sb = new StringBuilder("mraidbridge.setState(");
        String state;
        // Codes 1 to 5 map to loading, default, expanded, hidden and resized, and any other code
        // throws NullPointerException; for example, 3 sends mraidbridge.setState("expanded").
        if (i == 1) {
            state = "LOADING";
        } else if (i == 2) {
            state = "DEFAULT";
        } else if (i == 3) {
            state = "EXPANDED";
        } else if (i == 4) {
            state = "HIDDEN";
        } else if (i == 5) {
            state = "RESIZED";
        } else {
            throw new NullPointerException();
        }
        sb.append(JSONObject.quote(state.toLowerCase(Locale.US)));
        sb.append(")");
        executeJs(sb.toString());
    }

    public final void notifyErrorEvent(String str, String str2) {
        executeJs("window.mraidbridge.notifyErrorEvent(" + JSONObject.quote(str) + ", " + JSONObject.quote(str2) + ")");
    }

    /**
     * The same Rect gives "10,20,100,50", in the order left, top, width, height.
     */
    public static String rectToString(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    public final void executeJs(String str) {
        // A null script or an unset web view drops the call silently.
        if (str == null || this.webView == null) {
            return;
        }
        this.webView.loadUrl("javascript:".concat(str));
    }
}
