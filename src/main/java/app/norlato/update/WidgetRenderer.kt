/*
 * Draws one app widget's playback controls and now-playing text into a fresh RemoteViews. It falls
 * back to the provider's default state when the media browser is not connected, no player state
 * can be read, the state has no content permalink, or any exception escapes. On success it sets
 * the play/pause icon and the previous/next visibility and alpha from the queue. It then binds the
 * controls through the provider, pushes the views and hands artwork loading to a WidgetTextUpdater
 * on a separate IO coroutine that it does not wait for.
 */
package app.norlato.update

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.browse.ContentTypeMappings
import app.config.AppConfig
import app.media.browser.MediaBrowserConnection
import app.media.connection.MediaConnectionHolder
import app.playback.PlaybackUseCase
import app.player.PlayerState2
import com.norrelor.android.norrelor.R
import com.norrelor.android.norrelor.norlato.NorlaToProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetRenderer(
    context: Context,
    provider: NorlaToProvider,
    manager: AppWidgetManager,
    appWidgetId: Int
) {
    private val appWidgetId: Int = appWidgetId
    private val context: Context = context
    private val manager: AppWidgetManager = manager
    private val provider: NorlaToProvider = provider
    suspend fun run() {
        // Any failure while rendering falls back to the default widget state.
        try {
            val views = RemoteViews(this.context.packageName, 2131493000)
            val contentTypeMappings: ContentTypeMappings = this.provider.contentTypeMappings.value
            val config: AppConfig = contentTypeMappings.config
            val holder: MediaConnectionHolder = contentTypeMappings.connectionHolder
            var mediaBrowser: MediaBrowserConnection
            // The library service is used when Android Auto is enabled in config; otherwise the
            // session service is used.
            mediaBrowser = if (!config.isAndroidAutoEnabled) {
                holder.connectSessionService()
            } else {
                holder.connectLibraryService()
            }
            var connected: Boolean
            // A connection check that throws counts as not connected, so the default state is
            // shown.
            try {
                connected = mediaBrowser.mediaBrowser.isConnected()
            } catch (e1: Exception) {
                connected = false
            }
            if (!connected) {
                NorlaToProvider.showDefaultState(this.provider, this.context, this.manager, this.appWidgetId)
                return
            }
            // A failure while reading the tracker's current player state also becomes null, and
            // therefore leads to the default state.
            val playerState: PlayerState2? = try {
                this.provider.analyticsTracker.value.playerState().value
            } catch (e2: Exception) {
                null
            }
            if (playerState == null) {
                NorlaToProvider.showDefaultState(this.provider, this.context, this.manager, this.appWidgetId)
                return
            }
            val permalink: String? = playerState.contentPermalink
            if (permalink == null) {
                NorlaToProvider.showDefaultState(this.provider, this.context, this.manager, this.appWidgetId)
                return
            }
            // Buffering takes priority over playing, so a state that is both buffering and playing
            // still gets the buffering icon.
            views.setImageViewResource(R.id.btnPlayPause, if (playerState.isBuffering) 2131165561 else if (playerState.isPlaying) 2131165526 else 2131165527)
            val playbackUseCase: PlaybackUseCase = this.provider.playbackUseCase.value
            val chapters = playbackUseCase.queue().value
            val pair = NorlaToProvider.navigationAvailability(this.provider, chapters, permalink)
            val hasPrevious: Boolean = pair.first
            val hasNext: Boolean = pair.second
            // The values 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden button still
            // keeps its layout space.
            views.setViewVisibility(R.id.btnPrevious, if (hasPrevious) 0 else 4)
            views.setViewVisibility(R.id.btnNext, if (hasNext) 0 else 4)
            views.setInt(R.id.btnPrevious, "setAlpha", if (hasPrevious) 255 else 128)
            views.setInt(R.id.btnNext, "setAlpha", if (hasNext) 255 else 128)
            NorlaToProvider.bindControls(this.provider, this.context, views, this.appWidgetId, playerState.isBuffering, hasPrevious, hasNext)
            // The title comes from the current media item as read through the connected browser.
            // The artwork is filled in later.
            val currentMediaInfo: MediaInfo = WidgetStore(this.context, 0).fetchCurrentMediaInfo(mediaBrowser)
            views.setTextViewText(R.id.tvNowPlayingText, currentMediaInfo.name)
            // This scope is not tied to the call, so run returns without waiting. The update on
            // the next line may reach the widget before the artwork loads, and the updater then
            // pushes the same views again.
            CoroutineScope(Dispatchers.IO).launch {
                WidgetTextUpdater(provider, context, views, currentMediaInfo, manager, appWidgetId).run()
            }
            this.manager.updateAppWidget(this.appWidgetId, views)
            return
        } catch (e: Exception) {
            NorlaToProvider.showDefaultState(this.provider, this.context, this.manager, this.appWidgetId)
            return
        }
    }
}
