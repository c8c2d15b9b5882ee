/*
 * Extends NavGraphBuilder: each route here is handed to an a_2 call together with content lambdas
 * built from navController, innerPadding and the other parameters. Routes are fixed strings except
 * for three, which are read from ExportRequestHolder and AdParams instances created here, and the
 * auth graph's first route, which depends on hasPairingCode. The player route declares
 * navigateFromCorner as a query argument, whose placeholder must match the name given to e_2.
 * windowSizeClass, flags and layoutDirection reach only that route's two NavigationAnimationSpec
 * values.
 */
package app.navigation3

import app.ui.a_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavGraphBuilder
import app.ads.AdParams
import app.category.CategoryComposables
import app.compose.dialog.ScreenContentLambda
import app.destinations.RouteScreenLambda
import app.di6.KoinModuleLambda
import app.dispatch3.ComposableScreenLambda
import app.dispatch3.ComposeLambda
import app.dispatch5.ExportRequestHolder
import app.flow.ChannelEmitter
import app.graphs.NavGraphLambda
import app.screen.FavoritesNavGraph
import app.ui.navigation.NavigationAnimationSpec
import auth2.AuthNavGraph
import h0.c_2
import I3.B_2
import I3.I_2
import I3.e_2
import I3.f_2
import Y.b_2

// Registers all destinations and nested graphs of the NavHost.
fun NavGraphBuilder.AppNavGraph(
    navController: B_2,
    innerPadding: PaddingValues,
    showFavorites: Boolean,
    snackBarStateEvents: ChannelEmitter,
    windowSizeClass: b_2,
    layoutDirection: LayoutDirection,
    flags: Int,
    hasPairingCode: Boolean,
    autoLogin: Boolean,
    rememberMe: Boolean
) {
    a_2.B(this, "search", "searchGraph", NavGraphLambda(innerPadding, navController, 3))
    a_2.B(this, "home", "homeGraph", NavGraphLambda(navController, innerPadding, 1))
    a_2.B(this, "favorites", "favoritesGraph", FavoritesNavGraph(navController, innerPadding, showFavorites))
    a_2.A(this, "settings", "settingsGraph", NavGraphLambda(innerPadding, navController, 0))
    // premium, export and musicService each pass only a route and a c_2-wrapped lambda; premium's
    // lambda is the only one that receives snackBarStateEvents.
    a_2.r(
        this,
        "premium",
        c_2(360289427, ComposeLambda(2, snackBarStateEvents, navController), true)
    )
    a_2.r(
        this,
        "export",
        c_2(-2008214899, ComposableScreenLambda(navController, 1), true)
    )
    a_2.r(
        this,
        "musicService",
        c_2(1843310183, ComposableScreenLambda(navController, 2), true)
    )
    a_2.B(this, "offline", "offlineGraph", NavGraphLambda(navController, innerPadding, 2))
    // The last argument marks which optional parameters keep their defaults.
    a_2.s(
        this,
        "player?navigateFromCorner={navigateFromCorner}",
        listOf(e_2("navigateFromCorner", f_2(I_2.c, false, true))),
        NavigationAnimationSpec(
            navController,
            windowSizeClass,
            flags,
            layoutDirection,
            0
        ),
        KoinModuleLambda(21),
        NavigationAnimationSpec(
            navController,
            windowSizeClass,
            flags,
            layoutDirection,
            1
        ),
        c_2(-1219755533, ScreenContentLambda(navController, 2), true),
        20
    )
    // The holder is created once per graph build. Its route names the destination, and the same
    // instance goes into the screen lambda, so the route and the screen share one object.
    val exportRequestHolder = ExportRequestHolder()
    a_2.s(
        this,
        exportRequestHolder.route,
        null,
        null,
        null,
        null,
        c_2(1935136814, RouteScreenLambda(3, navController, exportRequestHolder, false), true),
        126
    )
    // AdParams(4) and the later AdParams(2) are separate instances. Each supplies its own route
    // through value and is handed to its own screen lambda; only this one also gets showFavorites.
    val adParams = AdParams(4)
    a_2.s(
        this,
        adParams.value,
        null,
        null,
        null,
        null,
        c_2(2035164060, RouteScreenLambda(2, navController, adParams, showFavorites), true),
        126
    )
    val adParams2 = AdParams(2)
    a_2.s(
        this,
        adParams2.value,
        null,
        null,
        null,
        null,
        c_2(-1185550612, CategoryComposables(0, navController, adParams2), true),
        126
    )
    // With a pairing code the auth graph starts at the code login screen.
    val startRoute = when (hasPairingCode) {
        true -> "loginWithCode"
        false -> "authWelcome"
    }
    // The auth graph takes the chosen start route where the other graph calls pass a fixed route,
    // and rememberMe and autoLogin reach only AuthNavGraph.
    a_2.A(this, startRoute, "authGraph", AuthNavGraph(navController, rememberMe, autoLogin))
}
