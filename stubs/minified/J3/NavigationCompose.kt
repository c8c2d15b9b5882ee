// Minified names of navigation-compose. (f_2, ComposeNavGraphNavigator.ComposeNavGraph, is internal
// to the library.)
package J3

import androidx.navigation.compose.ComposeNavigator

typealias i_2 = ComposeNavigator

typealias h_2 = ComposeNavigator.Destination

/** ComposeNavigator.Destination(navigator, content) with the content as a lowered composable lambda. */
@Suppress("UNCHECKED_CAST")
fun h_2(navigator: ComposeNavigator, content: Function4<*, *, *, *, *>): ComposeNavigator.Destination =
    ComposeNavigator.Destination(
        navigator,
        content as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit,
    )
