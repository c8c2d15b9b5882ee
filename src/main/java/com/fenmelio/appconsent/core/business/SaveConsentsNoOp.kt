package com.fenmelio.appconsent.core.business

/**
 * Default completion callback that ignores the saved flag.
 */
internal object SaveConsentsNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Nothing to do by default
    }
}
