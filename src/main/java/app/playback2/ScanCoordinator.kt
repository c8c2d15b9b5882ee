package app.playback2

import ads.flow.StateHolder
import app.playback.PlaybackRepository

/** MappingSuspendLambda kind 0's name for the coordinator. */
typealias ActionListMapper = ScanCoordinator

/**
 * The media session's command buttons (DefinitionLambda 8): app.auto.CarConnectionCollector
 * combines the playing item's metadata ([connectionEvents]) with the session ([sessions]) and
 * maps each pair to the button lists through the chapter and radio builders.
 */
class ScanCoordinator(
    val sessions: StateHolder,
    val connectionEvents: PlaybackRepository,
    val chapterActions: ScanProcessor,
    val liveRadioActions: ScanReader,
    val filter: ScanFilter,
)
