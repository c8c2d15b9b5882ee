package app.dispatch5

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.net.http.UrlResponseInfo
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.os.Trace
import android.text.TextUtils
import android.view.Surface
import androidx.media3.common.Format
import androidx.media3.session.legacy.MediaDescriptionCompat
import base.SessionCallback
import callbacks.ManagerCallback
import collect.FixedList
import com.google.firebase.FirebaseCommonRegistrar
import com.huawei.wearengine.auth.Permission
import components.Component
import components.ComponentContainer
import components.ComponentFactory
import concurrent.ListenableResult
import dispatch.EventContext
import eventstore.DatabaseFunction
import eventstore.Metadata
import eventstore.PersistedEvent
import eventstore.SQLiteEventStore
import extractor.Extractor
import extractor.ExtractorsFactory
import futures.ReadyFutures
import hooks.Hook
import hooks.HookTarget
import http.CallbackWrapper
import http.EngineHolder
import http.IoAction
import http.ResponseInfo
import java.io.IOException
import java.net.URL
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import load.LoadData
import logs.Logs
import media.BundleListBinder
import media.MediaItem
import media.MediaMetadata
import media.PlaybackParameters
import media.PlayerCommands
import media.PlayerListener
import media.TimelineWindow
import media.TrackGroup
import media.TrackSelectionOverride
import media.TrackSelectionParameters
import mediasource.PeriodId
import mediasource.SourceEventListener
import mediasource.SubtitleExtractorsFactory
import mediasource.UnknownSubtitleExtractor
import metrics.DropReason
import platforminfo.LibraryVersion
import priority.Priority
import scheduling.Uploader
import support.ValueBuilder
import sync.CriticalSection
import text.SubtitleExtractor
import transport.TransportContext
import util.Checks
import util.Consumer
import util.ListenerEvent
import util.Logger
import util.Utilities
import watch.HuaweiWatchManager
import watch.PermissionResultListener
import wearable.SuccessListener
import wearable.WearTasks
import wearauth.PermissionCallback
import wearauth.PermissionHost
import wearauth.PermissionRequest

/**
 * Shared callback implementation; [kind] selects which behaviour each interface method runs,
 * with [source] and [detail] holding the captured values for that behaviour.
 */
class DispatchAdapter(
    val kind: Int,
    val source: Any?,
    val detail: Any?,
) : ListenerEvent,
    RemoteSessionTask,
    RemoteControllerTask,
    ControllerTask,
    ControllerInfoTask,
    Consumer,
    SessionFutureTask,
    ExtractorsFactory,
    CriticalSection,
    DatabaseFunction,
    Hook,
    ComponentFactory,
    SuccessListener,
    IoAction {

    /**
     * Argument order is swapped on purpose: kind 2 reads the media item from source and the
     * controller from detail, unlike the other session kinds.
     */
    constructor(controller: MediaControllerImpl, mediaItem: MediaItem) : this(2, mediaItem, controller)

    @Throws(RemoteException::class)
    override fun runOnSession(
        session: SessionBinder,
        seq: Int,
    ) {
        // Kinds 1 to 5 each send one setter to the session; any other kind sends track selection
        // parameters. Each call passes the controller stub and the sequence number so the session
        // can match the reply to this request.
        when (kind) {
            1 ->
                session.setVideoSurface(
                    (source as MediaControllerImpl).controllerStub,
                    seq,
                    detail as Surface?
                )

            // The item is serialized with toBundle(true), and the trailing true is forwarded
            // unchanged to setMediaItem.
            2 -> {
                val controller = detail as MediaControllerImpl
                val mediaItem = source as MediaItem
                session.setMediaItem(
                    controller.controllerStub,
                    seq,
                    mediaItem.toBundle(
                        true
                    ),
                    true
                )
            }

            // Only speed and pitch are copied into the bundle, under the keys PlaybackParameters
            // defines, so the receiving side must read those same keys.
            3 -> {
                val controller = source as MediaControllerImpl
                val pp = detail as PlaybackParameters
                val args = Bundle()
                args.putFloat(
                    PlaybackParameters.KEY_SPEED,
                    pp.speed
                )
                args.putFloat(
                    PlaybackParameters.KEY_PITCH,
                    pp.pitch
                )
                session.setPlaybackParameters(
                    controller.controllerStub,
                    seq,
                    args
                )
            }

            4 -> {
                val controller = source as MediaControllerImpl
                val da = detail as MediaMetadata
                val daBundle = da.toBundle()
                session.setPlaylistMetadata(
                    controller.controllerStub,
                    seq,
                    daBundle
                )
            }

            // Every element of detail must be a MediaItem, or the cast throws. Each is converted
            // with toBundle(true), in list order, and the whole list travels as one
            // BundleListBinder rather than as separate bundles. An empty list still sends an empty
            // binder.
            5 -> {
                val controller = source as MediaControllerImpl
                val builder = FixedList.builder()
                val items = detail as List<*>
                for (i in items.indices) {
                    builder.add((items[i] as MediaItem).toBundle(true))
                }
                val mediaItems = builder.build()
                val mediaItemsBundle = BundleListBinder(mediaItems)
                session.setMediaItems(
                    controller.controllerStub,
                    seq,
                    mediaItemsBundle
                )
            }

            else ->
                session.setTrackSelectionParameters(
                    (source as MediaControllerImpl).controllerStub,
                    seq,
                    (detail as TrackSelectionParameters).toBundle()
                )
        }
    }

    override fun accept(`object`: Any?) {
        when (kind) {
            // Overrides are rebuilt only when there are any. An empty override map passes the
            // parameters through unchanged.
            12 -> {
                val listener = `object` as PlayerWrapper
                val owner = source as SessionStub
                var state = detail as TrackSelectionParameters
                val itemGroups = state.overrides
                if (!itemGroups.isEmpty()) {
                    // Re-point each override at the session's own track group with the same id
                    val state2 = state.buildUpon().clearOverrides()
                    val trackGroups = itemGroups.valueCollection().unmodifiableIterator()
                    while (trackGroups.hasNext()) {
                        val trackGroup = trackGroups.next() as TrackSelectionOverride
                        val currentGroup = trackGroup.mediaTrackGroup
                        // A replacement is used only when the session has a group with the same id
                        // and the same length. Otherwise the original override is kept as is, so
                        // no override is ever dropped.
                        val newGroup = owner.trackInfo.groupsById[currentGroup.id] as TrackGroup?
                        if (newGroup != null && trackGroup.mediaTrackGroup.length == newGroup.length) {
                            state2.addOverride(
                                TrackSelectionOverride(
                                    newGroup,
                                    trackGroup.trackIndices
                                )
                            )
                        } else {
                            state2.addOverride(trackGroup)
                        }
                    }
                    state = state2.build()
                }
                listener.setTrackSelectionParameters(state)
            }

            // The session impl is held by reference and may already be gone or released. In either
            // case the controller update is skipped.
            13 -> {
                val owner = source as SessionStub
                val listener2 = owner.sessionImplRef.get() as MediaSessionImpl?
                if (listener2 != null && !listener2.isReleased()) {
                    listener2.updateController(detail as ControllerInfo, false)
                }
            }

            else -> {
                // Any kind other than 12 and 13 forwards a format change, using the window index
                // and period id captured in the event context.
                val eventListener = `object` as SourceEventListener
                val eventListener2 = source as EventContext
                eventListener.onFormatChanged(
                    eventListener2.windowIndex,
                    eventListener2.mediaPeriodId as PeriodId?,
                    detail as LoadData?
                )
            }
        }
    }

    /**
     * Events for the requested priority are loaded first. The remaining batch room is then filled
     * from the other priorities in enum order. Example: batch size 10 with 4 events already loaded
     * asks the next priority for 6, and the loop stops once the batch is full.
     */
    override fun apply(`object`: Any?): Any? {
        val db = `object` as SQLiteDatabase
        val root = source as SQLiteEventStore
        val filter = detail as TransportContext
        val filter2 = root.config
        val subEvents = root.loadEvents(db, filter, filter2.loadBatchSize)
        for (classToSearch in Priority.values()) {
            if (classToSearch === filter.priority) {
                continue
            }
            val classesToSearch2 = filter2.loadBatchSize - subEvents.size
            if (classesToSearch2 <= 0) {
                break
            }
            val moreEvents =
                root.loadEvents(
                    db,
                    filter.withPriority(classToSearch),
                    classesToSearch2
                )
            subEvents.addAll(moreEvents)
        }
        val metadata = HashMap<Long, MutableSet<Metadata>>()
        // Builds a selection of the form "event_id IN (3,7,9)", with commas only between ids, so
        // all metadata is read in one query.
        val metadataSelection = StringBuilder("event_id IN (")
        for (i in 0 until subEvents.size) {
            metadataSelection.append(subEvents[i].id)
            if (i < subEvents.size - 1) {
                metadataSelection.append(',')
            }
        }
        metadataSelection.append(')')
        val cursor =
            db.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                metadataSelection.toString(), null, null, null, null
            )
        try {
            // Rows are grouped into a set per event id. The finally block closes the cursor even
            // if reading a row throws.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var values = metadata[eventId]
                if (values == null) {
                    values = HashSet()
                    metadata[eventId] = values
                }
                values.add(
                    Metadata(
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        } finally {
            cursor.close()
        }
        // Events without metadata rows are left untouched. The others are replaced in place
        // through the list iterator, keeping their id, transport context and position in the list.
        val iterator = subEvents.listIterator()
        while (iterator.hasNext()) {
            val subEvent = iterator.next()
            if (!metadata.containsKey(subEvent.id)) {
                continue
            }
            val tempMetadata = subEvent.event.toBuilder()
            val eventId = subEvent.id
            for (`val` in metadata[eventId]!!) {
                tempMetadata.put(`val`.key, `val`.value)
            }
            val eventMetadata = tempMetadata.build()
            iterator.set(
                PersistedEvent(
                    eventId,
                    subEvent.transportContext,
                    eventMetadata
                )
            )
        }
        return subEvents
    }

    override fun execute(): Any? {
        when (kind) {
            // The delete runs only when at least one id is given, so no statement is built from an
            // empty id list.
            19 -> {
                val owner = source as Uploader
                val owner2 = owner.eventStore as SQLiteEventStore
                val ids = detail as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val db = owner2.getDatabase()
                    val query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(ids)
                    db.compileStatement(query).execute()
                }
            }

            else -> {
                // Each key's count is recorded as a separate dropped entry with the same drop
                // reason.
                val owner = source as Uploader
                val callCounts = detail as HashMap<String, Int>
                for (entry in callCounts.entries) {
                    val count = entry.value
                    (owner.metricsStore as SQLiteEventStore).recordDropped(
                        count.toLong(),
                        DropReason.INVALID_PAYLOD,
                        entry.key
                    )
                }
            }
        }
        return null
    }

    /**
     * Kind 8 forwards a state change. Any other kind applies new commands, and only while the
     * controller is connected.
     */
    override fun runOnController(callback: MediaControllerImpl) {
        when (kind) {
            8 -> {
                val callback2 = callback
                val event = detail as PlayerStateFlags
                callback2.onPlayerStateChanged(source as PlayerState, event)
            }

            else -> if (callback.isConnected()) {
                val oldSessionSignature = callback.playerCommandsFromSession
                val newSessionSignature = detail as PlayerCommands?
                val sessionSignatureChanged =
                    !Objects.equals(
                        oldSessionSignature,
                        newSessionSignature
                    )
                val oldSession = callback.sessionCommands
                val newSession = source as SessionCommands?
                val sessionChanged =
                    !Objects.equals(
                        oldSession,
                        newSession
                    )
                // Nothing changes and no listener is told anything unless the player commands or
                // the session commands differ, as judged by Objects.equals, which treats two nulls
                // as equal.
                if (sessionSignatureChanged || sessionChanged) {
                    callback.sessionCommands = newSession
                    var playerInfoChanged = false
                    if (sessionSignatureChanged) {
                        callback.playerCommandsFromSession = newSessionSignature
                        val oldPlayerInfo = callback.intersectedPlayerCommands
                        // The intersected commands are recomputed only when the session's player
                        // commands change. The player-side set is kept as is.
                        callback.intersectedPlayerCommands = MediaControllerImpl.intersect(
                            newSessionSignature,
                            callback.playerCommandsFromPlayer
                        )
                        playerInfoChanged = callback.intersectedPlayerCommands != oldPlayerInfo
                    }
                    var timelineChanged = false
                    var currentItemChanged = false
                    if (sessionChanged || playerInfoChanged) {
                        val oldTimeline = callback.customLayout
                        val oldMediaItem = callback.mediaButtonPreferences
                        // The custom layout must be resolved before the button preferences,
                        // because the preferences are derived from the new custom layout.
                        callback.customLayout =
                            MediaControllerImpl.resolveCustomLayout(
                                callback.sessionLayout,
                                callback.sessionButtons,
                                newSession,
                                callback.intersectedPlayerCommands,
                                callback.layoutOptions
                            )
                        callback.mediaButtonPreferences =
                            MediaControllerImpl.resolveButtonPreferences(
                                callback.customLayout,
                                callback.sessionButtons,
                                callback.layoutOptions,
                                newSession,
                                callback.intersectedPlayerCommands
                            )
                        timelineChanged = callback.customLayout != oldTimeline
                        currentItemChanged = callback.mediaButtonPreferences != oldMediaItem
                    }
                    // Listeners are notified in a fixed order: available player commands, then
                    // session commands, then custom layout. Each notification after the first also
                    // asserts that it runs on the application looper.
                    if (playerInfoChanged) {
                        val playerInfo =
                            ControllerEvent(
                                callback,
                                7
                            )
                        callback.listeners.sendEvent(
                            13,
                            playerInfo
                        )
                    }
                    if (sessionChanged) {
                        val controller = callback.getInstance()
                        Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                        controller.listener.onAvailableSessionCommandsChanged()
                    }
                    if (currentItemChanged) {
                        val controller = callback.getInstance()
                        Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                    }
                    if (timelineChanged) {
                        val controller = callback.getInstance()
                        Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                        controller.listener.onCustomLayoutChanged()
                    }
                }
            }
        }
    }

    override fun runForController(player: ControllerInfo) {
        val owner2 = source as MediaSessionLegacyStub
        val mediaId = (detail as MediaDescriptionCompat).a
        // An empty or null media id is only logged, and nothing is removed.
        if (TextUtils.isEmpty(mediaId)) {
            Logger.warn(
                "MediaSessionLegacyStub",
                "onRemoveQueueItem(): Media ID shouldn't be null"
            )
        } else {
            val player2 = owner2.sessionImpl.playerWrapper
            // Command 17 is required to read the timeline. Only the first window whose media id
            // matches is removed.
            if (player2.isCommandAvailable(17)) {
                val timeline = player2.getCurrentTimeline()
                val window = TimelineWindow()
                for (i in 0 until timeline.getWindowCount()) {
                    if (TextUtils.equals(
                            timeline.getWindow(
                                i,
                                window,
                                0L
                            ).mediaItem.mediaId,
                            mediaId
                        )
                    ) {
                        player2.removeMediaItem(i)
                        break
                    }
                }
            } else {
                Logger.warn(
                    "MediaSessionLegacyStub",
                    "Can't remove item by ID without COMMAND_GET_TIMELINE being available"
                )
            }
        }
    }

    /**
     * Always returns exactly one extractor. It is a subtitle extractor when the parser factory
     * supports the format, otherwise an UnknownSubtitleExtractor built for that format.
     */
    override fun createExtractors(): Array<Extractor> {
        val composition = source as SubtitleExtractorsFactory
        val parserFactory = composition.parserFactory
        val format = detail as Format
        val extractor: Extractor =
            if (parserFactory.supportsFormat(format)) SubtitleExtractor(
                composition.parserFactory.create(format),
                null
            ) else UnknownSubtitleExtractor(format)
        return arrayOf(extractor)
    }

    /**
     * Attaches the source hook first and the detail hook second.
     */
    override fun attach(target: HookTarget) {
        (source as Hook).attach(target)
        (detail as Hook).attach(target)
    }

    override fun create(dep: ComponentContainer): Any? {
        when (kind) {
            // The detail key's kind selects the reported value. 17 gives targetSdkVersion, 18
            // gives minSdkVersion, 19 gives the form factor, and anything else gives the installer
            // package. An empty string stands in when the value is unavailable.
            25 -> {
                val context = dep.get(Context::class.java) as Context
                val installer: String
                when ((detail as VersionKey).kind) {
                    17 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        installer =
                            if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }

                    18 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        installer =
                            if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }

                    19 -> {
                        val pm = context.packageManager
                        // The first matching feature wins, checked in the order tv, watch, auto,
                        // embedded, so a device reporting several features gets the earliest one.
                        installer =
                            if (pm.hasSystemFeature("android.hardware.type.television")) {
                                "tv"
                            } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
                                "watch"
                            } else if (pm.hasSystemFeature(
                                    "android.hardware.type.automotive"
                                )
                            ) {
                                "auto"
                            } else if (pm.hasSystemFeature("android.hardware.type.embedded")) {
                                "embedded"
                            } else {
                                ""
                            }
                    }

                    else -> {
                        val pm = context.packageManager
                        val packageName = context.packageName
                        val installerPackageName = pm.getInstallerPackageName(packageName)
                        installer = if (installerPackageName != null) FirebaseCommonRegistrar.a(
                            installerPackageName
                        ) else ""
                    }
                }
                return LibraryVersion(
                    source as String?,
                    installer
                )
            }

            else -> {
                // The trace section is named after source. The finally block ends it even when the
                // factory throws, which keeps begin and end calls paired.
                val interop = source as String
                val componentRegistrar = detail as Component
                return try {
                    Trace.beginSection(interop)
                    componentRegistrar.factory.create(dep)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun invoke(controllerImpl: Any?) {
        controllerImpl as PlayerListener
        // Kind 0 reports the media item captured in source. Other kinds read the current media
        // item from the player state held by the builder at the time of the call.
        when (kind) {
            0 ->
                controllerImpl.onItemTransition(
                    detail as Int?,
                    source as MediaItem?
                )

            else -> {
                val holder = (source as ValueBuilder).value
                val playerState = holder as PlayerState
                val state = playerState.currentMediaItem()
                controllerImpl.onItemTransition(
                    detail as Int?,
                    state
                )
            }
        }
    }

    override fun startFor(
        eventListener: MediaSessionImpl,
        event: ControllerInfo,
        i: Int,
    ): Any? {
        return when (kind) {
            14 -> {
                val listener = eventListener as MediaLibrarySessionImpl
                listener.subscribe(
                    event,
                    source as String?,
                    detail as LibraryParams?
                )
            }

            // A released session answers at once with result code -100, and the wrapped task is
            // never started.
            15 -> if (eventListener.isReleased()) {
                ReadyFutures.immediate(SessionResult(-100))
            } else {
                // Kinds 15 and the default differ only in the callback type and in the mode (3 or
                // 4) passed to ResultTransformer.
                Utilities.chain(
                    (source as SessionFutureTask).startFor(
                        eventListener,
                        event,
                        i
                    ) as ListenableResult,
                    ResultTransformer(
                        eventListener,
                        event,
                        detail as SessionCallback?,
                        3
                    )
                )
            }

            else -> if (eventListener.isReleased()) {
                ReadyFutures.immediate(SessionResult(-100))
            } else {
                Utilities.chain(
                    (source as SessionFutureTask).startFor(
                        eventListener,
                        event,
                        i
                    ) as ListenableResult,
                    ResultTransformer(
                        eventListener,
                        event,
                        detail as SessionResultHandler?,
                        4
                    )
                )
            }
        }
    }

    @Throws(RemoteException::class)
    override fun runOnCallback(
        listener: ControllerCallback,
        flags: Int,
    ) {
        val array = (source as MediaLibrarySessionImpl).subscriptions
        val comparison = detail as String?
        val sysProps = array.asMap()[listener] as Collection<String?>?
        if (sysProps != null && sysProps.contains(comparison)) {
            listener.notifySubscription(
                flags,
                comparison
            )
        }
    }

    override fun onSuccess(`object`: Any?) {
        val granted = `object` as Boolean
        val log = Logs.tree
        log.tag("HuaweiWatchManager")
        log.debug("Permission check addOnSuccessListener")
        val manager = source as HuaweiWatchManager
        // With permission granted, the manager connects directly. Otherwise a permission request
        // is started, and its success and failure are reported back to the manager through
        // listener kinds 0 and 1.
        if (!granted) {
            val activity = detail as PermissionHost
            val activity2 = ManagerCallback(manager)
            val permissions = arrayOf(
                Permission.b
            )
            val fragmentActivityWatchEngineCompat =
                PermissionCallback(
                    activity2
                )
            val fragmentPermissionsRequest =
                PermissionRequest(
                    activity,
                    activity2,
                    permissions,
                    fragmentActivityWatchEngineCompat
                )
            val client =
                WearTasks.call(
                    fragmentPermissionsRequest
                )
            client.addSuccessListener(PermissionResultListener(manager, 0))
            client.addFailureListener(PermissionResultListener(manager, 1))
        } else {
            manager.connect()
        }
    }

    @Throws(IOException::class)
    override fun run(): Any? {
        when (kind) {
            // Kind 28 opens a connection for the captured URL. Any other kind forwards a
            // response-started notification and returns null.
            28 -> return (source as EngineHolder).engine.openConnection(detail as URL)
            else -> {
                val urlConnection = detail as UrlResponseInfo?
                val callbackWrapper = source as CallbackWrapper
                val wrappedInfo = ResponseInfo.wrap(urlConnection)
                val callback = callbackWrapper.callback
                val networkCall = callbackWrapper.request
                callback.onResponseStarted(
                    networkCall,
                    wrappedInfo
                )
                return null
            }
        }
    }
}
