package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.PlayArrow

/** The detail and header layouts app.category.CategoryComposables draws (it calls them as UiHelpers members). */
object CategoryLayouts {
    /** A loaded detail screen on a wide window: its title and the action button side by side, centred in the padded box. */
    @JvmStatic
    fun wideLayout(box: androidx.compose.foundation.layout.BoxScope, padding: androidx.compose.foundation.layout.PaddingValues, state: detail.DetailState, onAction: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        minified.composeWith(composer) {
            androidx.compose.foundation.layout.Row(
                with(box) { androidx.compose.ui.Modifier.padding(padding).align(androidx.compose.ui.Alignment.Center) },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) { detailHeader(state as detail.DetailContent, onAction) }
        }

    /** The same on a compact window: title over the button, at the top of the padded box. */
    @JvmStatic
    fun compactLayout(box: androidx.compose.foundation.layout.BoxScope, padding: androidx.compose.foundation.layout.PaddingValues, state: detail.DetailState, onAction: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        minified.composeWith(composer) {
            androidx.compose.foundation.layout.Column(
                with(box) { androidx.compose.ui.Modifier.padding(padding).align(androidx.compose.ui.Alignment.TopCenter) },
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) { detailHeader(state as detail.DetailContent, onAction) }
        }

    @androidx.compose.runtime.Composable
    private fun detailHeader(state: detail.DetailContent, onAction: () -> Unit) {
        androidx.compose.material3.Text(state.title, style = androidx.compose.material3.MaterialTheme.typography.headlineMedium)
        androidx.compose.material3.IconButton(onClick = onAction) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.PlayArrow, contentDescription = state.title)
        }
    }

    /** An Android view (the list's ad banner) shown as a list header: AndroidView handing back [view]. */
    @JvmStatic
    fun headerView(view: android.view.View, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.viewinterop.a_2.b({ _: android.content.Context -> view }, modifier, null, composer, 0)
}
