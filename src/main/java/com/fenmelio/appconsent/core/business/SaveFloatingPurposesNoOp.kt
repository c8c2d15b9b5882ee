/*
 * Success callback for floating-purpose saves that does nothing when invoked.
 */
package com.fenmelio.appconsent.core.business

internal object SaveFloatingPurposesNoOp : () -> Unit {
    override fun invoke() {}
}
