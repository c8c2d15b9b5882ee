package com.fenmelio.appconsent.core.business

/**
 * Default success callback for saving floating purposes that does nothing.
 */
private object SaveFloatingPurposesNoOp : () -> Unit {
    override fun invoke() {}
}
