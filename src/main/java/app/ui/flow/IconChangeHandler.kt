package app.ui.flow

import observers.AppSettingsObserver

/** Sets the observer's playing flag, which picks the play or pause icon. */
class IconChangeHandler(
    private val viewModel: AppSettingsObserver,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(isPlaying: Any?) {
        viewModel.playing.value = isPlaying as Boolean
    }
}
