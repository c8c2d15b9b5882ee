/*
 * Serves many unrelated roles, chosen by whichever constructor runs and recorded in kind. The
 * three untyped slots first, second and third mean different things in each role. Every method
 * casts the slots to the types its own constructor stored, so a method called on a holder built
 * for another role fails at the cast. The roles include a buffered line reader, a ViewModel
 * lookup, a module and definition registry, a per-category cache, a layout-node applier with a
 * parent stack, an object pool, an HTTPS GET request, an image header probe over a file
 * descriptor, a stream sample writer, a config repository, a service factory, a button size spec
 * and a draw context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Format
import androidx.work.impl.WorkDatabase_Impl
import applier.NodeApplier
import category.Category
import category.Source
import checks.Preconditions
import clients.Client
import com.zalnelia.bluestack.BlueStack
import com.zalnelia.bluestack.internal.config.j_2
import com.bumptech.glide.d_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.soltebex.sdk.perf.mraid.h_2
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGSharedPreferences
import defaults.Defaults
import defaults.Registry
import dispatch.DispatchRunnable
import dispatch.Receiver
import drawscope.CanvasDrawScope
import errors.KoinException
import extractor.SectionReader
import extractor.TrackIdGenerator
import extras.CreationExtras
import extras.MutableCreationExtras
import fab.SizeSpec
import fabsize.MatchParentSize
import factories.OptionsProvider
import factorypools.PoolFactory
import factorypools.Poolable
import factorypools.Resetter
import formatting.TextFormatter
import graphics.Canvas
import headers.HeaderParser
import http.HttpResponse
import imagereader.ImageReader
import imagereader.RecyclableBufferedInputStream
import instance.InstanceFactory
import instance.SingleInstanceFactory
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.EnumMap
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.function.Function
import javax.net.ssl.HttpsURLConnection
import keys.ViewModelKey
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import layer.GraphicsLayer
import logging.EmptyLogger
import media.FormatBuilder
import media.MimeTypes
import module.Module
import modules.SettingsProvider
import node.LayoutNode
import output.ExtractorOutput
import output.TrackOutput
import parsing.Parser
import pool.ArrayPool
import pools.Pool
import provider.InstanceProvider
import providers.ClientProvider
import remote.ConfigApi
import scope.ScopeRegistry
import services.Service
import settings.Options
import settings.Settings
import store.ConfigStore
import tostring.ValueHolder
import transform.DrawTransform
import unit.Density
import unit.LayoutDirection
import util.Assertions
import util.ParsableByteArray
import util.TimestampAdjuster
import wrap.WrapContentSize

/** Holder whose three slots are interpreted according to [kind]. */
class MultiTypeHolder : SectionReader, NodeApplier, SizeSpec, ImageReader, InstanceProvider {

    /**
     * Fixed at construction and never reassigned; the kind(Int) and (name, kind) constructors
     * branch on it, and so does toString, where only 3 gets its own format.
     */
    val kind: Int
    /**
     * The slots are public and mutable, and each role's methods both read and replace them, so the
     * type held in a slot must stay the one its role's methods cast to.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Leaves all three slots null, so the caller must assign them through the public properties
     * before calling any role method.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The parameter order is third, first, second, not slot order, so callers must pass values in
     * that order.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Config repository layout: getConfig and saveConfig read the store in first, fetchConfig
     * calls the api in second, and the preferences in third record the app id and version after a
     * successful fetch.
     */
    constructor(store: ConfigStore, api: ConfigApi, sharedPreferences: MNGSharedPreferences) {
        kind = 14
        first = store
        second = api
        third = sharedPreferences
    }

    /**
     * second and third are two separate empty caches; callers pass either one to getOrCompute as
     * its cache, while first supplies the Source to compute from.
     */
    constructor(source: Source) {
        kind = 8
        second = EnumMap<Category, Int?>(Category::class.java)
        third = EnumMap<Category, Int?>(Category::class.java)
        first = source
    }

    /**
     * Each get() call asks all three providers again, so one holder can build many Service
     * instances.
     */
    constructor(
        clientProvider: ClientProvider, settingsProvider: SettingsProvider, optionsProvider: OptionsProvider
    ) {
        kind = 5
        first = clientProvider
        second = settingsProvider
        third = optionsProvider
    }

    /**
     * Keeps the database in first and two update statements bound to it in second and third.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        InsertionAdapter(database, 4)
        second = UpdateStatement(database, 2)
        third = UpdateStatement(database, 3)
    }

    /**
     * Layout read by getViewModel: the store of live instances, the factory that creates missing
     * ones, and the base creation extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 16
        first = store
        second = factory
        third = extras
    }

    /**
     * Registry layout read by loadModules: the parent holder in first, whose third slot is used
     * for override and index messages, the mapping-to-factory map in second, and the eager
     * factories keyed by definition hash in third.
     */
    constructor(koin: MultiTypeHolder) {
        kind = 10
        first = koin
        second = ConcurrentHashMap<String, InstanceFactory<*>>()
        third = HashMap<Int, SingleInstanceFactory<*>>()
    }

    /**
     * The header map in third starts empty; add headers to it before execute, which sends every
     * entry as a request property.
     */
    constructor(url: String, queryParams: HashMap<String, String?>) {
        kind = 12
        first = url
        second = queryParams
        third = HashMap<String, String>()
    }

    /**
     * Kind 15 gets three weak maps, and kind 20 a non-fair read-write lock, a map and a counter.
     * Any other kind builds the layout loadModules expects: a scope registry in first, a kind-10
     * registry in second whose parent is this holder, and a logger in third.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            20 -> {
                first = ReentrantReadWriteLock(false)
                second = HashMap<Any, Any>()
                third = AtomicInteger()
                ArrayList<Any>()
            }
            else -> {
                first = ScopeRegistry(this)
                second = MultiTypeHolder(this)
                ConcurrentHashMap<Any, Any>()
                third = EmptyLogger(1)
            }
        }
    }

    constructor(name: String, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                // The same holder goes into both second and third; toString starts from second's
                // next link, so this shared holder serves as an empty head and is never printed
                // itself.
                val holder = ValueHolder(2)
                second = holder
                third = holder
                first = name
            }
            else -> {
                // For non-3 kinds, stores a Format with an MPEG-TS container type and the sample
                // type taken from name; init later declares this format on the track, and consume
                // replaces it when the subsample offset changes.
                val builder = FormatBuilder()
                builder.containerMimeType = MimeTypes.normalize("video/mp2t")
                builder.sampleMimeType = MimeTypes.normalize(name)
                first = Format(builder)
            }
        }
    }

    /**
     * Draw-context layout: every canvas, density, direction and size accessor goes through the
     * scope in third, the transform in first is built over this holder, and second stays null
     * until setGraphicsLayer.
     */
    constructor(drawScope: CanvasDrawScope) {
        kind = 21
        third = drawScope
        first = DrawTransform(this)
    }

    constructor(context: Context) {
        kind = 4
        // Stores the application context, not the passed one, so an Activity passed in is not kept
        // alive by this holder.
        first = context.applicationContext
        second = Defaults.DEFAULT
        third = Registry()
    }

    /**
     * Applier layout: root in first, the parent stack in second, and the current node in third.
     * The current node starts at root, and down, up and clear move it.
     */
    constructor(root: LayoutNode) {
        kind = 6
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<HeaderParser>?, arrayPool: ArrayPool?) {
        kind = 11
        // The checks run before anything is stored; a null pool or parser list throws here, with
        // the pool checked first.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        first = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Line-reader layout: lines queued in second are returned before any more are read from the
     * reader in first, and third holds the one-line lookahead.
     */
    constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
        kind = 1
        second = pending
        first = reader
    }

    constructor(receiver: Receiver) {
        kind = 22
        third = receiver
        // Binds the Handler to the calling thread's Looper; the !! throws on a thread that has no
        // Looper.
        first = Handler(Looper.myLooper()!!)
        second = DispatchRunnable(this)
    }

    /**
     * Requests a config with the cached config's j value. On success it saves the result and
     * records the app id and version. On failure it falls back to the cache only under the
     * condition below, and otherwise returns the failure.
     */
    private suspend fun fetchConfig(appId: String, context: Context, cachedConfig: j_2): Result<j_2> {
        MNGDebugLog.d("DispatcherConfigRepository", "fetching new config from the server")
        val result = (second as ConfigApi).requestConfig(appId, context, cachedConfig.j)
        result.onSuccess { config ->
            val preferences = third as MNGSharedPreferences
            preferences.setSDKVersion("5.3.1")
            preferences.setAppId(appId)
            saveConfig(config)
        }
        // On success the result is returned unchanged; saveConfig catches its own exceptions, so a
        // failed save never turns a fetched config into a failure.
        val error = result.exceptionOrNull()
        if (error != null) {
            MNGDebugLog.d("DispatcherConfigRepository", "fail to fetch config from the server: " + error.message)
            // Fall back to the cached config when it belongs to the same app and SDK version
            if (cachedConfig.a.toString() == appId &&
                BlueStack.getVersion() == (third as MNGSharedPreferences).getSDKVersion()
            ) {
                MNGDebugLog.d("DispatcherConfigRepository", "use config from the cache as fallback")
                return Result.success(cachedConfig)
            }
            return Result.failure(error)
        }
        return result
    }

    /**
     * Returns whatever setGraphicsLayer last stored, and null before the first call.
     */
    fun getGraphicsLayer(): GraphicsLayer? {
        return second as GraphicsLayer?
    }

    fun getLayoutDirection(): LayoutDirection {
        return (third as CanvasDrawScope).drawParams.layoutDirection
    }

    fun getSize(): Long {
        return (third as CanvasDrawScope).drawParams.size
    }

    /**
     * Returns the stored instance for key if it is already of modelClass, first letting an
     * OnRequeryFactory react. Otherwise it creates a new one with the key added to the extras,
     * stores it, and clears the instance it replaced. For example, if key "a" holds an instance of
     * X and Y is requested, a new Y is stored under "a" and X is cleared.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as ViewModelStore
        val map = store.map
        val viewModel = map[key]
        val factory = second as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // Copies the base extras, so the key added here does not leak into the shared extras in
        // third or into later requests.
        val extras = MutableCreationExtras(third as CreationExtras)
        extras.map[ViewModelKey] = key
        // Each AbstractMethodError drops to the next older create overload, so a factory that
        // implements only create(Class) still works.
        val created: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        // Clears the replaced instance so that it is not left live after leaving the store.
        val previous = map.put(key, created)
        previous?.clear()
        return created
    }

    /**
     * Fills the lookahead in third and returns true when it holds a line, so repeated calls
     * consume nothing. Queued lines are taken as they are; lines read from the reader are trimmed,
     * and blank ones are skipped. Given reader lines "  " and " a ", the first call leaves "a" in
     * third. At end of stream third is null and the result is false.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if ((third as String?) != null) {
            return true
        }
        val pending = second as ArrayDeque<String>
        if (!pending.isEmpty()) {
            third = pending.poll()!!
            return true
        }
        while (true) {
            val line = (first as BufferedReader).readLine()
            third = line
            if (line == null) {
                return false
            }
            val trimmed = line.trim()
            third = trimmed
            if (trimmed.isNotEmpty()) {
                return true
            }
        }
    }

    /**
     * Flattens the included modules first, then registers every mapping and eager factory, and
     * adds the scope definitions only after all modules are indexed.
     */
    fun loadModules(modules: List<Module>, allowOverride: Boolean) {
        // Flatten the modules together with all modules they include
        var flattened: Set<Module> = emptySet()
        var remaining: List<Module> = modules
        // Each pass takes the head off the list and appends its included modules. The Set keeps a
        // module that several others include only once.
        while (remaining.isNotEmpty()) {
            val head = remaining.firstOrNull()
                ?: throw IllegalStateException("Flatten - No head element in list")
            remaining = remaining.subList(1, remaining.size)
            val included = head.includedModules
            if (included.isEmpty()) {
                flattened = flattened + head
                continue
            }
            remaining = remaining + included
            flattened = flattened + head
        }
        val registry = second as MultiTypeHolder
        for (module in flattened) {
            for ((mapping, factory) in module.mappings) {
                // Both the index map and the parent holder come from the registry in second, not
                // from this holder's own slots.
                val instances = registry.second as ConcurrentHashMap<String, InstanceFactory<*>>
                val exists = instances.containsKey(mapping)
                val definition = factory.beanDefinition
                val koin = registry.first as MultiTypeHolder
                // An existing mapping throws unless allowOverride is set; with it, the new factory
                // replaces the old one after the override message.
                if (exists) {
                    if (!allowOverride) {
                        throw KoinException("Already existing definition for $definition at $mapping", 0)
                    }
                    val logger = koin.third as d_2
                    val message = "(+) override index '$mapping' -> '$definition'"
                    if (logger.E(3)) {
                        logger.r(3, message)
                    }
                }
                val logger = koin.third as d_2
                val message = "(+) index '$mapping' -> '$definition'"
                if (logger.E(1)) {
                    logger.r(1, message)
                }
                instances[mapping] = factory
            }
            // Keys are definition hash codes, so two definitions with equal hashes replace each
            // other in the eager map.
            for (factory in module.eagerInstances) {
                (registry.third as HashMap<Int, SingleInstanceFactory<*>>)[factory.beanDefinition.hashCode()] =
                    factory
            }
        }
        val scopeRegistry = first as ScopeRegistry
        for (module in flattened) {
            scopeRegistry.scopeDefinitions.addAll(module.scopes)
        }
    }

    /**
     * Non-cacheable categories are computed again on every call. Cacheable ones are computed once
     * and then read from cache. A stored null counts as missing, so a compute that returns null
     * runs again on the next call.
     */
    fun getOrCompute(
        category: Category, cache: EnumMap<Category, Int?>, compute: Function<Source, Int?>
    ): Int? {
        val cacheable = category.isCacheable()
        val source = first as Source
        if (!cacheable) {
            return compute.apply(source)
        }
        var value = cache[category]
        if (value == null) {
            value = compute.apply(source)
            cache[category] = value
        }
        return value
    }

    /**
     * Clears the lookahead after reading it, so the next hasNextLine fetches a new line; with no
     * line left it throws NoSuchElementException.
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = third as String
        third = null
        return line
    }

    /**
     * A root without an owner makes this a no-op.
     */
    fun onEndChanges() {
        (first as LayoutNode).owner?.onEndApplyChanges()
    }

    /**
     * Marks a Poolable released and resets the instance before handing it back, so the pool only
     * ever gets reset objects; the result is the pool's own accept or refuse answer.
     */
    fun release(instance: Any): Boolean {
        if (instance is Poolable) {
            instance.getVerifier().isReleased = true
        }
        (second as Resetter).reset(instance)
        return (third as Pool).release(instance)
    }

    fun setCanvas(canvas: Canvas) {
        (third as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density) {
        (third as CanvasDrawScope).drawParams.density = density
    }

    fun setGraphicsLayer(layer: GraphicsLayer?) {
        second = layer
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (third as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as CanvasDrawScope).drawParams.size = size
    }

    /**
     * first must already hold the Format from the (name, kind) constructor. The id is generated
     * before checkInitialized, the new track is kept in third for consume, and the format is
     * declared on it once.
     */
    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        second = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        third = track
        track.format(first as Format)
    }

    /**
     * Inserts into the current node, so down must first move third to the intended parent.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        (third as LayoutNode).insertAt(index, instance as LayoutNode)
    }

    /**
     * Needs init to have stored the adjuster. The sample time is the last unadjusted timestamp
     * plus the offset, or the first sample timestamp when none is set yet; for example, 1000 with
     * an offset of 500 gives 1500.
     */
    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(second as TimestampAdjuster?)
        val adjuster = second as TimestampAdjuster
        val timeUs = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjusted != TIME_UNSET) {
                lastUnadjusted + adjuster.timestampOffsetUs
            } else {
                adjuster.getFirstSampleTimestampUs()
            }
        }
        val offsetUs = synchronized(adjuster) {
            adjuster.timestampOffsetUs
        }
        // When either value equals TIME_UNSET, nothing is written and data is left unread.
        if (timeUs != TIME_UNSET && offsetUs != TIME_UNSET) {
            val format = first as Format
            // Only a changed offset re-declares the format, so the track sees an update just once
            // per change.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updated = Format(builder)
                first = updated
                (third as TrackOutput).format(updated)
            }
            // All remaining bytes are written as one sample whose size matches its metadata.
            val size = data.bytesLeft()
            (third as TrackOutput).sampleData(data, size, 0)
            (third as TrackOutput).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    /**
     * Pushes the current node, then descends; after down(a) and down(b) the stack holds [root, a]
     * and b is current.
     */
    override fun down(node: Any?) {
        val current = third
        (second as ArrayList<Any?>).add(current)
        third = node
    }

    override fun reuse() {
        (third as LayoutNode).onReuse()
    }

    override fun getPaddingEnd(): Int {
        return (third as ExtendedFloatingActionButton).L
    }

    override fun move(from: Int, to: Int, count: Int) {
        (third as LayoutNode).move(from, to, count)
    }

    /**
     * Parser and formatter are created fresh on each call, while the other three parts come from
     * the providers.
     */
    override fun get(): Any {
        val parser = Parser()
        val formatter = TextFormatter()
        val client = (first as ClientProvider).get() as Client
        val settings = (second as SettingsProvider).get() as Settings
        val options = (third as OptionsProvider).get() as Options
        return Service(parser, formatter, client, settings, options)
    }

    /**
     * -1 defers to the MatchParentSize in first, and 0 or -2 fall back to the measured height of
     * the button in second; any other value, such as 48, is returned as is.
     */
    override fun getHeight(): Int {
        val height = (third as ExtendedFloatingActionButton).S
        if (height == -1) {
            return (first as MatchParentSize).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return ((second as WrapContentSize).button as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Same rule as getHeight, except the 0 and -2 case asks the WrapContentSize itself for its
     * width.
     */
    override fun getWidth(): Int {
        val width = (third as ExtendedFloatingActionButton).R_3
        if (width == -1) {
            return (first as MatchParentSize).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (second as WrapContentSize).getWidth()
    }

    override fun remove(index: Int, count: Int) {
        (third as LayoutNode).removeAt(index, count)
    }

    /**
     * Tries the parsers in list order and returns the first result other than -1, or -1 if none
     * gives one. Each try reads a new stream over the rewound descriptor. The finally block
     * returns the buffer to the pool and rewinds again, so the next parser or a later decode
     * starts at the beginning.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val rewinder = third as ParcelFileDescriptorRewinder
        val arrayPool = first as ArrayPool
        val parsers = second as ArrayList<HeaderParser>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i]
            var stream: RecyclableBufferedInputStream? = null
            val orientation = try {
                stream = RecyclableBufferedInputStream(
                    FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool
                )
                parser.getOrientation(stream, arrayPool)
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    /**
     * Rewinds first, so decoding starts at offset 0 even after probing.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor(
            (third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options
        )
    }

    /**
     * There is nothing to stop here, because every probe builds and releases its own stream.
     */
    override fun stopGrowingBuffers() {}

    /**
     * Same probing loop as getImageOrientation, with UNKNOWN as the "no answer" value in place of
     * -1.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        val rewinder = third as ParcelFileDescriptorRewinder
        val arrayPool = first as ArrayPool
        val parsers = second as ArrayList<HeaderParser>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i]
            var stream: RecyclableBufferedInputStream? = null
            val type = try {
                stream = RecyclableBufferedInputStream(
                    FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool
                )
                parser.getType(stream)
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
            if (type != ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageType.UNKNOWN
    }

    /**
     * Pops the parent pushed by the matching down; calling it with an empty stack throws
     * IndexOutOfBoundsException.
     */
    override fun up() {
        val stack = second as ArrayList<Any?>
        third = stack.removeAt(stack.size - 1)
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        // Nodes are inserted bottom-up only
    }

    /**
     * A 0 width or height becomes -2; for example, a stored width of 0 and height of 56 give
     * params (-2, 56).
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = third as ExtendedFloatingActionButton
        val width = button.R_3
        val height = button.S
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    override fun getCurrent(): Any? {
        return third
    }

    /**
     * Returns config whether or not the write succeeds; a failed write is only logged.
     */
    suspend fun saveConfig(config: j_2): j_2 {
        try {
            (first as ConfigStore).updateData { config }
            MNGDebugLog.d("DispatcherConfigRepository", "New config has been cached successfully")
            return config
        } catch (e: Exception) {
            MNGDebugLog.d("DispatcherConfigRepository", "fail to save config into cache: " + e.message)
            return config
        }
    }

    /**
     * Takes only the first value the store emits and fetches with it. An exception from the store
     * or the fetch becomes a failed Result in place of being thrown.
     */
    suspend fun getConfig(appId: String, context: Context): Result<j_2> {
        val store = first as ConfigStore
        val flow = store.data
            .map { cached -> fetchConfig(appId, context, cached) }
            .catch { error -> emit(Result.failure(error)) }
        return flow.first()
    }

    override fun getPaddingStart(): Int {
        return (third as ExtendedFloatingActionButton).K
    }

    /**
     * Kind 3 prints the name and then each linked value, for example name{1, x}. Any other kind
     * uses the default string.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val builder = StringBuilder(32)
                builder.append(first as String)
                builder.append('{')
                var holder = (second as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    // For an IntArray [1, 2], deepToString gives "[[1, 2]]", and dropping the
                    // outer brackets prints "[1, 2]".
                    if (value != null && value.javaClass.isArray) {
                        // Strip the brackets added around the wrapping array
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Takes from the pool and falls back to the factory in first when the pool is empty. A
     * Poolable is marked not released either way, which matches the flag set by release.
     */
    fun acquire(): Any {
        var instance: Any? = (third as Pool).acquire()
        if (instance == null) {
            val created = (first as PoolFactory).create()
            instance = created
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + created.javaClass)
            }
        }
        if (instance is Poolable) {
            instance.getVerifier().isReleased = false
        }
        return instance
    }

    /**
     * Empties the parent stack, makes root current again, and then removes all of root's children.
     */
    fun clear() {
        (second as ArrayList<Any?>).clear()
        third = first as LayoutNode
        (first as LayoutNode).removeAll()
    }

    /**
     * Builds the URL from first and second, sends every header in third, and reads the whole body
     * as UTF-8 in 8192-char chunks. For error status codes HttpURLConnection.getInputStream
     * throws, so those surface as IOException rather than as a returned response. The finally
     * block closes the stream and disconnects on every path.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse {
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = buildUrl(first as String, second as HashMap<String, String?>)
            val message = "GET Request URL: $url"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Both timeouts are 10000 ms.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((name, value) in third as HashMap<String, String>) {
                connection.addRequestProperty(name, value)
            }
            connection.connect()
            val responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            val response = HttpResponse()
            response.code = responseCode
            response.body = body
            return response
        } finally {
            stream?.close()
            connection?.disconnect()
        }
    }

    fun getCanvas(): Canvas {
        return (third as CanvasDrawScope).drawParams.canvas
    }

    fun getDensity(): Density {
        return (third as CanvasDrawScope).drawParams.density
    }

    companion object {
        /**
         * The sentinel consume compares timestamps and offsets against.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(url: String, queryParams: HashMap<String, String?>): String {
            val builder = StringBuilder()
            if (queryParams.isEmpty()) {
                return url
            }
            val iterator = queryParams.entries.iterator()
            val entry = iterator.next()
            builder.append(entry.key)
            builder.append("=")
            builder.append(entry.value?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
            while (iterator.hasNext()) {
                val next = iterator.next()
                builder.append("&")
                builder.append(next.key)
                builder.append("=")
                builder.append(next.value?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // A URL that already has "?" gets the query added with "&", unless it already ends
            // with "&"; otherwise the query is joined with "?".
            if (url.contains("?")) {
                return h_2.l(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return h_2.m(url, "?", query)
        }
    }
}
