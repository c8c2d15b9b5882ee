/*
 * Success callback for external-ID saves that does nothing when invoked.
 */
package com.fenmelio.appconsent.core.business

internal object SaveExternalIdsNoOp : () -> Unit {
    override fun invoke() {}
}
