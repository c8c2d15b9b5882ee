package com.soltebex.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** Reads the IAB TCF values that the consent tool stores in the default preferences. */
object MNGUtilsCmp {
    private fun prefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun isGDPRApplies(context: Context): Boolean = try {
        prefs(context).getInt("IABTCF_gdprApplies", 0) == 1
    } catch (e: ClassCastException) {
        prefs(context).getString("IABTCF_gdprApplies", "0") == "1"
    }

    /** "1" or "0", the request's gdpr parameter. */
    @JvmStatic
    fun getIABConsentSubjectToGDPR(context: Context): String = if (isGDPRApplies(context)) "1" else "0"

    @JvmStatic
    fun getConsentStringTCF(context: Context): String? = prefs(context).getString("IABTCF_TCString", null)

    @JvmStatic
    fun getConsentString(context: Context): String? = getConsentStringTCF(context)

    /** One character per purpose, '1' when consented: "1101..." */
    @JvmStatic
    fun getIABTCFPurposeConsents(context: Context): String? = prefs(context).getString("IABTCF_PurposeConsents", null)

    private fun consented(context: Context, purpose: Int): Boolean {
        val consents = getIABTCFPurposeConsents(context) ?: return false
        return consents.length >= purpose && consents[purpose - 1] == '1'
    }

    /** True when personal data must not be sent: GDPR applies and the TCF string lacks purpose 1 or 4. */
    @JvmStatic
    fun getDecodeConsentStringTCFOnly(context: Context): Boolean =
        isGDPRApplies(context) && (getConsentStringTCF(context) == null || !consented(context, 1) || !consented(context, 4))

    /** True when the device id must not be tracked: GDPR applies and purpose 1 is not consented. */
    @JvmStatic
    fun getDecodeConsentStringTCFTrack(context: Context?): Boolean =
        context == null || isGDPRApplies(context) && (getConsentStringTCF(context) == null || !consented(context, 1))
}
