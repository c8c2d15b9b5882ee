package com.zalnelia.bluestack.initialization

/** The public name of the aggregate adapter status. */
typealias InitializationStatus = com.soltebex.models.BlueStackInitializationStatus
