package app.player.ui

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.login.ui.LoginComposeLambda

/**
 * NorrelorSurfaceContent's top bar, written from its caller and ThemedContainer (the first
 * commit's compiled form of it over material3's TopAppBar internals): [title], and
 * [navigationIcon] in the button that [onNavigate] clicks (LoginComposeLambda 3), on
 * [containerTint] (packed; Color.Unspecified's 16L keeps material3's colour). It is drawn only with a title, or with
 * both the icon and its click.
 */
@Suppress("UNCHECKED_CAST")
internal fun ErrorFactory(
    title: Function2<*, *, *>?,
    navigationIcon: Function2<*, *, *>?,
    onNavigate: Function0<*>?,
    containerTint: Long,
): @Composable () -> Unit = {
    if (title != null || navigationIcon != null && onNavigate != null) {
        val tint = Color(containerTint.toULong())
        TopAppBar(
            title = { ((title ?: PreviewSingletons.emptyLambda) as (Composer, Int) -> Unit)(currentComposer, 0) },
            navigationIcon = { LoginComposeLambda(3, navigationIcon, onNavigate)(currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = tint, scrolledContainerColor = tint),
        )
    }
}
