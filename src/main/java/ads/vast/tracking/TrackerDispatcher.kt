/*
 * Fills VAST tracking URLs with runtime values and fires them on a shared thread pool. getInstance
 * lazily creates the single dispatcher and the pool, and sendTrackers relies on that pool.
 * sendTrackers makes two passes over one list. The first pass writes device id, location, bundle,
 * timestamp, consent, error code, playheads, asset URI and a cache buster into each tracker's URL
 * in place. The second pass hands URLs to the pool, skipping trackers already marked sent unless
 * their c flag is set.
 */
package ads.vast.tracking

import android.content.Context
import android.location.Location
import app.dispatch2.DispatchRunnable
import com.zalnelia.bluestack.b_2
import com.soltebex.sdk.perf.util.o_2
import com.soltebex.sdk.perf.vast.util.MNGTracker
import com.soltebex.sdk.perf.vast.util.a
import com.soltebex.sdk.perf.vast.util.b
import com.soltebex.sdk.perf.vast.util.c
import com.soltebex.util.MNGUtils
import com.soltebex.util.MNGUtilsCmp
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TrackerDispatcher {

    companion object {
        @JvmField
        var instance: TrackerDispatcher? = null

        /**
         * Only getInstance assigns this; until it has run, the dispatch call in sendTrackers does
         * nothing.
         */
        @JvmField
        var executor: ThreadPoolExecutor? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): TrackerDispatcher {
            // The companion lock makes concurrent first calls create one dispatcher and one pool.
            // Core and maximum sizes are both twice the processor count, so 4 cores give 8
            // threads. With the default settings the 15 second keep-alive trims no threads, and
            // the unbounded queue makes extra work wait instead of being rejected.
            if (instance == null) {
                val dispatcher = TrackerDispatcher()
                val processors = Runtime.getRuntime().availableProcessors()
                executor = ThreadPoolExecutor((processors * 2), (processors * 2), 15L,
                        TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())
                instance = dispatcher
            }
            return instance!!
        }

        @JvmStatic
        fun replacePlayheadMacros(url: String, progressMillis: Int): String {
            val millis = progressMillis.toLong()
            // Every playhead macro gets the same HH:MM:SS:mmm string, built by subtracting the
            // larger units. For 3723456 ms that is 1 hour, 62 - 60 = 2 minutes, 3723 - 3720 = 3
            // seconds and 456 ms, giving 01:02:03:456. Hours are not wrapped, so 100 hours prints
            // as 100.
            return url.replace("[CONTENTPLAYHEAD]", String.format(Locale.FRANCE, "%02d:%02d:%02d:%03d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)),
                            (millis - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)))))
                    .replace("[ADPLAYHEAD]", String.format(Locale.FRANCE, "%02d:%02d:%02d:%03d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)),
                            (millis - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)))))
                    .replace("[MEDIAPLAYHEAD]", String.format(Locale.FRANCE, "%02d:%02d:%02d:%03d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)),
                            (millis - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(millis)))))
        }

        /** sendTrackers for the VAST configuration's untyped lists (its trackers among them). */
        @JvmStatic
        @JvmName("sendTrackerList")
        fun sendTrackers(trackers: List<*>, payloadStatus: Int, progressMillis: Int?, assetUri: String?, context: Context?) =
            sendTrackers(trackers.filterIsInstance<MNGTracker>(), payloadStatus, progressMillis, assetUri, context)

        @JvmStatic
        fun sendTrackers(mngTrackers: List<MNGTracker>, payloadStatus: Int, progressMillis: Int?, assetUri: String?, context: Context?) {
            try {
                for (tracker in mngTrackers) {
                    // A tracker with a null URL skips all substitution.
                    val trackerUrl: String? = tracker.a
                    if (trackerUrl != null) {
                        var url: String = trackerUrl
                        //[MEDIAMIME]
                        url = url.replace("[MEDIAMIME]", "video%2Fmp4")

                        //device id
                        if (!MNGUtilsCmp.getDecodeConsentStringTCFTrack(context) && context != null) {
                            // This runs only when the consent check returns false and a context
                            // exists. If resolving the id throws, continue skips the rest of this
                            // tracker's substitution and leaves its stored URL unchanged, though
                            // the second loop still considers the tracker.
                            try {
                                url = url.replace("[IFA]", b_2.a().resolveAdvertisingId(context).orEmpty())
                            } catch (ignored: Exception) {
                                continue
                            }
                        }
                        //LATLONG
                        if (context != null) {
                            val location: Location? = o_2.i(context)
                            if (location != null) {
                                val longitude = location.longitude
                                val latitude = location.latitude
                                // A location at zero latitude or zero longitude is treated as
                                // absent, and the macro stays in place.
                                if (latitude != 0.0 && longitude != 0.0) {
                                    url = url.replace("[LATLONG]", "$latitude,$longitude")
                                }
                            }
                        }
                        //[APPBUNDLE]
                        if (context != null && context.packageName != null) {
                            url = url.replace("[APPBUNDLE]", context.packageName)
                        }
                        //[VASTVERSIONS]
                        if (context != null) {
                            url = url.replace("[VASTVERSIONS]", "1,2,3,4,5,6,7,8,11,12")
                        }
                        //[TIMESTAMP] current timestamp
                        if (MNGUtils.getCurrentTimeStamp() != null) {
                            try {
                                // The timestamp is URL-encoded as UTF-8, and a failure here also
                                // skips the tracker's remaining substitutions through continue.
                                url = url.replace("[TIMESTAMP]", URLEncoder.encode(MNGUtils.getCurrentTimeStamp(), "UTF-8"))
                            } catch (ignored: Exception) {
                                continue
                            }
                        }
                        //GDPR CONSENT
                        if (context != null && MNGUtilsCmp.getConsentString(context) != null) {
                            url = url.replace("[GDPRCONSENT]", MNGUtilsCmp.getConsentString(context)!!)
                        }
                        // Statuses 1 to 5 select a fixed error code, for example 3 writes 303, and
                        // 0 leaves [ERRORCODE] untouched. Any other value throws, and the outer
                        // catch swallows it. The remaining trackers are then left unfilled and the
                        // dispatch loop does not run in this call.
                        when (payloadStatus) {
                            0 -> {
                            }
                            1 -> url = url.replace("[ERRORCODE]", "100")
                            2 -> url = url.replace("[ERRORCODE]", "301")
                            3 -> url = url.replace("[ERRORCODE]", "303")
                            4 -> url = url.replace("[ERRORCODE]", "400")
                            5 -> url = url.replace("[ERRORCODE]", "900")
                            else -> throw NullPointerException()
                        }

                        if (progressMillis != null) {
                            url = replacePlayheadMacros(url, progressMillis)
                        }
                        if (assetUri != null) {
                            url = url.replace("[ASSETURI]", assetUri)
                        }
                        //cache busting
                        val cacheBusterId = String.format(Locale.US, "%08d", Math.round(Math.random() * 1E8))
                        // The filled URL replaces the stored one, so a later call finds these
                        // macros already consumed.
                        tracker.a = url.replace("[CACHEBUSTING]", cacheBusterId)
                    }
                }

                for (tracker in mngTrackers) {
                    // b is set before dispatch, so this method does not send a tracker a second
                    // time unless its c flag is set.
                    if (!tracker.b || tracker.c) {
                        tracker.b = true
                        val handledURL = tracker.a
                        try {
                            // Execution failures are ignored per tracker, so one rejected task
                            // does not stop the rest.
                            executor?.execute(DispatchRunnable(handledURL, 28))
                        } catch (ignored: Exception) {
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }

    }
}
