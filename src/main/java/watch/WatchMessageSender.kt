package watch

// Hands the given id to the manager's event tracker.
class WatchMessageSender(
    private val manager: HuaweiWatchManager,
    private val appId: String
) {
    /**
     * Only records appId with the manager's event tracker; nothing is sent to the watch here.
     */
    suspend fun send() {
        manager.messageSource.track(appId)
    }
}
