/*
 * Rebuilds objects of many unrelated Parcelable types from a Parcel, with one creator class whose
 * integer kind picks the type. createFromParcel either hands the Parcel to that type's own CREATOR
 * or constructor, or reads fields itself in a fixed order, and newArray builds a typed array for
 * the same kind. The hand-written branches must read values in exactly the order the matching
 * writer wrote them, because a Parcel carries no field names and one mismatch shifts every later
 * read.
 */
package app.parcel.creators

import android.media.session.MediaSession
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.media3.session.legacy.MediaBrowserCompat
import androidx.media3.session.legacy.MediaDescriptionCompat
import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.media3.session.legacy.ParcelableVolumeInfo
import androidx.media3.session.legacy.PlaybackStateCompat
import androidx.media3.session.legacy.RatingCompat
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache

import com.google.android.material.badge.BadgeState
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.monitor.MonitorData
import com.huawei.wearengine.monitor.MonitorItem
import com.huawei.wearengine.p2p.IdentityInfo
import com.huawei.wearengine.p2p.MessageParcel
import com.huawei.wearengine.p2p.MessageParcelExtra
import com.soltebex.sdk.perf.MNGPerfNativeAd
import com.soltebex.sdk.perf.bidding.BluestackBiddingResponse
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.request.MNGRequestBuilder
import com.soltebex.sdk.perf.rewardedvideo.MAdvertiseReward
import com.soltebex.sdk.perf.vast.util.MAdvertiseVerification
import com.soltebex.sdk.perf.vast.util.MNGAbsoluteProgress

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects

/**
 * Holds no state besides kind, so one instance per kind can be shared; the value chosen here
 * decides both the object createFromParcel returns and the element type newArray uses.
 */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Returns Any?, so callers cast to this kind's type; on a null source some branches build a
     * default object, one returns null, and others throw through the !! operator or pass null on
     * to a library creator.
     */
    override fun createFromParcel(source: Parcel?): Any? = when (kind) {
        0 -> {
            // A null source still yields an object, built from an empty string instead of a read
            // value.
            if (source == null) Permission("") else Permission(source.readString())
        }
        1 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)
        2 -> {
            // Reads a framework MediaDescription and then converts it, so the Parcel must hold the
            // platform layout rather than a compat one.
            MediaDescriptionCompat.fromMediaDescription(android.media.MediaDescription.CREATOR.createFromParcel(source))
        }
        3 -> MediaMetadataCompat.CREATOR.createFromParcel(source)
        4 -> MediaSessionCompat.QueueItem.CREATOR.createFromParcel(source)
        5 -> MediaSessionCompat.Token.CREATOR.createFromParcel(source)
        6 -> ParcelableVolumeInfo.CREATOR.createFromParcel(source)
        7 -> PlaybackStateCompat.CREATOR.createFromParcel(source)
        8 -> RatingCompat.CREATOR.createFromParcel(source)
        // Kind 9 (Navigation's internal NavBackStackEntryState) is left out.
        10 -> {
            Device().apply {
                // Set before the null check so an object built without a source keeps -1 here
                // instead of the int default of 0.
                this.d = -1
                if (source != null) {
                    // Reads three strings, two ints and one string, in that order.
                    this.a = source.readString()
                    this.b = source.readString()
                    this.c = source.readString()
                    this.d = source.readInt()
                    this.e = source.readInt()
                    this.p = source.readString()
                }
            }
        }
        11 -> {
            // Unlike kinds 10 and 12 to 15, a null source gives null rather than an empty object.
            if (source == null) null else {
                // Booleans travel as ints: any non-zero value, such as 1 or -1, reads as true.
                val flag = source.readInt() != 0
                val code = source.readInt()
                val text = source.readString()
                // The map is read with HashMap's class loader and cast without a check, so wrong
                // key or value types only fail later where entries are used.
                val map = source.readHashMap(HashMap::class.java.classLoader)
                MonitorData().apply {
                    this.a = flag
                    this.b = code
                    this.c = text
                    this.d = map as HashMap<String, Int>?
                }
            }
        }
        12 -> {
            MonitorItem().apply {
                if (source != null) {
                    this.a = source.readString()
                }
            }
        }
        13 -> {
            IdentityInfo(null, null).apply {
                if (source != null) {
                    this.a = source.readString()
                    this.b = source.readString()
                }
            }
        }
        14 -> {
            MessageParcel().apply {
                if (source != null) {
                    this.a = source.readInt()
                    // The first int picks the payload form: 1 reads a byte array and copies it,
                    // while any other value, such as 0, reads a file descriptor, so only one of
                    // the two fields is set.
                    if (this.a == 1) {
                        this.b = source.createByteArray()?.clone()
                    } else {
                        this.c = source.readFileDescriptor()
                    }
                    this.d = source.readString()
                    this.e = source.readString()
                    this.p = source.readString()
                }
            }
        }
        15 -> {
            MessageParcelExtra().apply {
                if (source != null) {
                    this.a = source.readInt()
                    if (this.a == 1) {
                        this.b = source.createByteArray()?.clone()
                    } else {
                        this.c = source.readFileDescriptor()
                    }
                    this.d = source.readString()
                    this.e = source.readString()
                    this.p = source.readString()
                    // Same layout as kind 14 with one extra trailing string.
                    this.q = source.readString()
                }
            }
        }
        16 -> {
            // Layout is key, entry count, then that many key/value string pairs; a count of 2
            // means four strings follow it, and any null string throws through the !! operator.
            val key = source!!.readString()!!
            val extrasSize = source.readInt()

            // LinkedHashMap keeps extras in read order; a negative count makes its constructor
            // throw IllegalArgumentException.
            val extrasMap: MutableMap<String, String> = LinkedHashMap(extrasSize)
            for (i in 0 until extrasSize) {
                val extrasKey = source.readString()!!
                val extrasValue = source.readString()!!
                extrasMap[extrasKey] = extrasValue
            }
            MemoryCache.Key(key, extrasMap)
        }
        17 -> BadgeState.State.CREATOR.createFromParcel(source)
        18 -> android.support.v4.media.MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)
        19 -> android.support.v4.media.MediaDescriptionCompat.CREATOR.createFromParcel(source)
        20 -> android.support.v4.media.MediaMetadataCompat.CREATOR.createFromParcel(source)
        21 -> android.support.v4.media.RatingCompat.CREATOR.createFromParcel(source)
        22 -> ParcelImpl.CREATOR.createFromParcel(source)
        23 -> {
            // Kinds 23 to 25 and 28 pass the Parcel to constructors that read it, so a null source
            // throws through !! before anything is built.
            MNGPerfNativeAd(source!!)
        }
        24 -> {
            BluestackBiddingResponse(source!!)
        }
        25 -> {
            MNGRequestAdResponse(source!!)
        }
        26 -> MNGRequestBuilder.CREATOR.createFromParcel(source)
        27 -> {
            // The two strings are read after a no-argument constructor.
            MAdvertiseReward().apply {
                this.a = source!!.readString()
                this.b = source.readString()
            }
        }
        28 -> MAdvertiseVerification(source!!)
        else -> {
            // Every kind not matched above ends here; the constructor reads its part of the Parcel
            // first, and one more int is read afterwards for offset, so the writer must put that
            // int last.
            MNGAbsoluteProgress(source!!).apply {
                this.offset = source.readInt()
            }
        }
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        // Sizes outside 0..65535 give an empty array: -1 or 70000 both become 0, while 100 is
        // kept.
        0 -> arrayOfNulls<Permission>(if (size in 0..65535) size else 0)
        // Kinds without the range check pass size straight through, so a negative size throws
        // NegativeArraySizeException.
        1 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        2 -> arrayOfNulls<MediaDescriptionCompat>(size)
        3 -> arrayOfNulls<MediaMetadataCompat>(size)
        4 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
        5 -> arrayOfNulls<MediaSessionCompat.Token>(size)
        6 -> arrayOfNulls<ParcelableVolumeInfo>(size)
        7 -> arrayOfNulls<PlaybackStateCompat>(size)
        8 -> arrayOfNulls<RatingCompat>(size)
        10 -> arrayOfNulls<Device>(if (size in 0..65535) size else 0)
        11 -> arrayOfNulls<MonitorData>(if (size in 0..65535) size else 0)
        12 -> arrayOfNulls<MonitorItem>(if (size in 0..65535) size else 0)
        13 -> arrayOfNulls<IdentityInfo>(if (size in 0..65535) size else 0)
        14 -> arrayOfNulls<MessageParcel>(if (size in 0..65535) size else 0)
        15 -> arrayOfNulls<MessageParcelExtra>(if (size in 0..65535) size else 0)
        16 -> arrayOfNulls<MemoryCache.Key>(size)
        17 -> arrayOfNulls<BadgeState.State>(size)
        18 -> arrayOfNulls<android.support.v4.media.MediaBrowserCompat.MediaItem>(size)
        19 -> arrayOfNulls<android.support.v4.media.MediaDescriptionCompat>(size)
        20 -> arrayOfNulls<android.support.v4.media.MediaMetadataCompat>(size)
        21 -> arrayOfNulls<android.support.v4.media.RatingCompat>(size)
        22 -> arrayOfNulls<ParcelImpl>(size)
        23 -> arrayOfNulls<MNGPerfNativeAd>(size)
        24 -> arrayOfNulls<BluestackBiddingResponse>(size)
        25 -> arrayOfNulls<MNGRequestAdResponse>(size)
        26 -> arrayOfNulls<MNGRequestBuilder>(size)
        27 -> arrayOfNulls<MAdvertiseReward>(size)
        28 -> arrayOfNulls<MAdvertiseVerification>(size)
        else -> arrayOfNulls<MNGAbsoluteProgress>(size)
    }
}
