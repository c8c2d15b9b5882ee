package app.ui

import G.B_2
import G.q0_2
import G.t0_2
import G.u0_2
import K0.j_2
import V.C1_2
import V.J1_2
import V.K1_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V.u1_2
import V.w1_2
import Z.*
import Z.o_2
import adbanner.AdLoader
import adbanner.AdStatusNotifier
import adevents.AdEventForwarder
import ads.config.VlybyAdConfig
import adsetup.AdSetup
import adtargeting.AdTargeting
import adtracking.AdTracker
import adview.AdController
import ads.player.bridge.AdSource
import ads.player.bridge.AdStatus
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.c
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.r0_2
import androidx.lifecycle.w0_2
import app.catalog.Category
import app.catalog.Folder
import app.catalog.Podcast
import app.catalog.Radio
import artwork.Artwork
import buttons.IconButtons
import app.chapter.ChapterDownloadState
import colors.Palette
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import contentstyle.BrowseStyle
import dimens.Sizes
import dividers.DividerSizes
import app.offline4.DownloadState
import dragdrop.DraggedItemLayer
import ui.snap.SnapState
import app.image.cache.ImageCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.io.IOException
import java.io.Serializable
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import kotlin.reflect.KClass
import l0.p_2
import mediarow.MediaItemRowLambdas
import mediarow.PlaybackProgress
import app.miniplayer.MiniPlayerState
import navrail.MiniPlayerSlot
import navrail.NavRailSlot
import org.chromium.net.NetworkException
import pulse.CellSizeListener
import theme.ThemeLocals as DimensLocals
import theme.Dimensions
import theme.Fonts
import Mh.b
import Th.a
import x4.D
import Uh.b
import Vh.a
import Vh.c
import V.a
import V.f
import V.j
import V.n
import V.o
import V.e
import V.g
import V.k
import V.l
import V.c
import V.d
import G.a
import l0.e
import y.a
import h1.a
import I3.a
import I3.g
import I3.b
import I3.i
import q2.L
import q2.a
import q2.j
import q2.l
import q2.z
import y0.a
import y0.e
import y0.g
import y0.k
import y0.m

object UiHelpers {
    suspend fun resolveMediaRequest(
        p: Category,
        imageCache: ImageCache,
        artUri: String?,
        serviceName: String?,
        podcastUrl: BrowseStyle?
    ): Any {
        val mediaItemBuilder = n2.s_2()
        // 1. IDENTIFICADOR DE INSTÂNCIA (mediaId)
        val instanceId = if (p is Radio && artUri != null) {
            "$artUri|${p.permalink}" // Rádio: anexamos o permalink ao identificador recebido
        } else {
            p.permalinkOrId()
        }
        // For a Radio with an artUri, the mediaId joins both with "|". For example, "a" and
        // permalink "b" give "a|b". Otherwise permalinkOrId() is used.
        mediaItemBuilder.setMediaId(instanceId)
        val metadataBuilder = n2.H_2()
        metadataBuilder.setTitle(serviceName)

        // 2. VISUAL: imagem do item
        val bestLogoUrl = p.logoUrl()

        // 3. BUSCA NO CACHE DE IMAGENS
        val cachedUri = if (bestLogoUrl == null) {
            null
        } else {
            // A failed cache lookup gives null, so the item is still built without artwork.
            imageCache.loadImageUri(bestLogoUrl, true).getOrNull()
        }
        metadataBuilder.setArtworkUri(cachedUri)

        // 4. PAYLOAD: Monta os metadados de estilo de conteúdo
        metadataBuilder.setExtras(when (podcastUrl) {
            null -> null
            // 1 and 2 are the media browse hint values for list and grid. A null style adds no
            // extras.
            BrowseStyle.LIST -> Mg.a_2.n("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 1)
            BrowseStyle.GRID -> Mg.a_2.n("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2)
        })
        // Podcast and Folder set q, and only Radio sets r, so one category never sets both.
        metadataBuilder.setIsBrowsable(p is Podcast || p is Folder)
        metadataBuilder.setIsPlayable(p is Radio)
        mediaItemBuilder.setMediaMetadata(metadataBuilder.build())

        return mediaItemBuilder.build()
    }

    fun AdBanner(
        modifier: p_2,
        placementId: VlybyAdConfig?,
        isWebView: AdSource,
        adSlot: String?,
        events: Flow<*>?,
        userAgent: (() -> Unit)?,
        onAdStatusChanged: (AdStatus) -> Unit,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.Y(-2134080638)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(placementId)) 32 else 16)
        }
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.f(isWebView)) 256 else 128) else dirty) or 0xc00
        var currentEvents = events
        if ((changed and 0x6000) == 0) {
            // events are compared only when not defaulted. A defaulted value becomes emptyFlow()
            // below and its slot bits are cleared.
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.h(events)) 16384 else 8192)
        }
        val userAgentDefault = defaults and 0x20
        var currentUserAgent = userAgent
        if (userAgentDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(userAgent)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onAdStatusChanged)) 1048576 else 524288)
        }
        val currentAdSlot: String?
        if ((0x92493 and dirty) == 599186 && composer.x()) {
            composer.Q()
            currentAdSlot = adSlot
        } else {
            composer.S()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.Q()
                currentAdSlot = adSlot
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if ((defaults and 0x10) != 0) {
                    currentEvents = emptyFlow<Any>()
                    dirty = dirty and 0xe000.inv()
                }
                if (userAgentDefault != 0) {
                    currentUserAgent = null
                }
                currentAdSlot = "YOUR_AD_PLACEMENT_ID"
            }
            composer.q()
            // Below API 28 nothing is drawn and no dependency is resolved. The recompose lambda is
            // registered before returning, so a later recomposition still reaches this call.
            if (Build.VERSION.SDK_INT < 28) {
                val scope = composer.r()
                if (scope != null) {
                    scope.updateScope { nextComposer, _ ->
                        AdBanner(
                            modifier, placementId, isWebView, currentAdSlot, currentEvents, currentUserAgent,
                            onAdStatusChanged, nextComposer, changed or 1, defaults
                        )
                    }
                }
                return
            }

            composer.X(860969189)
            // Throws IllegalStateException when Koin has not been started.
            val setupKoin = Mh.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val setupScope = (setupKoin.b as Uh.a_2).b
            composer.X(511388516)
            // The keys are always null, so each dependency is resolved once per call site and
            // reused afterwards.
            val setupChanged = composer.f(null) or composer.f(null)
            var setupValue = composer.I()
            val empty = Z.l_2.a
            if (setupChanged || setupValue == empty) {
                setupValue = setupScope.a(null, null, AdSetup::class)
                composer.h0(setupValue)
            }
            composer.p(false)
            composer.p(false)
            val adSetup = setupValue as AdSetup

            composer.X(860969189)
            val targetingKoin = Mh.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val targetingScope = (targetingKoin.b as Uh.a_2).b
            composer.X(511388516)
            val targetingChanged = composer.f(null) or composer.f(null)
            var targetingValue = composer.I()
            if (targetingChanged || targetingValue == empty) {
                targetingValue = targetingScope.a(null, null, AdTargeting::class)
                composer.h0(targetingValue)
            }
            composer.p(false)
            composer.p(false)
            val adTargeting = targetingValue as AdTargeting

            composer.X(860969189)
            val trackerKoin = Mh.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val trackerScope = (trackerKoin.b as Uh.a_2).b
            composer.X(511388516)
            val trackerChanged = composer.f(null) or composer.f(null)
            var trackerValue = composer.I()
            if (trackerChanged || trackerValue == empty) {
                trackerValue = trackerScope.a(null, null, AdTracker::class)
                composer.h0(trackerValue)
            }
            composer.p(false)
            composer.p(false)
            val adTracker = trackerValue as AdTracker

            val context = composer.j(LocalContext) as Context
            composer.W(1633120431)
            var stateValue = composer.I()
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.d_2.j(null)
                composer.h0(stateValue)
            }
            // Starts as null. The AdLoader effect is what places an AdController here, and until
            // then no box is emitted.
            val adState = stateValue as Z.Z_2<Any?>
            composer.p(false)
            val adController = adState.getValue() as AdController?
            composer.W(1633123351)
            if (adController != null) {
                val statusState = androidx.compose.runtime.d_2.b(adController.statusFlow, composer, 0)
                val boxPolicy = G.r_2.d(l0.c_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.l()
                val boxModifier = l0.a_2.d(composer, modifier)
                val nodeConstructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(nodeConstructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(j_2.g, composer, boxPolicy)
                Z.c_2.i(j_2.f, composer, boxLocals)
                val setKeyHash = j_2.i
                if (composer.O || composer.I() != boxHash) {
                    n1.n_2.q(boxHash, composer, boxHash, setKeyHash)
                }
                Z.c_2.i(j_2.d, composer, boxModifier)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                android.support.v4.media.session.b_2.q(
                    fill, adController, null, AdEventForwarder(currentEvents, 9), composer, 6
                )
                composer.p(true)
                val status = statusState.getValue() as AdStatus?
                composer.W(632952035)
                // The notifier is rebuilt when statusState changes or the onAdStatusChanged slot
                // reads 4.
                val statusChanged = composer.f(statusState) or ((0x380000 and dirty) == 1048576)
                var notifier = composer.I()
                if (statusChanged || notifier == empty) {
                    notifier = AdStatusNotifier(onAdStatusChanged, statusState, null)
                    composer.h0(notifier)
                }
                val notifierEffect = notifier as Function2<Any?, Any?, Any?>
                composer.p(false)
                Z.I_2.d(notifierEffect, composer, status)
            }
            composer.p(false)
            composer.W(1633151542)
            // The loader effect is rebuilt when the userAgent, isWebView or adSlot slots read
            // changed, or when placementId, a dependency or the context changes identity.
            val loaderChanged = ((0x70000 and dirty) == 131072) or
                    ((dirty and 0x380) == 256) or
                    composer.h(placementId) or
                    composer.h(adSetup) or
                    composer.h(context) or
                    composer.h(adTracker) or
                    ((dirty and 0x1c00) == 2048) or
                    composer.h(adTargeting)
            var loader = composer.I()
            if (loaderChanged || loader == empty) {
                val adLoader = AdLoader(
                    isWebView, placementId, adSetup, context, adTracker, currentAdSlot, adTargeting,
                    currentUserAgent, adState, null
                )
                composer.h0(adLoader)
                loader = adLoader
            }
            val loaderEffect = loader as Function2<Any?, Any?, Any?>
            composer.p(false)
            Z.I_2.d(loaderEffect, composer, null)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                AdBanner(
                    modifier, placementId, isWebView, currentAdSlot, currentEvents, currentUserAgent,
                    onAdStatusChanged, nextComposer, changed or 1, defaults
                )
            }
        }
    }

    fun SectionHeader(
        modifier: p_2,
        title: String?,
        subtitle: h0.c_2,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1921944582)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(subtitle)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.Q()
        } else {
            composer.W(-837384882)
            // With a null title nothing extra is emitted before the column.
            if (title != null) {
                Zh.g_2.h(title, null, composer, 0)
            }
            composer.p(false)
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                modifier, Palette.sectionBackground, (composer.j(K1_2.a) as J1_2).c
            )
            val dimensLocal = DimensLocals.localDimens
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                backgroundModifier, 0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value, 1
            )
            val halfSpacing = (composer.j(dimensLocal) as Dimensions).spacing.value / 2
            val columnPolicy = G.y_2.a(G.h_2(halfSpacing, false, null), l0.c_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.l()
            val columnModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, columnPolicy)
            Z.c_2.i(j_2.f, composer, columnLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, columnModifier)
            // content runs inside the column scope. Its slot is shifted down from the subtitle
            // position.
            subtitle.invoke(B_2.a, composer, ((dirty shr 3) and 0x70) or 6)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                SectionHeader(modifier, title, subtitle, nextComposer, changed or 1)
            }
        }
    }
}
