/*
 * Error listener for loading the user id that ignores every Throwable it receives.
 */
package com.fenmelio.appconsent.core.business

internal object LoadUserIdError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // nothing to do
    }
}
