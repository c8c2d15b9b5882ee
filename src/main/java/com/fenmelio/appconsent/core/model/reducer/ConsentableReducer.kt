/*
 * Stores a consentable in the persisted state's serializable form and converts it to the core
 * Consentable field by field.
 */
package com.fenmelio.appconsent.core.model.reducer

import com.fenmelio.appconsent.core.model.Consentable
import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.ConsentableType
import com.fenmelio.appconsent.core.model.api.proto.I18NString
import kotlinx.serialization.Serializable

/**
 * A consentable as the state stores it.
 */
@Serializable
data class ConsentableReducer(
    val id: Int,
    val iabId: Int? = null,
    val extraId: String? = null,
    val type: ConsentableType = ConsentableType.PURPOSE,
    val name: I18NString = I18NString(),
    val description: I18NString = I18NString(),
    val status: ConsentStatus = ConsentStatus.UNDEFINED,
) {
    /**
     * Delegates to Consentable so the geolocation rule lives in one place, building a new
     * Consentable on each call.
     */
    fun isGeolocation(): Boolean = toCore().isGeolocation

    fun toCore() = Consentable(id, iabId, extraId, type, name, description, status)
}
