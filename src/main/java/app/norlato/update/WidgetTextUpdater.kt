/*
 * Loads artwork for a MediaInfo into an existing RemoteViews. Then, on the main thread, it runs
 * WidgetUpdateCoroutine to push those views for the given widget id.
 */
package app.norlato.update

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.norrelor.android.norrelor.norlato.NorlaToProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetTextUpdater(
    provider: NorlaToProvider,
    context: Context,
    views: RemoteViews,
    info: MediaInfo,
    manager: AppWidgetManager,
    appWidgetId: Int
) {
    private val appWidgetId: Int = appWidgetId
    private val context: Context = context
    private val info: MediaInfo = info
    private val manager: AppWidgetManager = manager
    private val provider: NorlaToProvider = provider
    private val views: RemoteViews = views
    suspend fun run() {
        // This step runs on the caller's dispatcher, which is IO when it is launched from
        // WidgetRenderer. A null image Uri is passed to loadArtwork as it is.
        NorlaToProvider.loadArtwork(this.context, this.views, this.info.image)
        withContext(Dispatchers.Main) {
            // The coroutine object is driven directly through invokeSuspend rather than being
            // launched.
            WidgetUpdateCoroutine(manager, appWidgetId, views, null).invokeSuspend(Unit)
        }
    }
}
