// Mixed host com.bumptech.glide.c_2: its Kotlin stdlib members (ranges) and an icon cache live here.
package com.bumptech.glide

object c_2 {
    // a, b, c, d: caches of app ImageVectors, each built on first use (login info icon, player
    // back chevron, generic export icon, premium illustration)
    @JvmField
    var a: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmField
    var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmField
    var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmField
    var d: androidx.compose.ui.graphics.vector.ImageVector? = null

    // e: the premium screen's export-to-playlist icon (the minified build kept it in d_2, whose
    // class stays out of the build)
    @JvmField
    var e: androidx.compose.ui.graphics.vector.ImageVector? = null

    // c: GeneralUtils.ShowBackHandlerScreen, the music services screen (ComposableScreenLambda 2)
    @JvmStatic
    fun c(state: app.state3.PlayerState2, onEvent: (Any?) -> Unit, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        GeneralUtils.ShowBackHandlerScreen(state, onEvent, onBack, composer, changed)

    // d: GeneralUtils.ShowIndicatorCard, a card of the packed colour holding the content
    // (AppComposables.MessageBanner)
    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier?, containerColor: Long, content: h0.c_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        GeneralUtils.ShowIndicatorCard(modifier ?: androidx.compose.ui.Modifier, containerColor, content, composer, changed)

    // e: GeneralUtils.ShowLabeledValue, a numbered step (the login-with-code and export pages' steps),
    // with its `$default` mask (bit 0: no modifier)
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier?, step: Int, text: String, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        GeneralUtils.ShowLabeledValue(modifier ?: androidx.compose.ui.Modifier, step, text, composer, changed, default)

    // f: GeneralUtils.ShowTimePickerDialog, the sleep timer's picker (ComposeHelpers.mainScreen)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(onDismissRequest: Function0<*>, onTimeSelected: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        GeneralUtilsTimePicker.ShowTimePickerDialog(onDismissRequest as () -> Unit, onTimeSelected as (Any?) -> Unit, composer, changed)

    // j: kotlin.ranges coerceAtMost (RowScope.weight clamps the weight with it)
    @JvmStatic
    fun j(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    // m: kotlin.ranges coerceIn
    @JvmStatic
    fun m(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    // y: GeneralUtils' String.replaceSlashes ('/' becomes '`' so a permalink fits one route segment;
    // CategoryComposables turns it back)
    @JvmStatic
    fun y(value: String): String = with(GeneralUtils) { value.replaceSlashes() }

    // K: the app's full-screen route check (the player's route, and the Go-Premium screen, which
    // takes no content padding either): the bar and the rail fade out on it
    // (AppUiHelpers.navigationScaffold, NavigationRail) and the rail layout's overlay mini player
    // stands in (PageContentSlot2).
    @JvmStatic
    fun K(route: String): Boolean = route.startsWith("player") || route == "premium"

    // M: GeneralUtils.isMainDestination: the corner ad shows only on the top-level pages and on radio
    // and podcast pages (AccountListContent's ScreenContentLambda calls it without its composer,
    // inside its composition)
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun M(route: String): Boolean = GeneralUtils.isMainDestination(route, androidx.compose.runtime.currentComposer)

    @JvmStatic
    fun M(route: String, composer: androidx.compose.runtime.Composer): Boolean = GeneralUtils.isMainDestination(route, composer)
}
