/*
 * Immutable UI state for adding a device: loading flag plus optional input error.
 */
package app.adddevice

data class AddDeviceState(
    val isLoading: Boolean = false,
    val inputError: String? = null,
)
