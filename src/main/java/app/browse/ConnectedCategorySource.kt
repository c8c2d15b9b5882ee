package app.browse

import app.config.AppConfig
import app.media.connection.MediaConnectionHolder

/** The car browse tree's categories of the connected media session (DefinitionFactory 6). */
class ConnectedCategorySource(
    private val connectionHolder: MediaConnectionHolder,
    private val config: AppConfig,
)
