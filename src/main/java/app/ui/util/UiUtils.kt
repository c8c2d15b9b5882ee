package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.config.AppConfig
import app.config.Environment

/** Device checks on the app's build environment. */
object UiUtils {
    /** The ad SDK's debug mode (its adapters' setDebugMode): MRAID containers log their pages' errors. */
    @JvmField
    var debugMode = false

    @JvmStatic
    fun isCarDevice(config: AppConfig): Boolean = config.environment == Environment.Auto

    /** True on Android Auto as well as TV: callers store it as "car or TV". */
    @JvmStatic
    fun isTvDevice(config: AppConfig): Boolean = config.environment != Environment.Mobile

    /** Koin's defaultExtras(owner) for the lowered koinViewModel() (ComposeLambda 2). */
    @JvmStatic
    fun currentCreationExtras(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = koin.KoinExtras.defaultExtras(owner, composer)

    /** A box that runs [onClick] when tapped, around [content] (a lowered content lambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun clickableBox(modifier: Modifier, onClick: () -> Unit, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier.clickable(onClick = onClick)) { (content as @Composable () -> Unit)() }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
