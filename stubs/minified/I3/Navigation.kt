// Minified names of navigation-runtime/common used by the Compose navigation code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package I3

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias B_2 = NavController

typealias F_2 = NavOptionsBuilder

typealias k_2 = NavBackStackEntry

typealias z_2 = NavGraphBuilder

typealias e_2 = NamedNavArgument

/**
 * NavController.navigate(route). The third argument of the minified call has no counterpart
 * that the callers show; it is not used.
 */
fun NavController.Companion.o(navController: NavController, route: String, flag: Boolean) = navController.navigate(route)

/** NavOptionsBuilder.launchSingleTop. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

/** NavBackStackEntry.arguments. */
fun NavBackStackEntry.a(): Bundle? = arguments

/** NavGraphBuilder.provider. */
val NavGraphBuilder.g: NavigatorProvider get() = provider

/** NavigatorProvider.getNavigator(name). */
fun NavigatorProvider.b(name: String): Navigator<*> = getNavigator<Navigator<*>>(name)

/** Navigator and NavDestination statics. */
object g_2 {
    /** NavigatorProvider.getNameForNavigator. */
    @JvmStatic
    fun f(navigatorClass: Class<out Navigator<*>>): String = NavigatorProvider.getNameForNavigator(navigatorClass)

    /** NavDestination.hierarchy. */
    @JvmStatic
    fun d(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}

/** NavController.popBackStack(). */
fun NavController.n(): Boolean = popBackStack()

/** NavType's static instances. */
object I_2 {
    /** NavType.BoolType. */
    val c: NavType<Boolean> get() = NavType.BoolType
}

/** NavArgument(type, isNullable, defaultValue), built with NavArgument.Builder. */
fun f_2(type: NavType<*>, isNullable: Boolean, defaultValue: Any?): NavArgument =
    NavArgument.Builder().setType(type).setIsNullable(isNullable).setDefaultValue(defaultValue).build()

/** NavGraphBuilder.build(). */
fun NavGraphBuilder.a(): NavGraph = build()

/** NavDestination.route = route. */
fun NavDestination.i(route: String) {
    this.route = route
}

/** NavController.navigate(route, builder): the lowered code passes the options block as a function object. */
fun NavController.l(route: String, builder: (Any?) -> Any?) = navigate(route) { builder(this) }
