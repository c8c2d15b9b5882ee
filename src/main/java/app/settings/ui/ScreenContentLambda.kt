/*
 * Gives a scaffold a composable content lambda whose three untyped slots are cast according to
 * variant. Variant 0 reads them as a click handler, an activity and a settings state, and lays out
 * the settings list. Any other variant reads them as body text, an image string and a title, and
 * lays out a header row above a text list. invoke ignores the box argument and the changed flags.
 * It casts the padding to PaddingValues and runs Content through composeWith with the given
 * composer.
 */
package app.settings.ui

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import app.settings.list.SettingsListContent
import app.settings.state.SettingsUiState
import app.ui.dialog.TextListContent
import app.ui.image.RemoteImage
import minified.composeWith
import theme.LocalDimens

/**
 * The casts to Activity, SettingsUiState and String are checked during composition and throw
 * ClassCastException when the arguments do not fit the variant.
 */
class ScreenContentLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val variant: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    // As GeneralUtils.ShowBackHandlerScreen hands it to its scaffold: the box, then the bars' padding.
    override fun invoke(box: Any?, padding: Any?, composer: Composer, changed: Int) =
        composeWith(composer) { Content(padding as PaddingValues) }

    // variant 0 renders the scaffold body, any other value the dialog body
    @Composable
    fun Content(padding: PaddingValues) {
        if (variant == 0) {
            ScaffoldContent(padding)
        } else {
            DialogContent(padding)
        }
    }

    @Composable
    fun ScaffoldContent(innerPadding: PaddingValues) {
        val dims = LocalDimens.current
        // The scaffold's inner padding is applied first and the extra top spacing after it, so the
        // list starts one spacing unit below the bar padding.
        val modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(top = dims.spacing)
        // Only the Function1 type is checked at runtime because the Activity parameter type is
        // erased, so a wrongly typed lambda fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        val onClick = first as (Activity) -> Unit
        val activity = second as Activity
        val state = third as SettingsUiState
        // Keyed on all three values, so the list content is rebuilt only when the handler, the
        // activity or the state changes. The trailing 2 is passed on unchanged.
        val content = remember(onClick, activity, state) {
            SettingsListContent(state, onClick, activity, 2)
        }
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dims.spacing),
            content = content
        )
    }

    @Composable
    fun DialogContent(contentPadding: PaddingValues) {
        val dims = LocalDimens.current
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dims.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here second is an image string, while variant 0 reads the same slot as an Activity.
            RemoteImage(second as String, Modifier.size(dims.iconSize))
            val title = third as String
            // weight(1f) gives the title all the width left beside the icon, and text past four
            // lines ends in an ellipsis.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // The row above already applies the full padding, so the list repeats only start and end,
        // resolved for the current layout direction.
        val layoutDirection = LocalLayoutDirection.current
        val listModifier = Modifier
            .fillMaxWidth()
            .padding(
                start = contentPadding.calculateStartPadding(layoutDirection),
                end = contentPadding.calculateEndPadding(layoutDirection)
            )
        // As content padding, the bottom inset stays inside the scrollable area rather than
        // shrinking the list.
        val listPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding())
        val body = first as String
        // Keyed on body alone, so TextListContent is rebuilt only when the text changes.
        val content = remember(body) {
            TextListContent(body, 1)
        }
        LazyColumn(
            modifier = listModifier,
            contentPadding = listPadding,
            content = content
        )
    }

}
