package app.browse

import android.content.Context

/** The car browse tree's on-device categories; it needs only the app context. */
class DeviceCategorySource(private val context: Context)
