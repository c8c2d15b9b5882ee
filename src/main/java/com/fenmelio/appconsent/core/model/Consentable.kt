package com.fenmelio.appconsent.core.model

import com.fenmelio.appconsent.core.model.api.proto.I18NString
import kotlinx.serialization.Serializable

/**
 * A purpose, feature or extra purpose of the notice, with the user's current status.
 */
@Serializable
data class Consentable(
    val id: Int,
    val iabId: Int? = null,
    val extraId: String? = null,
    val type: ConsentableType = ConsentableType.PURPOSE,
    val name: I18NString = I18NString(),
    val description: I18NString = I18NString(),
    val status: ConsentStatus = ConsentStatus.UNDEFINED,
) {
    // IAB special feature 1 is "use precise geolocation data"
    val isGeolocation: Boolean
        get() = type == ConsentableType.SPECIAL_FEATURE && iabId == GEOLOCATION_IAB_ID

    companion object {
        const val GEOLOCATION_IAB_ID = 1
    }
}
