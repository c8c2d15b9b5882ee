package com.fenmelio.appconsent.core.business

/**
 * Default success callback for saving external ids that does nothing.
 */
private object SaveExternalIdsNoOp : () -> Unit {
    override fun invoke() {}
}
