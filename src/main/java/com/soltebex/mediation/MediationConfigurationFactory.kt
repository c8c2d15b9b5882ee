/*
 * Builds a NativeAdMediationConfiguration from a string map of server parameters and an optional
 * MNGPreference. The map is copied key by key into a Bundle. The preference becomes a Bundle of
 * string extras keyed by MediationExtras names. Its ad-choice code is mapped onto a
 * NativeAdPreference constant. A null preference gives an empty extras Bundle and the top-right
 * ad-choice position.
 */
package com.soltebex.mediation

import android.os.Bundle
import com.soltebex.nativead.NativeAdPreference
import com.soltebex.util.MNGGender
import com.soltebex.util.MNGPreference
import org.json.JSONObject

object MediationConfigurationFactory {

    /**
     * Codes 1, 2 and 3 map to the NativeAdPreference constants with the same value; null or any
     * other code, such as 0 or 4, falls back to top right.
     */
    private fun getAdChoicePosition(mngPreference: MNGPreference?): Int {
        val value = mngPreference?.adChoicePosition
        return when (value) {
            1 -> {
                NativeAdPreference.AD_CHOICE_TOP_LEFT
            }
            3 -> {
                NativeAdPreference.AD_CHOICE_BOTTOM_LEFT
            }
            2 -> {
                NativeAdPreference.AD_CHOICE_BOTTOM_RIGHT
            }
            else -> {
                NativeAdPreference.AD_CHOICE_TOP_RIGHT
            }
        }
    }

    private fun mediationExtras(mngPreference: MNGPreference?): Bundle {

        val mediationExtras = Bundle()

        if (mngPreference == null) {
            return mediationExtras
        }

        // -1 marks an unset age, so the key is left out rather than sent as "-1".
        if (mngPreference.age != -1) {
            mediationExtras.putString(MediationExtras.AGE, mngPreference.age.toString())
        }
        mediationExtras.putString(MediationExtras.LANGUAGE, mngPreference.language)
        mediationExtras.putString(MediationExtras.KEYWORD, mngPreference.keyword)
        // Any gender other than MALE or FEMALE, including null, is sent as GENDER_UNKONOWN.
        when (mngPreference.gender) {
            MNGGender.MALE -> mediationExtras.putString(
                MediationExtras.GENDER,
                MediationExtras.GENDER_MALE
            )
            MNGGender.FEMALE -> mediationExtras.putString(
                MediationExtras.GENDER,
                MediationExtras.GENDER_FEMALE
            )
            else -> mediationExtras.putString(
                MediationExtras.GENDER,
                MediationExtras.GENDER_UNKONOWN
            )
        }

        // The location extra is always a JSON string: "{}" with no location, otherwise for example
        // {"lat":48.8,"lon":2.3}.
        val location = JSONObject()

        if (mngPreference.location != null) {

            location.put("lat", mngPreference.location!!.latitude)
            location.put("lon", mngPreference.location!!.longitude)
        }

        mediationExtras.putString(MediationExtras.LOCATION, location.toString())
        mediationExtras.putString(MediationExtras.CONTENT_URL, mngPreference.contentUrl)

        return mediationExtras
    }

    private fun serverParameters(parameters: HashMap<String, String>): Bundle {
        val serverParameters = Bundle()
        for ((key, value) in parameters) {
            serverParameters.putString(key, value)
        }
        return serverParameters
    }

    fun nativeAdMediationConfiguration(
        parameters: HashMap<String, String>,
        mngPreference: MNGPreference?,
        shouldReturnUrlsForImageAsset: Boolean = true
    ): NativeAdMediationConfiguration {

        val nativeAdPreference = NativeAdPreference(
            getAdChoicePosition(mngPreference),
            shouldReturnUrlsForImageAsset
        )

        return NativeAdMediationConfiguration(
            serverParameters(parameters), mediationExtras(mngPreference), nativeAdPreference
        )
    }
}
