package app.ui.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text

/** Kind 1: a dialog's body text as the list's one item. */
class TextListContent(private val body: String, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { Text(body) }
    }
}
