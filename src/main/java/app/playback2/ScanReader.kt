package app.playback2

import ads.flow.StateHolder
import app.config.AppConfig
import app.registry.ComponentRegistry

/**
 * What the command buttons of a playing radio are built from (DefinitionLambda 6; the favourite
 * and export buttons are put together in MappingSuspendLambda kind 0).
 */
class ScanReader(
    val sessionRepository: StateHolder,
    val buttonFactory: ComponentRegistry,
    val settings: AppConfig,
)
