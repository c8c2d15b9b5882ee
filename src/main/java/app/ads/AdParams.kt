/*
 * Keeps one nullable string, codecString, which serves as a built route path, a cached advertising
 * id for resolveAdvertisingId, or the separator appendJoined puts between items. parseCodecString
 * reads a byte header into an instance holding a dotted codec string. The no-argument constructor
 * leaves the field null, and neither value nor resolveAdvertisingId accepts that.
 */
package app.ads

import android.content.Context
import app.runner.ByteReader
import com.zalnelia.bluestack.b_2
import com.bumptech.glide.c_2
import com.soltebex.sdk.perf.mraid.h_2
import com.soltebex.util.MNGUtils
import com.soltebex.util.MNGUtilsCmp
import java.io.IOException
import text.TextMatch

class AdParams {
    @JvmField
    var codecString: String? = null

    /** The route a destination built by the Int constructor registers (AppNavGraph). */
    val value: String
        get() = codecString!!

    constructor()

    /**
     * Kind 4 gives "podcast/" plus c_2.y of the literal placeholder. Any other kind gives the
     * category path with both placeholders still unfilled.
     */
    constructor(adNetworkType: Int) {
        codecString = when (adNetworkType) {
            4 -> "podcast/" + c_2.y("{permalink}")
            else -> buildCategoryUrl("{permalink}", "{categoryName}")
        }
    }

    /**
     * Kind 5 accepts null. Any other kind throws NullPointerException on null.
     */
    constructor(codecString: String?, kind: Int) {
        this.codecString = when (kind) {
            5 -> codecString
            else -> codecString!!
        }
    }

    /**
     * Returns "" without fetching when consent is missing. Under GDPR that means no TCF string,
     * purpose consents that are absent or fail to match "1", or the disabled flag. Outside GDPR it
     * means the limited or disabled flag.
     */
    fun resolveAdvertisingId(context: Context): String? {
        if (MNGUtilsCmp.isGDPRApplies(context)) {
            if (MNGUtilsCmp.getConsentStringTCF(context) == null) {
                return ""
            }
            val iabtcfPurposeConsents = MNGUtilsCmp.getIABTCFPurposeConsents(context)
            if (iabtcfPurposeConsents == null || !TextMatch.matches(iabtcfPurposeConsents, "1", false) || b_2.c().disabled) {
                return ""
            }
        } else {
            val flags = b_2.c()
            if (flags.limited || flags.disabled) {
                return ""
            }
        }
        // The advertising id is fetched once and cached in the field.
        if (codecString!! == "") {
            val advertisingId: String = MNGUtils.getAdvertisingId(context)
            codecString = advertisingId
        }
        return codecString
    }

    fun joinList(list: List<*>): String {
        val iterator = list.iterator()
        val builder = StringBuilder()
        appendJoined(builder, iterator)
        return builder.toString()
    }

    /**
     * The separator is codecString, and a null item throws. For example, items 1, "a" and 2 with
     * separator "," give "1,a,2".
     */
    fun appendJoined(builder: StringBuilder, parts: Iterator<*>) {
        try {
            if (parts.hasNext()) {
                val first = parts.next()!!
                builder.append(if (first is CharSequence) first else first.toString())
                while (parts.hasNext()) {
                    builder.append(codecString)
                    val next = parts.next()!!
                    builder.append(if (next is CharSequence) next else next.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    companion object {
        @JvmStatic
        fun buildCategoryUrl(permalink: String, categoryName: String): String {
            return "category/" + c_2.y(permalink) + "?categoryName=" + categoryName
        }

        @JvmStatic
        fun parseCodecString(reader: ByteReader): AdParams? {
            reader.skipBytes(2)
            val firstByte = reader.readUnsignedByte()
            // component1 is the top seven bits of the first byte. component2 takes that byte's low
            // bit as bit 5, above the next byte's top five bits. For example, bytes 0x0B and 0x18
            // give 5 and 32+3=35.
            val component1 = firstByte shr 1
            val component2 = ((reader.readUnsignedByte() shr 3) and 31) or ((firstByte and 1) shl 5)
            val str = if (component1 == 4 || component1 == 5 || component1 == 7 || component1 == 8) {
                "dvhe"
            } else if (component1 == 9) {
                "dvav"
            } else if (component1 == 10) {
                "dav1"
            } else {
                return null
            }
            val dot = "."
            var sb = h_2.o(str)
            // Values below 10 get a leading zero, so 5 becomes ".05" and 35 becomes ".35". Any
            // component1 not listed above returns null instead.
            var sb2 = if (component1 < 10) ".0" else dot
            sb = sb.append(sb2).append(component1)
            sb2 = if (component2 < 10) ".0" else dot
            return AdParams(sb.append(sb2).append(component2).toString(), 5)
        }
    }
}
