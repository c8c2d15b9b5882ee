package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.action.AllowAll
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gives the same outcome as emitAllowAll, with a single AllowAll emitted. When excludeGeoloc is
 * true, the geoloc purpose is extracted from the temporary state and wrapped in AllowAll through
 * chained let calls, and also emits it.
 */
internal suspend fun FlowCollector<AllowAll>.emitAllowAllAndQuit(
    excludeGeoloc: Boolean,
    core: AbstractCore,
) {
    if (excludeGeoloc) {
        core.mStateDao.temporaryState
            .let { core.tryToExtractPurposeGeolocFrom(it) }
            .let { AllowAll(it) }
            .also { emit(it) }
    } else {
        emit(AllowAll())
    }
}
