/*
 * Passes each Boolean downstream unchanged; when notifyNoticeListener is set, it first copies the
 * DAO's temporary state into the core's mConsentListener.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class SaveConsentsMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val notifyNoticeListener: Boolean,
    private val core: AbstractCore,
) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (notifyNoticeListener) {
            val state = core.mStateDao.getTemporaryState()
            core.mConsentListener = state
        }

        // Sent whether or not the state was copied.
        collector.emit(value)
    }
}
