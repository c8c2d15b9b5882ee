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

/** AppUtils' members that wait on names that exist nowhere, moved out of AppUtils.kt unchanged (left out of the build). */
abstract class AppUtils {
    companion object {
        @JvmField
        var sharedInstance: AppUtilsInstance? = null

        @JvmStatic
        suspend fun offlineChapterToMediaItem(chapter: OfflineChapter, resolver: ImageUriResolver): Item {
            val builder = ItemBuilder()
            builder.mediaId = chapter.id
            val metadata = MetadataBuilder()
            metadata.title = chapter.title
            metadata.subtitle = chapter.subtitle
            var artwork: Uri? = null
            val imageUrl = chapter.imageUrl
            if (imageUrl != null) {
                // Artwork is null both when the chapter has no image and when resolving it fails,
                // since getOrNull drops the failure.
                artwork = resolver.resolve(imageUrl, true).getOrNull() as Uri?
            }
            metadata.artworkUri = artwork
            val extras = Bundle()
            // 2 when downloaded, 1 otherwise; no other status is ever written.
            val status = when (chapter.isDownloaded) {
                true -> 2L
                false -> 1L
            }
            extras.putLong("android.media.extra.DOWNLOAD_STATUS", status)
            metadata.extras = extras
            // A playable leaf: the item plays directly and has no children to browse.
            metadata.isPlayable = true
            metadata.isBrowsable = false
            builder.metadata = Metadata(metadata)
            return builder.build()
        }

        @JvmStatic
        suspend fun episodeToMediaItem(episode: Episode, resolver: ImageUriResolver): Item {
            val builder = ItemBuilder()
            builder.mediaId = episode.id
            val metadata = MetadataBuilder()
            metadata.title = episode.title
            var artwork: Uri? = null
            val imageUrl = episode.imageUrl
            if (imageUrl != null) {
                artwork = resolver.resolve(imageUrl, true).getOrNull() as Uri?
            }
            metadata.artworkUri = artwork
            val extras = Bundle()
            // Completed takes priority over progress. An unfinished episode with no progress gets
            // no status key at all.
            if (episode.isCompleted) {
                extras.putInt("android.media.extra.PLAYBACK_STATUS", 2)
            } else {
                val progress = episode.progress
                if (progress > 0) {
                    extras.putInt("android.media.extra.PLAYBACK_STATUS", 1)
                    // Stored as a fraction, not a percentage: progress 300 of duration 1200 gives
                    // 0.25. With a zero duration the Double division gives Infinity rather than
                    // throwing.
                    extras.putDouble(
                        "androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE",
                        progress.toDouble() / episode.duration,
                    )
                }
            }
            metadata.extras = extras
            metadata.isPlayable = true
            metadata.isBrowsable = false
            builder.metadata = Metadata(metadata)
            return builder.build()
        }
    }
}
