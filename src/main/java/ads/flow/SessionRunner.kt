package ads.flow

import app.player.state.mapResult
import app.player.state.onSuccess
import session.SessionHolder
import session.SessionSource

class SessionRunner(val source: SessionSource, val sink: SessionHolder) {

    /**
     * onSuccess follows mapResult, so the sink receives the mapped session, not the raw fetched
     * value.
     */
    suspend fun runSession() =
        source
            .fetch()
            .mapResult { it.toAdSession() }
            .onSuccess { sink.updateSession(it) }

    /** One poll, as the account and profile pollers call it. */
    suspend fun load() = runSession()
}
