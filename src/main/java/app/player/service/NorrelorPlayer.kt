/*
 * Wraps a player so that radio items report no seeking and an unknown duration, and so that play
 * and item changes are refused when restrictPlayback is set and the connection snapshot lacks
 * access. Skip calls do not go to the wrapped player: they launch tasks on externalScope that ask
 * the resolvers for an id and pass it to prepareMediaItem, which builds the item and applies it on
 * mainDispatcher. setMediaItems also saves chapter progress for the outgoing item and resumption
 * data for the incoming one. Two atomic flags add seek commands, and changes to them are pushed to
 * registered listeners.
 */
package app.player.service

import J1.h_2
import app.auth.AuthSessionHolder
import app.catalog.ContentType2
import app.config.NorrelorConfig
import connection.ConnectionSnapshot
import app.flows.FlowCombineLambda
import app.media.buildMediaItem
import app.playback.PlaybackUseCase
import app.playback7.PositionSyncer
import app.remote.RemoteSource
import app.resumption.ResumptionData
import app.ui.toMediaKind
import androidx.media3.common.Player
import autoplay.AnalyticsTracker
import autoplay.NextItemResolver
import autoplay.PlayableSourceBuilder
import autoplay.PreviousItemResolver
import bi.a
import bi.b_2
import n2.E0
import n2.F_2
import n2.S_2
import n2.W_2
import n2.a
import n2.b
import n2.d
import n2.e_2
import n2.j
import v2.w_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

open class NorrelorPlayer(
    player: w_2,
    val sessionStore: PlayableSourceBuilder,
    val resumptionTokenSource: NextItemResolver,
    val mediaIdSource: PreviousItemResolver,
    val resumptionRepository: RemoteSource,
    val progressTracker: PositionSyncer,
    val authStateHolder: AuthSessionHolder,
    val settings: NorrelorConfig,
    val externalScope: GlobalScope,
    playbackUseCase: PlaybackUseCase,
    analyticsTracker: AnalyticsTracker,
    val mainDispatcher: CoroutineDispatcher
) : e_2(player) {
    val seekToPreviousEnabled = AtomicBoolean(false)
    val seekToNextEnabled = AtomicBoolean(false)

    init {
        // combine emits only after every input has emitted at least once; each emission then
        // rechecks the flags on mainDispatcher, so listeners are called on that dispatcher.
        combine(
            playbackUseCase.observe(),
            analyticsTracker.observe(),
            FlowCombineLambda(5, this@NorrelorPlayer)
        ).onEach { withContext(mainDispatcher) { reportOwnCommands() } }.launchIn(externalScope)
    }

    // The listeners, which hear this player's commands change when the flags above do.
    private val ownListeners = CopyOnWriteArrayList<Player.Listener>()
    /**
     * Holds the last flag pair sent to listeners; it is null until the first report, so the first
     * check always notifies.
     */
    private var reportedFlags: Pair<Boolean, Boolean>? = null

    private fun reportOwnCommands() {
        val flags = seekToPreviousEnabled.get() to seekToNextEnabled.get()
        // Example: after (false, false) has been reported, (true, false) notifies once, and a
        // second (true, false) returns here.
        if (flags == reportedFlags) return
        reportedFlags = flags
        // Each listener gets the whole result of getAvailableCommands, so the wrapped player's
        // commands arrive together with the flag-driven ones.
        ownListeners.forEach { it.onAvailableCommandsChanged(availableCommands) }
    }

    suspend fun prepareMediaItem(mediaId: String) {
        // The item is built on the caller's coroutine, and only applying it moves to
        // mainDispatcher; a null result is logged and then dropped.
        val mediaItem: F_2? = sessionStore.buildMediaItem(mediaId)
        b_2.a.a("MediaItem for $mediaId calculated: ${mediaItem?.a}")
        if (mediaItem != null) {
            externalScope.launch(mainDispatcher) {
                ApplyMediaItemTask(this@NorrelorPlayer, mediaItem).run()
            }
        }
    }

    /**
     * Radio items are never seekable, whatever the wrapped player says; any other kind, or no
     * current item, defers to the wrapped player.
     */
    final override fun isCurrentMediaItemSeekable(): Boolean {
        val player = b as W_2
        val mediaId = player.E0()?.a
        return when (mediaId?.toMediaKind()) {
            ContentType2.Radio -> false
            else -> player.isCurrentMediaItemSeekable
        }
    }

    final override fun seekToPrevious() {
        b_2.a.a("seekToPrevious called")
        // Runs on GlobalScope's default dispatcher; the task reaches mainDispatcher only when
        // prepareMediaItem applies an item.
        externalScope.launch { SeekToPreviousTask(this@NorrelorPlayer).run() }
    }

    final override fun play() {
        // Play is refused only when the state is a ConnectionSnapshot without access; a state of
        // any other type lets play through.
        val value = authStateHolder.source.getConnectionState().value
        if (settings.restrictPlayback && value is ConnectionSnapshot && !value.hasAccess()) {
            return
        }
        super.play()
    }

    final override fun seekToNextMediaItem() {
        b_2.a.a("seekToNextMediaItem called")
        // Same path as seekToPrevious, with the next-item resolver in place of the previous-item
        // one.
        externalScope.launch { SeekToNextTask(this@NorrelorPlayer).run() }
    }

    /**
     * Radio gets the unknown-duration constant; other kinds, or no item, get the wrapped player's
     * duration. setMediaItems reads it through this override.
     */
    final override fun getDuration(): Long {
        val player = b as W_2
        val mediaId = player.E0()?.a
        return when (mediaId?.toMediaKind()) {
            // Duration reported as unknown
            ContentType2.Radio -> -9223372036854775807L
            else -> player.duration
        }
    }

    final override fun getAvailableCommands(): S_2 {
        // The flags only add to the wrapped player's commands and never remove any.
        val commands = (b as W_2).availableCommands
        val builder = h_2()
        builder.addAll(commands)
        // Extra seek commands while the matching flag is set
        if (seekToPreviousEnabled.get()) {
            builder.add(9)
            builder.add(8)
        }
        if (seekToNextEnabled.get()) {
            builder.add(7)
            builder.add(6)
        }
        return builder.build()
    }

    final override fun seekToPreviousMediaItem() {
        b_2.a.a("seekToPreviousMediaItem called")
        externalScope.launch { SeekToPreviousTask(this@NorrelorPlayer).run() }
    }

    final override fun setMediaItems(mediaItems: List<F_2>, resetPosition: Boolean) {
        val logger = b_2.a
        logger.a("setMediaItem called on the player, items count: ${mediaItems.size}, reset position: $resetPosition")
        // An empty list skips the access check and the same-item check and clears straight away.
        if (mediaItems.isEmpty()) {
            logger.a("Empty media items list, clearing playlist")
            super.setMediaItems(mediaItems, resetPosition)
            return
        }
        logger.a("First media item: ${mediaItems.first().a}")
        val value = authStateHolder.source.getConnectionState().value
        if (settings.restrictPlayback && value is ConnectionSnapshot && !value.hasAccess()) {
            return
        }
        val firstMediaId = mediaItems.first().a
        val player = b as W_2
        // Sending the item that is already loaded while the state is 3 returns here, so
        // super.setMediaItems is not called.
        if (firstMediaId == player.E0()?.a && d() == 3) {
            return
        }
        val previousMediaId = player.E0()?.a
        // Position, duration and state are read before super.setMediaItems, because after the
        // replacement they would describe the new item.
        if (previousMediaId != null && !player.j()) {
            val currentPosition = player.currentPosition
            val duration = getDuration()
            val playbackState = d()
            // Progress is saved only for a chapter in state 3; UpdateChapterProgressTask decides
            // from position and duration which flag to send.
            if (previousMediaId.toMediaKind() == ContentType2.Chapter && playbackState == 3) {
                logger.a("Updating playback progress for $previousMediaId - content is changing")
                externalScope.launch {
                    UpdateChapterProgressTask(this@NorrelorPlayer, previousMediaId, currentPosition, duration).run()
                }
            }
        }
        super.setMediaItems(mediaItems, resetPosition)
        // Read after the replacement, so this is the id of the newly loaded item.
        val currentMediaId = player.E0()?.a
        if (currentMediaId != null) {
            val streamUri = player.E0()?.b?.a?.toString()
            if (streamUri != null) {
                logger.a("updatePlaybackResumptionData requested for $currentMediaId: ${player.E0()?.b?.a?.toString()}")
                // Resumption is saved with position 0, so it points at the start of the new item.
                val resumptionData = ResumptionData(currentMediaId, streamUri, 0L)
                externalScope.launch {
                    SavePlaybackResumptionTask(this@NorrelorPlayer, resumptionData).run()
                }
            }
        }
        b(1.0f)
    }

    /**
     * A listener hears the wrapped player's events, and after its command changes this player's own
     * commands (OwnCommandsListener, added to the wrapped player next), as after the skip flags' (reportOwnCommands).
     */
    override fun addListener(listener: Player.Listener) {
        super.addListener(listener)
        wrappedPlayer.addListener(OwnCommandsListener(this, listener))
        // ownListeners is copy-on-write, so a listener added while reportOwnCommands is iterating
        // is not seen in that pass.
        ownListeners.add(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        super.removeListener(listener)
        ownListeners.remove(listener)
        wrappedPlayer.removeListener(OwnCommandsListener(this, listener))
    }

    final override fun seekToNext() {
        b_2.a.a("seekToNext called")
        externalScope.launch { SeekToNextTask(this@NorrelorPlayer).run() }
    }
}
