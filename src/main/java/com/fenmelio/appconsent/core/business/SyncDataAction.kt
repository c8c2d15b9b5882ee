/*
 * Shared no-argument action whose invoke does nothing when called.
 */
package com.fenmelio.appconsent.core.business

internal object SyncDataAction : () -> Unit {
    override fun invoke() { }

}
