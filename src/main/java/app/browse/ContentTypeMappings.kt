package app.browse

import app.config.AppConfig
import app.media.connection.MediaConnectionHolder

/**
 * What the widget needs to reach playback: the config (Android Auto on means the library
 * service, off the session service) and the holder of the cached controller connections.
 */
class ContentTypeMappings(val config: AppConfig, val connectionHolder: MediaConnectionHolder)
