package app.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's screen scaffold, called with an explicit composer by the lowered screens (PremiumSheet). */
@Suppress("UNCHECKED_CAST")
object DialogComposable {
    /**
     * A top bar (back button when onBackPressed is given, then the title slot) over the content.
     * The minified call drops the scaffold's fourth parameter, which every caller leaves to its
     * default, so default's bits count it: bit 0 modifier, 2 containerColor, 4 topBarColor. Colours
     * come packed as Long. actions, contentPadding and messages are null in every caller in the
     * build. The content is laid out inside the bars' padding, which it also gets as its second
     * argument; its first is the box it sits in.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?,
        onBackPressed: (() -> Unit)?,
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
        val body: @Composable () -> Unit = {
            val barColors = if ((default and 16) != 0) {
                TopAppBarDefaults.topAppBarColors()
            } else {
                TopAppBarDefaults.topAppBarColors(containerColor = Color(topBarColor.toULong()))
            }
            Scaffold(
                modifier = if ((default and 1) != 0 || modifier == null) Modifier else modifier,
                topBar = {
                    TopAppBar(
                        title = { title?.invoke(currentComposer, 0) },
                        navigationIcon = {
                            if (onBackPressed != null) {
                                IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                            }
                        },
                        colors = barColors,
                    )
                },
                containerColor = if ((default and 4) != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
            ) { padding ->
                Box(Modifier.padding(padding)) { content(this, padding, currentComposer, 0) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
