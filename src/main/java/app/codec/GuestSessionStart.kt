package app.codec

/**
 * The guest session start: while no session is held (at launch, and again once logout clears
 * it), the initializer refreshes the stored tokens or creates a guest session.
 */
suspend fun CodecCapping.start() {
    stateHolder.store.sessionFlow.collect { session ->
        if (session == null) sessionInitializer.initialize()
    }
}
