package app.ads

import androidx.media3.common.MediaItem

/** Supplies the VAST ads of one playable: null plays it without ads. */
interface AdProvider {
    suspend fun loadAdRequest(s: String, list: ArrayList<String>): MediaItem.AdsConfiguration?
}
