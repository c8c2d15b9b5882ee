package app.ui.dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The thin line between two settings rows. */
@Composable
fun Divider(modifier: Modifier? = null) {
    HorizontalDivider(modifier ?: Modifier)
}
