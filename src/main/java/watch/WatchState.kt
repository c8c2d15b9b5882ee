/*
 * State sent to the watch; the volume-only constructor leaves the texts empty, the play state NONE
 * and both flags false.
 */
package watch

data class WatchState(
    val permalink: String,
    val currentRadioName: String,
    val currentDescription: String,
    val currentImage: String,
    val currentPlayState: PlayState,
    val volume: Int,
    val isLoggedIn: Boolean,
    val isFavorite: Boolean
) {
    constructor(volume: Int) : this("", "", "", "", PlayState.NONE, volume, false, false)
}
