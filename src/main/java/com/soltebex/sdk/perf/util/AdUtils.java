/*
 * Static helpers for an ad SDK. They convert between dp and pixels using the display density, pin
 * RelativeLayout children to a corner, read a stream into text, and fill URL macros from a request
 * builder. They also prepare a WebView that loads a bundled player page, open landing URLs, pick a
 * recent and accurate last-known location, and parse clock-style durations. The methods share no
 * state, and only getScreenWidthDp builds on another helper, pxToDp.
 */
package com.soltebex.sdk.perf.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.handler.ActionHandler;
import app.webview.WebChromeClientImpl;

import com.soltebex.sdk.perf.mraid.MraidWebViewClient;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.view.MNGInAppWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Pattern;

public abstract class AdUtils {
    /**
     * Matches text shaped like HH:MM:SS with two digits per field, optionally followed by a
     * separator character and three more digits.
     */
    public static final Pattern TIME_PATTERN = Pattern.compile("\\d{2}:\\d{2}:\\d{2}(.\\d{3})?");
    public static boolean debugEnabled;
    /**
     * Matches one or two digits or exactly 100 followed by a percent sign, e.g. "7%", "45%" or
     * "100%".
     */
    public static final Pattern PERCENT_PATTERN = Pattern.compile("((\\d{1,2})|(100))%");

    /**
     * Scales by densityDpi / 160, the density at which one dp is one pixel; e.g. 10 dp at 480 dpi
     * gives 10 * 3 = 30 px. A null context yields 0 rather than throwing.
     */
    public static float dpToPx(float dp, Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float pixels = dp * (metrics.densityDpi / 160f);
        return pixels;
    }

    /**
     * Returns wrap-content params pinned to the requested corner of the parent; TOPRIGHT and any
     * value without its own case share the top-right branch.
     */
    public static RelativeLayout.LayoutParams buildAlignmentParams(CornerPosition corner) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


        switch (corner) {
            case TOPRIGHT:
            default:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case BOTTOMRIGHT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case BOTTOMLEFT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case TOPLEFT:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
        }
        return layoutParams;
    }

    /**
     * Reads line by line and re-adds '\n' after every line, so the result always ends with a
     * newline when the input is non-empty, and "\r\n" endings become "\n". Closing the
     * BufferedReader also closes the given stream, so callers must not reuse it afterwards.
     */
    public static String readStream(InputStream in) throws IOException {
        StringBuilder total = new StringBuilder();
        BufferedReader r = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = r.readLine()) != null) {
            total.append(line).append('\n');
        }
        r.close();

        return total.toString();
    }

    /**
     * Returns null for a null url; otherwise each macro is substituted everywhere it occurs, in a
     * fixed order. request must be non-null, and so must mngId, locale, bundleId, connectionType
     * and carrier, because String.replace throws NullPointerException for a null replacement.
     * Optional values such as gender, age, zip and slot become empty strings when missing.
     */
    public static String replaceMacros(String url, int length, String clickId, MNGRequestBuilder request, String mngId) {
        if (url == null) return null;

        // Rewriting the "soltebex:" prefix first lets one set of replacements serve both prefixes.
        String update = url.replace("soltebex:", "mngperf:");
        // The adid macro receives the length argument as decimal text.
        update = update.replace("mngperf:adid", length + "");
        update = update.replace("mngperf:publisherid", mngId);
        // Microseconds from the monotonic nanosecond clock, giving a number that differs from call
        // to call.
        update = update.replace("mngperf:randomid", (System.nanoTime() / 1000) + "");

        // With a null clickId the click macro stays in the URL unchanged.
        if (clickId != null) update = update.replace("mngperf:click", clickId);

        update = update.replace("mngperf:gender", request.gender != null ? request.gender.code : "");
        update = update.replace("mngperf:age", request.age != null ? request.age : "");
        update = update.replace("mngperf:zip", request.zip != null ? request.zip : "");
        // A coordinate of exactly 0 counts as unset and becomes an empty string.
        update = update.replace("mngperf:userlat", request.latitude != 0 ? Double.toString(request.latitude) : "");
        update = update.replace("mngperf:userlon", request.longitude != 0 ? Double.toString(request.longitude) : "");

        // The advertising id wins; the OAID is used only when it is null, and an empty string is
        // used when both are null.
        String deviceId = null;
        if (request.advertisingId != null) {
            deviceId = request.advertisingId;
        } else if (request.oaid != null) {
            deviceId = request.oaid;
        }


        update = update.replace("mngperf:deviceid", deviceId != null ? deviceId : "");
        update = update.replace("mngperf:locale", request.locale);
        // osVersion must be replaced before the shorter os macro, otherwise "mngperf:osVersion"
        // would become "AndroidVersion".
        update = update.replace("mngperf:osVersion", Build.VERSION.RELEASE);
        update = update.replace("mngperf:os", "Android");
        update = update.replace("mngperf:bundleId", request.bundleId);
        update = update.replace("mngperf:placementid", request.slot != null ? request.slot : "");
        update = update.replace("mngperf:connexion", request.connectionType);

        return update.replace("mngperf:carrier", request.carrier);
    }

    /**
     * Prepares a WebView to host ad content. The MRAID client forwards to processor, JavaScript
     * and the app cache are on, cross-origin access from file URLs is off and scrollbars are
     * hidden. The bundled asset page loads last, so every setting applies before the first load.
     */
    public static void setupWebView(WebView webView, ActionHandler processor) {
        // black background
        webView.setBackgroundColor(0xFF_00_00_00);

        MraidWebViewClient control = new MraidWebViewClient();
        control.target = processor;
        webView.setWebViewClient(control);
        webView.setWebChromeClient(new WebChromeClientImpl(1));
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAppCachePath(webView.getContext().getCacheDir().getPath());
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // setWebContentsDebuggingEnabled is static, so this enables remote debugging for every
        // WebView in the process, and only when the UI debug flag is set.
        if (app.ui.util.UiUtils.debugMode) WebView.setWebContentsDebuggingEnabled(true);

        webView.loadUrl("file:android_asset/www/vpaid_player.html");
    }

    /**
     * INAPP opens the URL in the in-app web activity through the "extra_url" extra; any other or
     * null type hands it to the system with ACTION_VIEW.
     */
    public static void openUrl(String urlString, LandingType type, Context context) {
        Intent intent;
        if ((type != null) && (type == LandingType.INAPP)) {
            intent = new Intent(context, MNGInAppWebView.class);
            intent.putExtra("extra_url", urlString);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));

        }

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // If no activity can handle the intent, the exception is swallowed and the call does
        // nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no activity can handle the intent
        }
    }

    /**
     * True when at least one activity matches the intent, queried with no flags.
     */
    public static boolean isIntentResolvable(Context context, Intent toberesolved) {

        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(toberesolved, 0);
        return (list.size() > 0) ? true : false;
    }

    /**
     * Inverse of dpToPx: e.g. 30 px at 480 dpi gives 30 / 3 = 10 dp. A null context yields 0.
     */
    public static float pxToDp(float px, Context context) {
        if (context == null) {
            return 0;
        }
        float scaleFactor = (context.getResources().getDisplayMetrics().densityDpi / 160f);
        return px / scaleFactor;
    }

    /**
     * Fine permission implies coarse. The GPS fix is tried before the network fix, and a fix is
     * returned only if it is less than 20 minutes old in either direction and reports an accuracy
     * below 1000 meters; otherwise the result is null.
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(Context context) {

        boolean canUseFine = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean canUseCoarse = canUseFine || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager lcm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (lcm != null) {
            if (canUseFine && lcm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Location gpsLoc = lcm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (gpsLoc == null) return null;

                // fixes older than 20 minutes are ignored
                boolean notOld = Math.abs(System.currentTimeMillis() - gpsLoc.getTime()) < 20 * 60 * 1000;
                // accuracy must be better than 1000 meters
                boolean accurate = gpsLoc.hasAccuracy() && gpsLoc.getAccuracy() < 1000;

                if (accurate && notOld) {
                    return gpsLoc;
                }

            }

            if (canUseCoarse && lcm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Location networkLoc = lcm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (networkLoc == null) return null;

                // fixes older than 20 minutes are ignored
                boolean notOld = Math.abs(System.currentTimeMillis() - networkLoc.getTime()) < 20 * 60 * 1000;
                boolean accurate = networkLoc.hasAccuracy() && networkLoc.getAccuracy() < 1000;

                if (accurate && notOld) {
                    return networkLoc;
                }
            }
        }

        return null;
    }

    /**
     * Truncates toward zero, e.g. 1080 px at 420 dpi is 411.43 dp and is returned as 411. ctx must
     * be non-null because it is dereferenced before pxToDp's null check.
     */
    public static int getScreenWidthDp(Context ctx) {
        return (int) pxToDp(ctx.getResources().getDisplayMetrics().widthPixels, ctx);
    }

    /**
     * Returns null for null input or anything that does not split into exactly three
     * colon-separated parts; non-numeric parts throw NumberFormatException. E.g. "00:01:30.500"
     * gives 0 + 60000 + 30500 = 90500 ms, with any fraction below a millisecond truncated.
     */
    public static Integer parseDurationMillis(String time) {
        if (time == null) return null;
        // HH:MM:SS.mmm or HH:MM:SS
        String[] parts = time.split(":");
        if (parts.length != 3) return null;

        int hours = Integer.parseInt(parts[0]) * 3600 * 1_000;
        int minutes = Integer.parseInt(parts[1]) * 60 * 1_000;
        float seconds = Float.parseFloat(parts[2]) * 1_000;

        return hours + minutes + (int) seconds;
    }

}
