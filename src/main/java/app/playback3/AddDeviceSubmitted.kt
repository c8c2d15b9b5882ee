/*
 * Carries the code typed into the add-device form as an action.
 */
package app.playback3

data class AddDeviceSubmitted(
    val code: String,
) : AddDeviceAction
