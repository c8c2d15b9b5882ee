// Minified names of navigation-compose. (f_2, ComposeNavGraphNavigator.ComposeNavGraph, is internal
// to the library.)
package J3

import androidx.navigation.compose.ComposeNavigator

typealias i_2 = ComposeNavigator

typealias h_2 = ComposeNavigator.Destination
