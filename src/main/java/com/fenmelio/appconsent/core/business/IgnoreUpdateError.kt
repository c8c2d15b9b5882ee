/*
 * Error handler of type (Throwable) -> Unit that does nothing with the throwable it receives, so
 * the failure is dropped.
 */
package com.fenmelio.appconsent.core.business

internal object IgnoreUpdateError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Ignore
    }
}
