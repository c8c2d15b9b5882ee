package com.norrelor.android.norrelor.norlato

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import androidx.media3.common.MediaItem
import app.browse.ContentTypeMappings
import app.norlato.update.WidgetRenderer
import app.norlato.update.WidgetStateCollector
import app.playback.PlaybackUseCase
import autoplay.AnalyticsTracker
import coil.imageLoader
import coil.request.ImageRequest
import com.norrelor.android.norrelor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The home-screen player widget: renders each widget with WidgetRenderer on an update, and again
 * when the player state or the queue changes (from the first widget on, WidgetStateCollector's
 * ConstraintEventHandler kind 10 broadcasts UPDATE_FROM_STATE_CHANGE).
 */
class NorlaToProvider : AppWidgetProvider(), KoinComponent {

    val contentTypeMappings: Lazy<ContentTypeMappings> = inject()
    val analyticsTracker: Lazy<AnalyticsTracker> = inject()
    val playbackUseCase: Lazy<PlaybackUseCase> = inject()

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_UPDATE_FROM_STATE_CHANGE) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, NorlaToProvider::class.java)))
        }
    }

    override fun onEnabled(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            WidgetStateCollector(analyticsTracker.value, playbackUseCase.value, context.applicationContext).run()
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        if (appWidgetIds.isEmpty()) return
        // Null when called outside a broadcast (a host that adds a widget calls onUpdate itself).
        val pending: PendingResult? = goAsync()
        // The media controllers connect on the main looper.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                for (appWidgetId in appWidgetIds) {
                    WidgetRenderer(context, this@NorlaToProvider, appWidgetManager, appWidgetId).run()
                }
            } finally {
                pending?.finish()
            }
        }
    }

    companion object {
        const val ACTION_UPDATE_FROM_STATE_CHANGE = "com.norrelor.widget.UPDATE_FROM_STATE_CHANGE"

        /** Nothing playing: the app name, the play icon, no previous or next. */
        fun showDefaultState(provider: NorlaToProvider, context: Context, manager: AppWidgetManager, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.widget_player)
            views.setTextViewText(R.id.tvNowPlayingText, context.getString(R.string.app_name))
            views.setImageViewResource(R.id.btnPlayPause, R.drawable.ic_mini_player_play)
            views.setImageViewResource(R.id.ivArtwork, R.drawable.placeholder_logo)
            views.setViewVisibility(R.id.btnPrevious, View.INVISIBLE)
            views.setViewVisibility(R.id.btnNext, View.INVISIBLE)
            bindControls(provider, context, views, appWidgetId, false, false, false)
            manager.updateAppWidget(appWidgetId, views)
        }

        /** Whether the queue holds an item before (first) and after (second) the one at [permalink]. */
        fun navigationAvailability(provider: NorlaToProvider, chapters: List<MediaItem>, permalink: String): Pair<Boolean, Boolean> {
            val index = chapters.indexOfFirst { it.mediaId == permalink }
            if (index == -1) return Pair(false, false)
            return Pair(index > 0, index < chapters.size - 1)
        }

        /** The buttons send their action to NorlaToReceiver; the title opens the app. */
        fun bindControls(
            provider: NorlaToProvider,
            context: Context,
            views: RemoteViews,
            appWidgetId: Int,
            isBuffering: Boolean,
            hasPrevious: Boolean,
            hasNext: Boolean
        ) {
            // While buffering a tap would only toggle a load in progress.
            if (!isBuffering) {
                views.setOnClickPendingIntent(R.id.btnPlayPause, receiverIntent(context, NorlaToReceiver.ACTION_PLAY_PAUSE, appWidgetId))
            }
            if (hasPrevious) {
                views.setOnClickPendingIntent(R.id.btnPrevious, receiverIntent(context, NorlaToReceiver.ACTION_PREVIOUS, appWidgetId))
            }
            if (hasNext) {
                views.setOnClickPendingIntent(R.id.btnNext, receiverIntent(context, NorlaToReceiver.ACTION_NEXT, appWidgetId))
            }
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (launch != null) {
                views.setOnClickPendingIntent(
                    R.id.tvNowPlayingText,
                    PendingIntent.getActivity(context, appWidgetId, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
            }
        }

        private fun receiverIntent(context: Context, action: String, appWidgetId: Int): PendingIntent {
            val intent = Intent(context, NorlaToReceiver::class.java).setAction(action)
            return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /** Sets the artwork from [image]; no image or a failed load shows the placeholder. */
        suspend fun loadArtwork(context: Context, views: RemoteViews, image: Uri?) {
            val drawable = if (image == null) null else {
                context.imageLoader.execute(ImageRequest.Builder(context).data(image).allowHardware(false).build()).drawable
            }
            if (drawable != null) {
                views.setImageViewBitmap(R.id.ivArtwork, drawable.toBitmap())
            } else {
                views.setImageViewResource(R.id.ivArtwork, R.drawable.placeholder_logo)
            }
        }
    }
}
