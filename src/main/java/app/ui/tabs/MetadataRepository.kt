package app.ui.tabs

import app.localdb.LocalSettingsRepository
import app.prefs.CountryFilter
import app.prefs.Preferences

/**
 * Factory built on the country filter, the preferences and the local settings
 * (app.di.ModuleDefinition 7); the session holder's definition resolves it and calls nothing on it.
 */
class MetadataRepository(
    val countryFilter: CountryFilter,
    val preferences: Preferences,
    val localSettings: LocalSettingsRepository,
)
