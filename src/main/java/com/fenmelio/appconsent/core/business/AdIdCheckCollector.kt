/*
 * Compares each incoming advertising ID with the user ID stored in the user provider and acts on
 * the result. A blank stored ID is just replaced. A different ID first clears all consents and
 * then is stored. A matching ID changes nothing.
 */
package com.fenmelio.appconsent.core.business

import io.fenmelio.appconsent.logger.ACLogger
import kotlinx.coroutines.flow.FlowCollector

internal class AdIdCheckCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val core: AbstractCore,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val newAdvertisingId = value as String
        val previousAdvertisingId = core.mUserProvider.userId
        ACLogger.d(AbstractCore.tag, "Previous Advertising ID used : $previousAdvertisingId")
        // An empty or whitespace-only stored ID counts as first use, so existing consents stay
        // untouched.
        if (previousAdvertisingId.isBlank()) {
            ACLogger.d(AbstractCore.tag, "New Advertising set")
            core.mUserProvider.userId = newAdvertisingId
        } else if (previousAdvertisingId != newAdvertisingId) {
            ACLogger.d(
                AbstractCore.tag,
                "We have detected a new Advertising ID, we resetting old consent!"
            )
            // New advertising user, resetting consent
            core.mConsentProvider.clearConsents()
            // The new ID is written only after the consents are cleared.
            core.mUserProvider.userId = newAdvertisingId
        } else {
            ACLogger.d(AbstractCore.tag, "No change detected...")
        }
        // This runs in all three branches, so downstream learns that the check finished but not
        // whether anything changed.
        downstream.emit(Unit)
    }
}
