// Invented name for ui.res stringResource in the settings screens' composables.
package app.settings.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun getStringResource(id: Int): String = stringResource(id)
