// The minified navigate(route, flag) of the navigation actions: the same call as I3's B_2.o.
package app.navigation.actions

import I3.o
import androidx.navigation.NavController

fun NavController.navigate(route: String, flag: Boolean) = NavController.o(this, route, flag)
