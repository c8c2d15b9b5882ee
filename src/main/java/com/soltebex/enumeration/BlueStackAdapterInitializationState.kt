package com.soltebex.enumeration

/** How far a mediation adapter got with its own SDK's initialization. */
enum class BlueStackAdapterInitializationState {
    READY,
    NOT_READY,
    UNKNOWN
}
