package sessionstate

import kotlin.reflect.KClass

typealias SessionState = app.session.SessionState

/** Guest or signed-in user: two states are one entry when kind and id match (KoinDefinitions 15). */
fun SessionState.kind(): KClass<out SessionState> = this::class
