// Invented name for the app's screen scaffold (app.ui.dialog.DialogComposable.scaffold), as d_2.kt
// calls it; back is an Action0 there.
package shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.dialog.DialogComposable
import callbacks.Action0

object SharedUtils {
    @JvmStatic
    fun screenScaffold(
        modifier: Modifier?, onBackPressed: Action0, containerColor: Long, topBarColor: Long, actions: Any?, contentPadding: PaddingValues?,
        title: Function2<Composer, Int, Any?>?, messages: Any?, content: Function4<Any?, Any?, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = DialogComposable.scaffold(modifier, { onBackPressed() }, containerColor, topBarColor, actions, contentPadding, title, messages, content, composer, changed, default)
}
