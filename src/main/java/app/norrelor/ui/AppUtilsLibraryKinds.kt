/*
 * Provides two static helpers on AppUtils' companion that share no state. fetchWithRedirects posts
 * a body through a byte-counting wrapper around the given source, follows 307/308 redirects by
 * rebuilding the request with the new URI, and turns every failure into a DrmCallbackException
 * that carries the first request and what the wrapper recorded. collectInteractionState keeps two
 * values remembered across compositions, a state and a collector bound to the interaction source
 * and that state, and starts the collector as an effect of the composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.norrelor.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import java.util.Collections
import java.util.Locale
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.norrelor.android.core.ui.R
import animation.ColorAnimations
import bits.BitReader
import blocks.ComposableBlock
import catalog.Episode
import app.chapter.ChapterDownloadState
import collapsing.CollapsingState
import collapsing.StateCallbacks
import collapsing.StateLambdas
import content.CategoryContent
import datasource.ResponseCodeException
import datasource.Source
import datasource.Spec
import datasource.SpecInputStream
import datasource.StatsSource
import dimens.SectionDimens
import drm.DrmCallbackException
import graphics.ColorFactory
import graphics.ColorValue
import graphics.SolidFill
import helpers.ComposeOutlines
import icons.IconCache
import image.Images
import images.ImageUriResolver
import interaction.InteractionCollector
import interaction.InteractionSource
import app.player.ui.ComposeLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.RowScopeInstance
import layout.Rows
import layout.Spacers
import layout.Weights
import lazy.LazyLists
import loading.LoadingDefaults
import material.ColorLocals
import material.Colors
import material.accent
import material.content
import material.label
import material.overline
import material.title
import material.ContentColorLocal
import material.Icons
import material.Ripples
import material.Texts
import material.TypeLocals
import material.TypeScale
import media.Item
import media.ItemBuilder
import media.Metadata
import media.MetadataBuilder
import node.NodeSetters
import app.offline4.DownloadProgress
import app.offline4.OfflineChapter
import outline.Outlined
import placeholder.Placeholders
import precondition.Requirements
import progress.Indicators
import res.StringLookup
import runtime.*
import runtime.ComposeCalls
import runtime.Composer
import runtime.ComposerMarkers
import runtime.Effects
import runtime.MutableValueState
import runtime.ValueState
import semantics.SemanticRole
import streams.Streams
import text.TextStyling
import theme.Spacing
import theme.ThemeLocals as SpacingLocal
import ui.Alignment
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import unit.UnitRequirements
import util.Checks
import util.MediaUtil
import vector.VectorBuilder
import vector.VectorIcon

/** AppUtils' copies of library internals that the library keeps private, moved out of AppUtils.kt unchanged (left out of the build). */
abstract class AppUtils {
    companion object {
        /** Posts the body and follows up to five 307/308 redirects. */
        @JvmStatic
        @Throws(DrmCallbackException::class)
        fun fetchWithRedirects(
            host: Source, url: String, body: ByteArray?,
            extraHeaders: Map<String, String>?,
        ): ByteArray {
            // The wrapper records the last URI, the upstream response headers and the bytes read,
            // so the exception thrown at the end can report them.
            val stats = StatsSource(host)
            Collections.emptyMap<Any, Any>()
            val uri = Uri.parse(url)
            Checks.checkNotNull(uri, "The uri must be set.")
            var spec = Spec(uri, 2, body, extraHeaders, 0L, -1L, null, 1)
            // The first spec is kept so the wrapped error names the request as it was made, not
            // the last redirect target.
            val original = spec
            try {
                // Counts the redirects followed so far; with the check below, at most five are
                // followed, and a sixth 307 or 308 is rethrown.
                var redirects = 0
                while (true) {
                    val input = SpecInputStream(stats, spec)
                    try {
                        // A successful read returns the whole body and ends the loop.
                        return Streams.readAll(input)
                    } catch (e: ResponseCodeException) {
                        val code = e.responseCode
                        var location: String? = null
                        // Only 307 and 308 are followed, since those codes keep the method and
                        // body of the POST when redirected.
                        if ((code == 307 || code == 308) && redirects < 5) {
                            val headers = e.headerFields
                            if (headers != null) {
                                val list = headers["Location"] as List<*>?
                                if (list != null && !list.isEmpty()) {
                                    // Only the first Location value is used.
                                    location = list[0] as String
                                }
                            }
                        }
                        // Any other code, a missing Location header or an exhausted redirect count
                        // rethrows the response error, which the outer catch then wraps.
                        if (location == null) {
                            throw e
                        }
                        redirects++
                        val builder = spec.buildUpon()
                        // The rebuilt spec keeps the body and headers; only the URI changes.
                        builder.uri = Uri.parse(location)
                        spec = builder.build()
                    } finally {
                        // Closes each hop's stream whether the read returned or a redirect
                        // followed.
                        MediaUtil.closeQuietly(input)
                    }
                }
            } catch (e: Exception) {
                // Every exception, including the rethrown ResponseCodeException, leaves as a
                // DrmCallbackException.
                throw DrmCallbackException(original, stats.lastUri, stats.upstream.responseHeaders(), stats.bytesRead, e)
            }
        }


        /**
         * The two rememberedValue calls must keep this order on every composition, because the
         * composer matches remembered slots by position.
         */
        @JvmStatic
        fun collectInteractionState(source: InteractionSource, composer: Composer): MutableValueState {
            var state = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            if (state === empty) {
                state = androidx.compose.runtime.d_2.j(false)
                composer.updateRememberedValue(state)
            }
            val result = state as MutableValueState
            var collector = composer.rememberedValue()
            if (collector === empty) {
                // The collector is created once and keeps a reference to the same state it
                // returns, so what it collects lands in that state.
                collector = InteractionCollector(source, result, null)
                composer.updateRememberedValue(collector)
            }
            // Runs the remembered collector as an effect, with the source passed alongside it.
            Effects.launchedEffect(collector as Function2<Any?, Any?, Any?>, composer, source)
            return result
        }
    }
}
