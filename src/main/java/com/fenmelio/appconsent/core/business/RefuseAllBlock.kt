package com.fenmelio.appconsent.core.business

import ac.Models
import com.fenmelio.appconsent.core.model.reducer.action.DenyAll
import kotlinx.coroutines.flow.FlowCollector

/**
 * A block on refuse all to set all state to DENY
 *
 * @property continueWithoutAccepting a boolean to fill [DenyAll.type] according to [refuseAll] parameter
 * @property excludeGeoloc a boolean to fill [DenyAll.purposes] according to [refuseAll] parameter
 * @property core api core parameters and method exposition
 *
 * @see AbstractCore
 */
internal class RefuseAllBlock(
    private val continueWithoutAccepting: Boolean,
    private val excludeGeoloc: Boolean,
    private val core: AbstractCore) {

    suspend operator fun invoke(collector: FlowCollector<in DenyAll>) {
        // When continueWithoutAccepting is false, type is null rather than another consent type.
        val type = if (continueWithoutAccepting)
                Models.Consent.EnumConsentType.CONTINUE_WITHOUT_ACCEPTING
            else null
        // With excludeGeoloc, purposes are derived from the current temporary state; otherwise
        // DenyAll's default purposes apply.
        val denyAll = if (excludeGeoloc)
                DenyAll(core.tryToExtractPurposeGeolocFrom(core.mStateDao.temporaryState), type)
            else DenyAll(type = type)
        // Exactly one DenyAll is emitted per invocation.
        collector.emit(denyAll)
    }

}
