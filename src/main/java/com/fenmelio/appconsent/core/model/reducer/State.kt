/*
 * Holds the notice and the user's answers as an immutable value: reduce returns a new State for
 * each Action and never changes the receiver. refuseUndefined closes out unanswered items, and
 * toNotice converts the lists to the core models.
 */
package com.fenmelio.appconsent.core.model.reducer

import ac.Models
import com.fenmelio.appconsent.core.model.ConsentStatus
import com.fenmelio.appconsent.core.model.Notice
import com.fenmelio.appconsent.core.model.Stack
import com.fenmelio.appconsent.core.model.Vendor
import com.fenmelio.appconsent.core.model.reducer.action.Action
import com.fenmelio.appconsent.core.model.reducer.action.AllowAll
import com.fenmelio.appconsent.core.model.reducer.action.DenyAll
import com.fenmelio.appconsent.core.model.reducer.action.SetConsentableStatus
import com.fenmelio.appconsent.core.model.reducer.action.SetStackStatus
import com.fenmelio.appconsent.core.model.reducer.action.SetVendorStatus
import kotlinx.serialization.Serializable

/**
 * The notice with the user's answers: what the consent server sends, what the SDK stores and
 * what it saves back.
 */
@Serializable
data class State(
    val consentables: List<ConsentableReducer> = emptyList(),
    val stacks: List<Stack> = emptyList(),
    val vendors: List<Vendor> = emptyList(),
    val dataCategories: List<DataCategoryReducer> = emptyList(),
    val consentType: Models.Consent.EnumConsentType? = null,
) {

    /**
     * The when is exhaustive because Action is sealed, so any new action type must be handled
     * here. An unknown stack id yields an empty set, which leaves every status unchanged; an
     * unknown vendor id likewise changes nothing.
     */
    fun reduce(action: Action): State = when (action) {
        is AllowAll -> setAll(ConsentStatus.ALLOWED, action.purposes, null)
        is DenyAll -> setAll(ConsentStatus.DISALLOWED, action.purposes, action.type)
        is SetConsentableStatus -> setConsentables(setOf(action.consentableId), action.status)
        is SetStackStatus -> setConsentables(
            stacks.firstOrNull { it.id == action.stackId }?.consentableIds.orEmpty().toSet(),
            action.status
        )
        is SetVendorStatus -> copy(vendors = vendors.map {
            if (it.id == action.vendorId) it.copy(status = action.status) else it
        })
    }

    /**
     * Vendors are always set, whatever excluded holds; only consentables with excluded ids keep
     * their status. consentType is replaced even by null, so AllowAll clears a type recorded by an
     * earlier DenyAll. Example: consentables 1, 2 and 3 with excluded [2] and DISALLOWED leave 1
     * and 3 DISALLOWED and 2 untouched.
     */
    private fun setAll(status: ConsentStatus, excluded: List<Int>, type: Models.Consent.EnumConsentType?) =
        copy(
            consentables = consentables.map {
                if (it.id in excluded) it else it.copy(status = status)
            },
            vendors = vendors.map { it.copy(status = status) },
            consentType = type,
        )

    /**
     * Ids that match no consentable are ignored.
     */
    private fun setConsentables(ids: Set<Int>, status: ConsentStatus) = copy(
        consentables = consentables.map { if (it.id in ids) it.copy(status = status) else it }
    )

    /** The choices with every unanswered consentable and vendor refused. */
    fun refuseUndefined() = copy(
        consentables = consentables.map { if (it.status == ConsentStatus.UNDEFINED) it.copy(status = ConsentStatus.DISALLOWED) else it },
        vendors = vendors.map { if (it.status == ConsentStatus.UNDEFINED) it.copy(status = ConsentStatus.DISALLOWED) else it },
    )

    fun toNotice() = Notice(
        consentables = consentables.map { it.toCore() },
        stacks = stacks,
        vendors = vendors,
        dataCategories = dataCategories.map { it.toCore() },
    )
}
