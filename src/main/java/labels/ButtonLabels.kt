/*
 * Holds a fixed composable button label, drawn as a single Text with the shared Ok string.
 */
package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norrelor.android.resources.R

object ButtonLabels {
    /** The action button's label: the app's Ok. */
    val actionLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_action_ok)) }
}
