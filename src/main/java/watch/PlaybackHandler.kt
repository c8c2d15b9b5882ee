package watch

/** Sends each new watch state to the watch. */
class PlaybackHandler(private val manager: HuaweiWatchManager) : suspend (WatchState) -> Unit {
    override suspend fun invoke(state: WatchState) {
        manager.sendWatchState(state)
    }
}
