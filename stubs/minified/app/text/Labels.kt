// Invented name for ui's stringResource, used for the navigation item labels.
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun resolveLabel(id: Int): String = stringResource(id)
