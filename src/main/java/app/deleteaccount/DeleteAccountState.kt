package app.deleteaccount

/**
 * Holds the page address to open and whether the device is a car or TV.
 */
data class DeleteAccountState(
	val url: String,
	val isCarOrTvDevice: Boolean,
	/** True until the login token was asked for: the address is not final yet. */
	val isLoading: Boolean = true,
)
