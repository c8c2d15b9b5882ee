/*
 * Emits exactly one AllowAll action. When excludeGeoloc is true, the action carries whatever the
 * core extracts as the geoloc purpose from the DAO's temporary state. Otherwise AllowAll is built
 * with its default arguments.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.action.AllowAll
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AllowAll>.emitAllowAll(
    excludeGeoloc: Boolean,
    core: AbstractCore
) {
    if (excludeGeoloc) {
        val pCat = core.mStateDao.temporaryState
            .let { core.tryToExtractPurposeGeolocFrom(it) }

        emit(
            AllowAll(
                pCat
            )
        )
    } else {
        emit(AllowAll())
    }
}
