// Minified navigation-compose statics (NavGraphBuilderKt) used by the app's nav graphs.
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

@Suppress("UNCHECKED_CAST")
object a_2 {
    /** navigation(startDestination, route, builder) for the auth graph and settings. */
    @JvmStatic
    fun A(builder: NavGraphBuilder, startDestination: String, route: String, graph: (NavGraphBuilder) -> Unit) =
        builder.navigation(startDestination, route, builder = graph)

    /** navigation(startDestination, route, builder). */
    @JvmStatic
    fun B(builder: NavGraphBuilder, startDestination: String, route: String, graph: (NavGraphBuilder) -> Unit) =
        builder.navigation(startDestination, route, builder = graph)

    /**
     * composable(route, content). The minified callers' content takes the entry alone (a
     * Function3 of entry, composer, changed), so it is called without the AnimatedContentScope.
     */
    @JvmStatic
    fun r(builder: NavGraphBuilder, route: String, content: ComposableLambda) =
        builder.composable(route) { entry -> content.invoke(entry, currentComposer, 0) }

    /**
     * composable$default(route, arguments, enterTransition, popEnterTransition, popExitTransition,
     * content, mask): the minified call drops deepLinks and exitTransition, which the masks always
     * default; a set mask bit takes the library's default for that parameter.
     */
    @JvmStatic
    fun s(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        enterTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        content: ComposableLambda,
        mask: Int,
    ) {
        val enter = if (mask and 8 != 0) null else enterTransition as Enter?
        val exit: Exit? = null
        builder.composable(
            route,
            arguments = if (mask and 2 != 0) emptyList() else arguments!!,
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = if (mask and 32 != 0) enter else popEnterTransition as Enter?,
            popExitTransition = if (mask and 64 != 0) exit else popExitTransition as Exit?,
            content = content.asDestination(),
        )
    }
}

// A composable lambda called through its own invoke: Kotlin's cast to a function type with
// parameters checks the arity, which a ComposableLambda (a Function2 first) fails.
private fun ComposableLambda.asDestination(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> invoke(this, entry, currentComposer, 0) }
