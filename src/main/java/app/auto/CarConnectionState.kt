package app.auto

import app.playback2.ScanCoordinator
import kotlinx.coroutines.CoroutineScope

/**
 * The car connection state of one media session: the session service's scope, in which the
 * session's [CarConnectionCollector] runs, and the coordinator whose flows it combines.
 */
class CarConnectionState(
    val scope: CoroutineScope,
    val coordinator: ScanCoordinator,
)
