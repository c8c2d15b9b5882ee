/*
 * Error callback for consent saves that ignores the throwable it receives.
 */
package com.fenmelio.appconsent.core.business

internal object SaveConsentsLogError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
