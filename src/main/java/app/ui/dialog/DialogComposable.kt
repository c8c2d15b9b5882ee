package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.player.ui.BackIconSingletons
import app.player.ui.NorrelorSurfaceContent
import app.player.ui.ParamsComposable
import kotlinx.coroutines.flow.Flow

/**
 * The app's screen scaffold, called with an explicit composer by the lowered screens (PremiumSheet);
 * app.player.ui.ParamsComposable, its restart lambda, calls it so too.
 */
@Suppress("UNCHECKED_CAST")
object DialogComposable {
    /**
     * The first commit's NorrelorSurfaceContent on [containerColor]: its top bar (the title slot,
     * and the navigation slot in a button that onBackPressed clicks; the back chevron by default)
     * tinted topBarColor, over the content, which gets the bars' padding as its second argument and
     * its box as its first, and a snack bar for each of [messages]. The minified call drops the
     * scaffold's fourth parameter, which every caller leaves to its default, so default's bits
     * count it: bit 0 modifier, 2 containerColor, 4 topBarColor, 5 actions. Colours come packed as Long.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        onBackPressed: Function0<*>,
        containerColor: Long,
        topBarColor: Long,
        actions: Any?,
        contentPadding: PaddingValues?,
        title: Function2<Composer, Int, Any?>?,
        messages: Any?,
        content: Function4<Any?, Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1279441453)
        val slot = content as? ComposableLambda ?: composableLambdaInstance(-1353312369, true, content)
        val body: @Composable () -> Unit = {
            val background = if ((default and 4) != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            val surface = NorrelorSurfaceContent(
                if ((default and 1) != 0 || modifier == null) Modifier else modifier,
                messages as Flow<Any?>?,
                rememberCoroutineScope(),
                title as (Any?, Any?) -> Unit,
                (if ((default and 32) != 0) BackIconSingletons.backIconLambda else actions) as (Any?, Any?) -> Unit,
                onBackPressed as () -> Unit,
                if ((default and 16) != 0) Color.Unspecified.value.toLong() else topBarColor,
                slot,
                remember { SnackbarHostState() },
                contentPadding ?: PaddingValues(),
            )
            Box(Modifier.background(background)) { surface(this) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
        composer.endRestartGroup()?.updateScope(
            ParamsComposable(modifier, onBackPressed, containerColor, topBarColor, actions as Function2<*, *, *>?, contentPadding, title,
                messages as Flow<*>?, slot, changed, default) as (Composer, Int) -> Unit
        )
    }
}
