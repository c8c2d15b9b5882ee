package app.accounts

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import minified.composeWith

/**
 * The main screen's rail layout (ResponsiveLayout): [bar] (the navigation rail, BarContent) and
 * [body] (the page, BodyContent, padded by the rail's width), both given the system bar insets
 * and whether the window is compact in height (below 480dp, Material's compact height class).
 */
@Suppress("UNCHECKED_CAST")
fun mainLayout(bar: ComposableLambda, body: ComposableLambda, composer: Composer, changed: Int) = composeWith(composer) {
    val insets = WindowInsets.systemBars
    val policy = remember(insets, bar, body) {
        SubcomposeLayoutLambda(insets, 480.dp, bar as @Composable () -> Unit, body as @Composable () -> Unit)
    }
    SubcomposeLayout(Modifier.fillMaxSize(), policy)
}
