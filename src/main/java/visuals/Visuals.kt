/*
 * Two composables in the form that takes an explicit composer: each wraps its content in
 * composeWith with the given composer. One lays out an optional icon before a coloured text. The
 * other animates changes of painter through a Crossfade whose content comes from ImageSingletons.
 */
package visuals

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import images.ImageSingletons
import minified.asColor
import minified.composeWith
import theme.LocalDimens

/** A label: its [icon] when given, then [text] in [color] (unspecified: the theme's). */
fun LabelChip(text: String, modifier: Modifier?, icon: Painter?, color: Long, composer: Composer, changed: Int, default: Int) =
    composeWith(composer) {
        // A null modifier falls back to a plain Modifier. The children are spaced by the theme's
        // tiny spacing and centred vertically.
        Row(modifier ?: Modifier, Arrangement.spacedBy(LocalDimens.current.spacingTiny), Alignment.CenterVertically) {
            // With no icon the row holds only the text, so spacedBy leaves no gap before it.
            icon?.let { Image(it, null, Modifier.size(LocalDimens.current.iconSize)) }
            Text(text, color = color.asColor())
        }
    }

/** Crossfade between painters, each drawn by ImageSingletons.crossfadeContent. */
fun CrossfadeImage(painter: Painter?, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, label: String, composer: Composer, changed: Int) =
    composeWith(composer) { Crossfade(painter, modifier, animationSpec, label, ImageSingletons.crossfadeContent) }
