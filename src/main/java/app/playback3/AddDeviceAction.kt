package app.playback3

/** What the user does in the add-device dialog. */
interface AddDeviceAction
