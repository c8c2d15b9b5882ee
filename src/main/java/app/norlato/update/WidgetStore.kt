/*
 * Keeps small pieces of state in one of two SharedPreferences files, chosen once at construction:
 * a capped list of image entries, a per-campaign record of when an ad was last seen, and the last
 * known media info. fetchCurrentMediaInfo reads the live player, writes what it finds, and falls
 * back to loadSavedMediaInfo when the browser is disconnected or a read throws, so the saved copy
 * is only as fresh as the last successful fetch. saveAdImage and markAdSeen lock on the same
 * string literal, so their read-modify-write updates of preferences do not interleave with each
 * other.
 */
package app.norlato.update

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.log.Log2
import com.norrelor.android.norrelor.R
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import norrelor.NorrelorMediaBrowser

/**
 * A type equal to COLLECTION (1) selects one file; every other value selects "widget_prefs".
 */
class WidgetStore(val context: Context, type: Int) {
    val prefs: SharedPreferences

    init {
        when (type) {
            COLLECTION -> {
                prefs = context.getSharedPreferences("mng_adseerver_sdk_file", Context.MODE_PRIVATE)
            }

            else -> {
                prefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
            }

        }
    }

    /**
     * Entries are stored as code, URI separator, uri, and are joined by the image separator in
     * insertion order, so the oldest entries come first.
     */
    fun saveAdImage(code: String, uri: String) {
        synchronized("mng_adseerver_sdk_file") {
            val sb = StringBuilder(prefs!!.getString("AFIMG", ""))
            if (sb.toString() == "") {
                sb.append(code).append("AF_SPARATOR_IMAGE_URI_CODE").append(uri)
            } else {
                val fImages =
                    sb.toString().split("AF_SPARATOR_IMAGE_CODE".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (fImages.size >= 20) {
                    var i = 0
                    // Only the oldest size minus 19 entries are tried: with 22 entries, i runs 0
                    // to 2, and if all three are removed, 19 remain and the new entry makes 20.
                    while (i < fImages.size - 19) {
                        var delete = false
                        val img = fImages[i].split("AF_SPARATOR_IMAGE_URI_CODE".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        val f = File(img[1])
                        // Names starting with "blured_" are also looked up as files inside
                        // filesDir before the name is tried as a path.
                        if (img[1].startsWith("blured_")) {
                            val f1 = File(context.filesDir, img[1])
                            if (f1.exists()) {
                                if (f1.delete()) {
                                    delete = true
                                }
                            }
                        }

                        // The entry is kept only while its file still exists and cannot be deleted
                        if (!delete) {
                            delete = !f.exists() || f.delete()
                        }
                        if (delete) {
                            val del = fImages[i] + "AF_SPARATOR_IMAGE_CODE"
                            // fImages still holds the original split, so the entry is found in the
                            // shrinking builder by text; with duplicate entries the first
                            // occurrence is the one removed.
                            sb.replace(sb.indexOf(del), sb.indexOf(del) + del.length, "")
                            i++
                            continue
                        }

                        i++
                    }
                }
                // The new entry is appended whether or not pruning freed any room.
                sb.append("AF_SPARATOR_IMAGE_CODE").append(code).append("AF_SPARATOR_IMAGE_URI_CODE")
                    .append(uri)
            }

            val editor = prefs.edit()
            editor.putString("AFIMG", sb.toString())
            editor.apply()
        }
    }

    // Records the ad as seen, dropping older entries for it and entries older than a month
    fun markAdSeen(campaignId: Int, adsVisibleKey: String) {
        synchronized("mng_adseerver_sdk_file") {
            // An absent or empty value splits to nothing after dropping empty parts, so the loop
            // is skipped and only the new entry is stored.
            var adSeenKey = prefs!!.getString(adsVisibleKey, "") ?: ""
            val parts = adSeenKey!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val currentTimestamp = System.currentTimeMillis() / 1000
            for (part in parts) {
                val subParts = part.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (subParts.size != 2) continue
                val key = subParts[0]
                val value = subParts[1]

                if (key == "" || value == "") continue

                // Keys have the form "seenad[N]"; dropping the seven-character prefix and the
                // closing bracket gives N, e.g. "seenad[42]" gives "42".
                val dimp = key.substring(7, key.length - 1)

                if (dimp.toInt() == campaignId) {
                    // String replace removes every copy of this entry, so earlier records for the
                    // campaign never pile up.
                    adSeenKey = adSeenKey.replace(part + ";", "")
                    continue
                }

                // abs also drops entries stamped more than a month in the future.
                if (abs(currentTimestamp - value.toLong()) > ONE_MONTH) {
                    adSeenKey = adSeenKey.replace(part + ";", "")
                }
            }
            val dimpKey = "seenad[" + campaignId + "]" + "=" + System.currentTimeMillis() / 1000
            val editor = prefs.edit()
            // Timestamps are seconds since the epoch, matching the seconds in ONE_MONTH.
            editor.putString(adsVisibleKey, adSeenKey + dimpKey + ";")
            editor.apply()
        }
    }

    /**
     * Load the saved media information from SharedPreferences
     */
    fun loadSavedMediaInfo(): MediaInfo {
        val name = prefs.getString("current_station", context.getString(R.string.app_name)) ?: context.getString(R.string.app_name)
        val imageUriString = prefs.getString("current_station_image", null)
        val image = if (imageUriString != null) Uri.parse(imageUriString) else null
        val typeString = prefs.getString("media_type", MediaType.RADIO.name)
        // The stored name is written from type.name in fetchCurrentMediaInfo, so it normally
        // matches an enum constant.
        val type = MediaType.valueOf(typeString ?: MediaType.RADIO.name)
        val duration = prefs.getInt("duration", 0)
        val currentPosition = prefs.getInt("position", 0)

        return MediaInfo(name, image, type, duration, currentPosition)
    }

    /**
     * Get current media information from the service
     */
    suspend fun fetchCurrentMediaInfo(mediaBrowser: NorrelorMediaBrowser): MediaInfo  = try {
        // All controller reads and the release run on the main thread.
        withContext(Dispatchers.Main) {
            val mediaController = mediaBrowser.mediaBrowser

            // Only proceed if the MediaController is connected to the service
            if (mediaController.isConnected) {
                val currentMetadata = mediaController.currentMediaItem
                // A zero or negative duration becomes 0, which makes the item count as RADIO
                // below.
                val duration = if (0 < mediaController.duration) mediaController.duration.toInt() else 0
                val currentPosition = mediaController.currentPosition.toInt()
                val type = if (duration > 0) MediaType.PODCAST else MediaType.RADIO

                val currentStationName = currentMetadata?.mediaMetadata?.title?.toString() ?: context.getString(R.string.app_name)
                val currentStationImage = mediaController.currentMediaItem?.mediaMetadata?.artworkUri

                // Save the current media info to preferences
                val editor = prefs!!.edit()
                editor.putString("current_station", currentStationName)
                editor.putString("current_station_image", currentStationImage?.toString())
                editor.putString("media_type", type.name)
                editor.putInt("duration", duration)
                editor.putInt("position", currentPosition)
                editor.apply()


                val mediaInfo = MediaInfo(currentStationName, currentStationImage, type, duration, currentPosition)
                // The controller is released once the values are copied, so the passed browser is
                // not reused after this call.
                mediaController.release()


                mediaInfo
            } else {
                Log2.i("MediaController is not connected, service might be stopped")
                // Return last known state or default
                loadSavedMediaInfo()
            }
        }
    } catch (e: Exception) {
        // Any exception, including one thrown by the release, returns the last saved state
        // instead.
        Log2.d(e, "getCurrentMediaInfo - service might be disconnected")
        loadSavedMediaInfo()
    }

    companion object {
        private const val COLLECTION = 1
        /**
         * 30 days in seconds, 2,592,000.
         */
        const val ONE_MONTH = (30 * 86400).toLong()
    }
}
