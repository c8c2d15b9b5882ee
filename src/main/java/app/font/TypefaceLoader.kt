/*
 * Implements several factory roles around one optional context and a variant number. These roles
 * are loading typefaces from resource font specs, picking a MediaCodec adapter, opening and
 * closing raw resources as InputStreams, creating loaders, and wiring a dependency graph. The
 * no-argument constructor leaves context null with variant 1, while the Context constructor keeps
 * the application context with variant 5. loadFont suspends on a callback while loadTypeface
 * blocks, and both pass their result through applyFontBuilderResult with the spec's variation
 * settings. createInjector and loadFont fail when context is unset.
 */
package app.font

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import androidx.media3.common.b_2
import app.ads.model.AdResponse
import app.analytics.RadioPlayer
import app.browse.SynchronousCodecAdapterFactory
import app.invalidation.KeyedFactory
import app.runner.Logger
import app.runner.MediaUtil
import app.webkit.compat.CompatHolder
import bundle.ComponentBundle
import codec.CodecConfiguration
import com.bumptech.glide.e_2
import com.soltebex.sdk.perf.util.h_2
import di.InstanceProvider
import di.Providers
import execution.RootFactory
import factories.ContextDerivedFactory
import fontcompat.FontResources
import fontcompat.FontResultCallback
import fonts.FontLoadCallback
import fonts.ResourceFontSpec
import inject.ValueProvider
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.suspendCancellableCoroutine
import loader.ContextLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.RawResourceLoader
import loader.RawResourceOpener
import media.MimeTypeUtil
import offline.OfflineSettings
import model.MultiTypeHolder
import transport.OnTxApiSender
import typography.applyFontBuilderResult
import user.hTDClipboard
import watch.sync.SyncComponent

class TypefaceLoader(
    @JvmField var context: Context?,
    @JvmField val variant: Int
) : CodecAdapterFactory, LoaderFactory, RawResourceOpener {

    constructor() : this(context = null, variant = 1)

    constructor(context: Context) : this(context.applicationContext, variant = 5)

    /**
     * Matches openRawResource, which returns an InputStream, and closeResource, which casts back
     * to one.
     */
    override fun getStreamType() = InputStream::class.java

    /**
     * A null or non-ResourceFontSpec font fails require with IllegalArgumentException. The
     * coroutine stays suspended until its continuation, held only by FontLoadCallback, is resumed.
     * Cancelling the caller cancels the wait.
     */
    suspend fun loadFont(font: ResourceFontSpec?): Typeface? {
        require(font is ResourceFontSpec) { "Unknown font type: $font" }
        val typeface = suspendCancellableCoroutine<Typeface?> { continuation ->
            val resId = font.resId
            val callback: FontResultCallback = FontLoadCallback(continuation, font)
            // Throws NullPointerException when the instance was built without a context.
            val ctx = context!!
            if (ctx.isRestricted) {
                // Restricted contexts may not load fonts; report failure reason -4.
                callback.fail(-4)
            } else {
                FontResources.loadFont(ctx, resId, TypedValue(), 0, callback, false, false)
            }
        }
        return applyFontBuilderResult(typeface, font.variationSettings, context)
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(
        configuration: CodecConfiguration
    ): CodecAdapter {
        // At API 31 and above this check is skipped and the asynchronous path always runs. For
        // example, API 30 with no context falls back to the synchronous factory.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 31) {
            val ctx = context
            // Before Android 12 the asynchronous adapter is only used on Amazon TV devices running Android 9+.
            if (ctx == null || sdkInt < 28 ||
                !ctx.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return SynchronousCodecAdapterFactory().createCodecAdapter(configuration)
            }
        }
        // The track type comes from the format's n field through MimeTypeUtil and is logged.
        // AdResponse then receives two CodecThreadSupplier instances that differ only in their
        // second argument.
        val trackType = MimeTypeUtil.trackTypeOf((configuration.format as b_2).n)
        Logger.info(
            TAG,
            "Creating an asynchronous MediaCodec adapter for track type " +
                    MediaUtil.trackTypeName(trackType)
        )
        return AdResponse(
            2,
            CodecThreadSupplier(trackType, 0),
            CodecThreadSupplier(trackType, 1)
        ).createCodecAdapter(configuration)
    }

    /**
     * theme is ignored. The returned stream must later go to closeResource, which casts it back to
     * InputStream.
     */
    override fun openRawResource(resources: Resources, id: Int, theme: Resources.Theme?): Any {
        return resources.openRawResource(id)
    }

    @Throws(IOException::class)
    override fun closeResource(resource: Any?) {
        (resource as InputStream).close()
    }

    override fun createLoader(registry: LoaderRegistry): Loader {
        return when (variant) {
            3 -> RawResourceLoader(context, this)
            else -> ContextLoader(context, 1)
        }
    }

    /**
     * Throws IllegalStateException when context is null. The steps must run in this order because
     * later ones read back holder fields set earlier and cast them. Reordering them would make a
     * cast meet null and throw. The same storeProvider fills several slots of the clipboard,
     * bundle and player, and runtimeProvider is set last from all three.
     */
    fun createInjector(): OnTxApiSender {
        val appContext = context ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        val holder = OnTxApiSender()
        holder.rootProvider = Providers.wrap(RootFactory.INSTANCE)
        val contextProvider = InstanceProvider(appContext)
        holder.contextProvider = contextProvider
        val derivedFactory = ContextDerivedFactory(contextProvider, 0)
        holder.factoryProvider = Providers.wrap(KeyedFactory(4, contextProvider, derivedFactory))
        val contextFactory = holder.contextProvider as InstanceProvider
        holder.compatHolder = CompatHolder(contextFactory, 19)
        val derivedProvider = Providers.wrap(ContextDerivedFactory(contextFactory, 1))
        val compatHolder = holder.compatHolder as CompatHolder
        val storeProvider = Providers.wrap(h_2(compatHolder, derivedProvider))
        holder.storeProvider = storeProvider
        val settings = OfflineSettings()
        val sharedContextProvider = holder.contextProvider as InstanceProvider
        val syncComponent = SyncComponent(sharedContextProvider, storeProvider, settings, 9)
        val rootProvider = holder.rootProvider as ValueProvider
        val factoryProvider = holder.factoryProvider as ValueProvider
        val clipboard = hTDClipboard(rootProvider, factoryProvider, syncComponent, storeProvider, storeProvider, 3)
        val bundle = ComponentBundle().apply {
            this.contextProvider = sharedContextProvider
            this.factoryProvider = factoryProvider
            this.storeProvider = storeProvider
            this.syncComponent = syncComponent
            this.rootProvider = rootProvider
            this.secondaryStoreProvider = storeProvider
            this.tertiaryStoreProvider = storeProvider
        }
        val player = RadioPlayer(rootProvider, storeProvider, syncComponent, storeProvider)
        holder.runtimeProvider = Providers.wrap(MultiTypeHolder(clipboard, bundle, player))
        return holder
    }

    /**
     * Returns null for a null or non-ResourceFontSpec font, where loadFont throws instead.
     * loadingStrategy picks the path through e_2.o checks against 0, 1 and 2. Any other value
     * throws IllegalArgumentException.
     */
    fun loadTypeface(font: ResourceFontSpec?): Typeface? {
        if (font !is ResourceFontSpec) {
            return null
        }
        val strategy = font.loadingStrategy
        val ctx = context
        val typeface: Typeface? = if (e_2.o(strategy, 0)) {
            // Blocking load: a missing font is an error.
            val loaded = if (!ctx!!.isRestricted) {
                FontResources.loadFont(ctx, font.resId, TypedValue(), 0, null, false, false)
            } else {
                null
            }
            // A restricted context or a failed load leaves null here, and !! then throws
            // NullPointerException.
            loaded!!
        } else if (e_2.o(strategy, 1)) {
            // Optional load: any failure yields no typeface.
            runCatching {
                val loaded = if (ctx!!.isRestricted) {
                    null
                } else {
                    FontResources.loadFont(ctx, font.resId, TypedValue(), 0, null, false, false)
                }
                loaded!!
            }.getOrNull()
        } else if (e_2.o(strategy, 2)) {
            throw UnsupportedOperationException("Unsupported Async font load path")
        } else {
            throw IllegalArgumentException("Unknown loading type " + e_2.G(font.loadingStrategy))
        }
        // For strategy 1, both typeface and ctx may be null when this call is reached.
        return applyFontBuilderResult(typeface, font.variationSettings, ctx)
    }

    private companion object {
        /**
         * Log tag used by createCodecAdapter.
         */
        private const val TAG = "DMCodecAdapterFactory"
    }
}
