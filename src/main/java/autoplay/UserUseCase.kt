package autoplay

/**
 * The mini player's open-player tap (MainViewModel): while nothing plays, the mini player's item
 * is loaded and started again.
 */
class UserUseCase(
    private val playerState: AnalyticsTracker,
    private val sourceSwitcher: SourceSwitcher,
) {
    suspend operator fun invoke() {
        if (!playerState.stateFlow.value.isPlaying) sourceSwitcher.switchIfNeeded(null)
    }
}
