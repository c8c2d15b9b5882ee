package com.zalnelia.bluestack.internal.initialization

import com.soltebex.models.BlueStackInitializationStatus

/** Receives the aggregate status each time an adapter finishes. */
fun interface InitializationListener {
    fun onInitializationComplete(status: BlueStackInitializationStatus)
}
