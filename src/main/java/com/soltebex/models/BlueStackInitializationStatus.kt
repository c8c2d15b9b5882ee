package com.soltebex.models

/** The statuses of all adapters initialized so far, one per provider. */
data class BlueStackInitializationStatus(val adapterStatuses: List<BlueStackAdapterStatus>)
