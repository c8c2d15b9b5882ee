package ads.flow

import app.player.state.PlayerState2
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * FirstValueReader.readFirst for Kotlin callers (the Java member takes its continuation): the
 * first session the store holds, suspending until there is one.
 */
suspend fun FirstValueReader.readFirst(): PlayerState2 = holder.store.sessionFlow.filterNotNull().first()
