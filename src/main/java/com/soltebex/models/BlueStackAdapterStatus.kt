package com.soltebex.models

import com.soltebex.enumeration.BlueStackAdapterInitializationState

/** One adapter's initialization result; provider is the adapter name from the config. */
data class BlueStackAdapterStatus(
    val state: BlueStackAdapterInitializationState,
    val provider: String?,
    val description: String?
)
