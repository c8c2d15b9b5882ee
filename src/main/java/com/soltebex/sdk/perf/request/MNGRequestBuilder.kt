/*
 * Collects ad-request targeting and device data and turns it into a query-string URL for the ad
 * web service. Callers set public fields such as age, gender, size and extraParams, then call
 * buildUrl. That call first overwrites the ad id, carrier, user agent, connection type, bundle id
 * and locale from the live Context before appending parameters. The builder is Parcelable:
 * writeToParcel and the Parcel constructor must keep the same field order. Fields they skip,
 * including context, come back with defaults after unparceling.
 */
package com.soltebex.sdk.perf.request

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.telephony.TelephonyManager
import com.zalnelia.bluestack.AdIdProvider
import com.iab.omid.library.madvertise.Omid
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.util.Gender
import com.soltebex.sdk.perf.util.ConnectionTypeProbe
import com.soltebex.util.MNGSharedPreferences
import com.soltebex.util.MNGUtils
import com.soltebex.util.MNGUtilsCmp
import com.soltebex.global.MNGConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

open class MNGRequestBuilder : Parcelable {
    @JvmField
    var extraParams: String? = null
    @JvmField
    var age: String? = null
    @JvmField
    var zip: String? = null
    @JvmField
    var longitude = 0.0
    @JvmField
    var latitude = 0.0
    @JvmField
    var gender: Gender? = null
    /**
     * Set only by the three-argument constructor or by callers; buildUrl and updateScreenSize
     * throw if it is still uninitialized.
     */
    lateinit var context: Context
    @JvmField
    var slot: String? = null
    @JvmField
    var carrier: String? = null
    @JvmField
    var bundleId: String? = null
    @JvmField
    var locale: String? = null
    @JvmField
    var connectionType: String? = null
    @JvmField
    var userAgent: String? = null
    @JvmField
    var responseType: String? = null
    @JvmField
    var advertisingId: String? = null

    @JvmField
    var oaid: String? = null

    /**
     * -1 means no ad size; w and h are sent only when both width and height are positive.
     */
    @JvmField
    var width = -1
    @JvmField
    var height = -1
    @JvmField
    var vast: String? = null
    @JvmField
    var infeed: String? = null
    @JvmField
    var target: String? = null
    /**
     * Declared nullable, but buildUrl unwraps it with !!, so it must hold true or false when a URL
     * is built.
     */
    @JvmField
    var videoEnabled: Boolean? = false
    /**
     * Filled by updateScreenSize in density-independent pixels; sc_w and sc_h are sent only when
     * both are positive.
     */
    @JvmField
    var screenWidth = -1
    @JvmField
    var screenHeight = -1
    @JvmField
    var parallax: String? = null

    constructor(context: Context, slot: String, extraParams: String) : super() {
        this.context = context
        this.slot = slot
        this.extraParams = extraParams
        // Only this constructor sets the response type sent as rt; the other constructors leave it
        // null.
        responseType = "android_app_json"
    }

    /**
     * Leaves context and extraParams unset, so both must be assigned before buildUrl is called.
     */
    constructor() : super()

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(source: Parcel) : super() {
        slot = source.readString()
        age = source.readString()
        zip = source.readString()
        longitude = source.readDouble()
        latitude = source.readDouble()
        val genderIndex = source.readInt()
        // -1 restores a null gender; any other value indexes Gender.values(), so the enum order
        // must match the one used when writing.
        gender = if (genderIndex == -1) null else Gender.values()[genderIndex]
        userAgent = source.readString()
        extraParams = source.readString()
        carrier = source.readString()
        bundleId = source.readString()
        locale = source.readString()
        connectionType = source.readString()
        width = source.readInt()
        height = source.readInt()
        advertisingId = source.readString()
        vast = source.readString()
        infeed = source.readString()
        parallax = source.readString()
    }

    fun buildUrl(): String {
        // Every call resolves the advertising id again, replacing any value set by hand or
        // restored from a parcel.
        advertisingId = AdIdProvider.resolver().resolveAdvertisingId(context)

        // The thread runs on its own and buildUrl does not wait for it; any exception while
        // starting it is ignored.
        if (MNGUtils.isClass("com.zalnelia.bluestack.mediation.huawei.MNGH")) {
            try {
                HuaweiAdIdThread(this, context).start()
            } catch (ignored: Exception) {
            }
        }

        // carrier is taken from the operator name when a TelephonyManager is available; it is sent
        // later only if non-empty.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (manager != null) {
            carrier = manager.networkOperatorName
        }
        userAgent = MNGUtils.buildUserAgent()
        val connectivity = ConnectionTypeProbe()
        connectivity.primary = context
        connectivity.secondary = ConnectionTypeProbe::class.java.simpleName
        // 0 means no known connection type
        connectionType = if (connectivity.getConnectionType() == 0) {
            "UNKNOWN"
        } else {
            when (connectivity.getConnectionType()) {
                1 -> "WIRED"
                2 -> "WIFI"
                3 -> "UNKNOWN"
                4 -> "2G"
                5 -> "3G"
                6 -> "4G"
                7 -> "5G"
                else -> throw NullPointerException()
            }
        }
        bundleId = context.packageName
        val current = Locale.getDefault()
        locale = current.toString()
        // Parameters are appended in order onto the configured service base URL, and Uri.Builder
        // percent-encodes each key and value.
        val baseUrl = Uri.parse(MNGConstants.WebService.baseUrl).buildUpon()
        baseUrl.appendQueryParameter("rt", responseType)
        // A local copy lets the null check smart-cast the mutable field.
        val userAgent = userAgent
        if (userAgent != null) {
            baseUrl.appendQueryParameter("u", userAgent)
        }
        baseUrl.appendQueryParameter("s", slot ?: "")
        baseUrl.appendQueryParameter("v", "5.3.1")
        baseUrl.appendQueryParameter("c_mraid", "1")

        // When AdUtils.debugEnabled is true, donottrack is 1 and the advertising id and oaid are
        // left out; otherwise each is sent if non-empty.
        val do_not_track = if (AdUtils.debugEnabled) "1" else "0"
        val andadvid = advertisingId
        if (andadvid != null && !andadvid.isEmpty() && do_not_track == "0") {
            baseUrl.appendQueryParameter("o[andadvid]", advertisingId)
        }
        val oaid = oaid
        if (oaid != null && !oaid.isEmpty() && do_not_track == "0") {
            baseUrl.appendQueryParameter("o[oaid]", this.oaid)
        }
        baseUrl.appendQueryParameter("donottrack", do_not_track)

        baseUrl.appendQueryParameter("connection_type", connectionType)
        // Coordinates are always sent, as 0.0 when they were never set.
        baseUrl.appendQueryParameter("long", longitude.toString())
        baseUrl.appendQueryParameter("lat", latitude.toString())

        if (age != null) {
            baseUrl.appendQueryParameter("age", age)
        }
        if (zip != null) {
            baseUrl.appendQueryParameter("zip", zip)
        }
        if (gender != null) {
            baseUrl.appendQueryParameter("gender", gender!!.code)
        }
        if (width > 0 && height > 0) {
            baseUrl.appendQueryParameter("w", "" + width)
            baseUrl.appendQueryParameter("h", "" + height)
        }

        if (vast != null) {
            baseUrl.appendQueryParameter("c_vast", vast)
        }
        if (infeed != null) {
            baseUrl.appendQueryParameter("c_infeed", infeed)
        }
        if (parallax != null) {
            baseUrl.appendQueryParameter("c_parallax", parallax)
        }

        if (screenWidth > 0 && screenHeight > 0) {
            baseUrl.appendQueryParameter("sc_w", "" + screenWidth)
            baseUrl.appendQueryParameter("sc_h", "" + screenHeight)
        }

        val manager1 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (manager1 != null) {
            // mccmnc carries the numeric network operator code.
            baseUrl.appendQueryParameter("mccmnc", manager1.networkOperator.toString())
        }
        // Screen density as a float string, for example "2.625".
        baseUrl.appendQueryParameter("pxratio", context.resources.displayMetrics.density.toString())
        if (carrier != null && !carrier!!.isEmpty()) {
            baseUrl.appendQueryParameter("carrier", carrier)
        }
        val packageManager = context.packageManager
        // If the app's own package is not found, the appName parameter falls back to "unknown".
        var info: ApplicationInfo? = null
        try {
            info = packageManager.getApplicationInfo(context.packageName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        val applicationName =
            (if (info != null) packageManager.getApplicationLabel(info) else "unknown") as String
        baseUrl.appendQueryParameter("appName", applicationName)
        baseUrl.appendQueryParameter("bundleId", bundleId)
        if (locale != null && !locale!!.isEmpty()) {
            baseUrl.appendQueryParameter("locale", locale)
        }
        baseUrl.appendQueryParameter("osVersion", Build.VERSION.RELEASE)

        if (target != null && !target!!.isEmpty()) {
            baseUrl.appendQueryParameter("tgt", target)
        }

        if (videoEnabled!!) {
            baseUrl.appendQueryParameter("c_video", "1")
        } else {
            baseUrl.appendQueryParameter("c_video", "0")
        }

        // gdpr and the TCF consent string come from MNGUtilsCmp; the consent format and value pair
        // is added only when a string is returned.
        baseUrl.appendQueryParameter(
            "gdpr",
            MNGUtilsCmp.getIABConsentSubjectToGDPR(context)
        )
        val tcfConcentString = MNGUtilsCmp.getConsentStringTCF(context)
        if (tcfConcentString != null) {
            baseUrl.appendQueryParameter("consent[1][format]", "IABTCF_TCString")
            baseUrl.appendQueryParameter("consent[1][value]", tcfConcentString)
        }

        // A recorded consent failure for this app id is forwarded as consent[1][error]; any
        // exception while reading it is swallowed, so the URL is still built.
        try {
            val sharedPrefs =
                context.getSharedPreferences("com.madvertise.cmp.pref", 0)
            val key = MNGSharedPreferences(context).getAppId()
            val error = sharedPrefs.getString(
                "Madvertise_Consent_Failed_" + key, null
            )
            if (error != null) {
                baseUrl.appendQueryParameter("consent[1][error]", error)
            }
        } catch (ignored: Exception) {
        }

        // c_omsdk=1 is sent only when the Omid class can be loaded; a missing class leaves the run
        // block early without adding it.
        run {
            try {
                Omid::class.java
            } catch (e: ClassNotFoundException) {
                return@run
            } catch (e: NoClassDefFoundError) {
                return@run
            }
            baseUrl.appendQueryParameter("c_omsdk", "1")
        }

        // extraParams is a ;-separated list of key=value pairs and must be non-null here. For
        // example, "a=1;b=;c=2=3" adds only a=1: b= loses its empty value, and c=2=3 has three
        // parts.
        val subStrings = extraParams!!.split(";")
        for (i in subStrings.indices) {
            val extra = subStrings[i].split("=").dropLastWhile { it.isEmpty() }
            if (extra.size == 2) {
                val key1 = extra[0]
                val value1 = extra[1]
                if (key1 != null && value1 != null && key1 != "" && value1 != "") {
                    baseUrl.appendQueryParameter(key1, value1)
                }
            }
        }

        try {
            // Model and brand are URL-encoded here and encoded again by Uri.Builder, so a space
            // becomes + at this step and %2B in the final URL.
            baseUrl.appendQueryParameter("model", URLEncoder.encode(Build.MODEL, "UTF-8"))
            baseUrl.appendQueryParameter("brand", URLEncoder.encode(Build.BRAND, "UTF-8"))
        } catch (ignored: UnsupportedEncodingException) {
        }

        // coppa and optout are always sent as 1 or 0 from the current privacy settings.
        if (AdIdProvider.privacySettings().coppa) {
            baseUrl.appendQueryParameter("coppa", "1")
        } else {
            baseUrl.appendQueryParameter("coppa", "0")
        }
        if (AdIdProvider.privacySettings().optOut) {
            baseUrl.appendQueryParameter("optout", "1")
        } else {
            baseUrl.appendQueryParameter("optout", "0")
        }

        var uri = baseUrl.build()
        // Under COPPA the URL is rebuilt without gender, age, long, lat and o[andadvid], while
        // o[oaid] stays. getQueryParameter returns only the first value, so a repeated key keeps
        // one value.
        if (AdIdProvider.privacySettings().coppa) {
            val paramToClear = listOf("gender", "age", "long", "lat", "o[andadvid]")
            val queryParams = uri.queryParameterNames
            val builder = uri.buildUpon().clearQuery()
            for (queryParam in queryParams) {
                if (!paramToClear.contains(queryParam)) {
                    builder.appendQueryParameter(queryParam, uri.getQueryParameter(queryParam))
                }
            }

            uri = builder.build()
        }

        return uri.toString()
    }

    /**
     * Converts the display size to density-independent units; for example, 1080x2340 px at density
     * 2.75 gives 392 wide and 850 high.
     */
    fun updateScreenSize() {
        val metrics = context.resources.displayMetrics
        val height = metrics.heightPixels.toFloat()
        val density = metrics.density
        screenHeight = (height / density).toInt()
        screenWidth = (metrics.widthPixels / density).toInt()
    }

    final override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must stay in step with the Parcel constructor; gender is written as its ordinal,
     * or -1 for null.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slot)
        dest.writeString(age)
        dest.writeString(zip)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeInt(if (gender == null) -1 else gender!!.ordinal)
        dest.writeString(userAgent)
        dest.writeString(extraParams)
        dest.writeString(carrier)
        dest.writeString(bundleId)
        dest.writeString(locale)
        dest.writeString(connectionType)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(advertisingId)
        dest.writeString(vast)
        dest.writeString(infeed)
        dest.writeString(parallax)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MNGRequestBuilder> = object : Parcelable.Creator<MNGRequestBuilder> {
            override fun createFromParcel(source: Parcel) = MNGRequestBuilder(source)
            override fun newArray(size: Int) = arrayOfNulls<MNGRequestBuilder>(size)
        }
    }
}
