package common

import androidx.compose.runtime.MutableState

/** A Boolean Compose state that a switch's change callback writes (FunctionDispatcher kind 13). */
class FlagHolder(val state: MutableState<Boolean>)
