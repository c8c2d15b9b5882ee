/*
 * Success listener for loading the user id whose invoke does nothing.
 */
package com.fenmelio.appconsent.core.business

internal object LoadUserIdSuccess : () -> Unit {
    override fun invoke() = onLoaded()
    private fun onLoaded() {
        // nothing to do
    }
}
