/*
 * Failure callback for floating-purpose saves that discards the throwable it receives.
 */
package com.fenmelio.appconsent.core.business

internal object SaveFloatingPurposesNoOpError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
