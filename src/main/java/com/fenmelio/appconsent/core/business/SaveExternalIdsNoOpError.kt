/*
 * Failure callback for external-ID saves that discards the throwable it receives.
 */
package com.fenmelio.appconsent.core.business

internal object SaveExternalIdsNoOpError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
