package ads.flow

import app.player.state.PlayerState2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The first non-null session, suspending until one arrives: FirstValueReader.readFirst for
 * Kotlin callers (the Java member takes the compiled continuation).
 */
suspend fun FirstValueReader.readFirst(): PlayerState2 = holder.store.sessionFlow.filterNotNull().first()
