/*
 * Coordinates ad-request tracking. A lazily created singleton holds one pending AnalyticsData,
 * which completeRequest finalizes and passes to a save task. The static sendTrackingRequests posts
 * the requests stored in shared preferences and saves the resync interval the server returns. The
 * singleton is also the lock for the interval read here and for sending in TrackingSendTask, so
 * getInstance must run before either.
 */
package com.soltebex.util.analytics;

import android.content.Context;
import android.content.Intent;

import network.HttpResponse;

import com.zalnelia.bluestack.AdIdProvider;
import com.soltebex.global.MNGConstants;
import com.soltebex.service.MNGAnalyticsService;
import com.soltebex.tasks.AnalyticsSaveTask;
import com.soltebex.util.HttpRequester;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGSharedPreferences;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AnalyticsManager {

    public static AnalyticsManager instance;
    public AnalyticsData pendingData;

    public static long getTrackingInterval(final Context context) {
        synchronized (instance) {
            MNGSharedPreferences sharedPreferences = new MNGSharedPreferences(context);
            return sharedPreferences.getTrackingRequestsInterval();
        }
    }

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public static void logSendFailure(String reason) {
        MNGDebugLog.e("d", "Failed to send adrequest-adn request: " + reason);
    }

    public static void sendTrackingRequests(final Context context) {
        try {
            int statusCode;
            MNGSharedPreferences sharedPreferences;
            String appId;
            String body;
            long interval;
            long lastInterval;
            sharedPreferences = new MNGSharedPreferences(context);
            body = sharedPreferences.getTrackingRequests();
            appId = sharedPreferences.getAppId();
            // Nothing is sent when the app id or the stored body is null or empty; the reason is
            // logged instead.
            if (appId == null || appId.isEmpty() || body == null || body.isEmpty()) {
                logSendFailure("appId: " + appId + " tracking: " + body);
                return;
            }
            Map<String, String> headers = new HashMap<String, String>();
            // The advertising-id header is added only when the consent check returns false.
            if (!MNGUtilsCmp.getDecodeConsentStringTCFTrack(context))
                headers.put("android-id", AdIdProvider.getInstance().getAdId(context));
            MNGDebugLog.d("d", "Sending adrequest-adn request: " + body);
            HttpResponse response = HttpRequester.request(MNGConstants.WebService.adrequestUrl(appId), headers, body, "Adrequest-Rsync-Interval");
            statusCode = response.statusCode;
            if (statusCode == 200) {
                MNGDebugLog.d("d", "Send successful adrequest-adn request. " + response.toString());
                // Clearing comes before parsing, so a non-numeric body still leaves the requests
                // cleared, and its NumberFormatException is only logged by the generic catch.
                sharedPreferences.setTrackingRequests("");
                interval = Long.parseLong((String) response.body);
                lastInterval = sharedPreferences.getTrackingRequestsInterval();
                sharedPreferences.setTrackingRequestsInterval(interval);
                // A positive interval starts the service if it isn't running, or regardless if the
                // previous interval was -1. For example, previous -1 and new 300 starts it, while
                // a new 0 never does.
                if (interval > 0L && (!MNGUtils.isMyServiceRunning() || lastInterval == -1L)) {
                    try {
                        context.startService(new Intent(context, MNGAnalyticsService.class));
                    } catch (IllegalStateException illegalStateException) {
                        MNGAnalyticsService.resetState();
                        MNGDebugLog.e("d", "Failed to start MNGAnalyticsService error: " + illegalStateException.getMessage());
                    }
                }
            } else {
                logSendFailure(response.toString());
            }
        } catch (IOException e) {
            logSendFailure(e.getMessage());
        } catch (Exception e) {
            logSendFailure(e.getMessage());
        }
    }

    /**
     * Sets the ad status on the pending request and hands it to an AnalyticsSaveTask, but only
     * when placement, network and priority all match. Clearing pendingData afterwards turns a
     * repeated call into a no-op, as is a call with nothing pending.
     */
    public void completeRequest(final Context context,
                                final String placement,
                                final String adNetwork,
                                final int priority,
                                final int adStatus) {
        if ((pendingData != null) &&
                (pendingData.placement.equals(placement)) &&
                (pendingData.adServerName.equals(adNetwork)) &&
                (pendingData.adServerPriority == priority)) {

            pendingData.adServerStatus = adStatus;
            AnalyticsSaveTask saveTask = new AnalyticsSaveTask(instance, pendingData, context);
            saveTask.start();
            pendingData = null;
        }
    }
}
