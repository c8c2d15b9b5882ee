package app.localdb

import android.content.Context

/** The Android context the app's SQLDelight database file is opened with (app.di.ModuleDefinition 22, 23). */
class PreferencesStore(val context: Context)
