/*
 * Shared error callback that discards any throwable passed to it.
 */
package com.fenmelio.appconsent.core.business

internal object SyncDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { }
}
