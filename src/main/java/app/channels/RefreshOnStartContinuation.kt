/*
 * Runs the sign-in check on start, discarding its result.
 */
package app.channels

class RefreshOnStartContinuation(private val owner: ChannelStartupConfig) {

    suspend operator fun invoke() {
        owner.refresher.ensureSignedIn()
    }
}
