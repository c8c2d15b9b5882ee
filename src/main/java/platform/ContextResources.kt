package platform

import android.content.Context

/** The application context, as the Koin graph provides it. */
class ContextResources(val context: Context)
