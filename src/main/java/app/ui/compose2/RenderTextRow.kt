package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import menu.SettingItem

/**
 * One settings row: the first commit's ComposeHelpers.settingsRow, under the name and in the source
 * form its callers use (its restart lambda, the left-out app.main.DispatchingLambda 16, calls it so).
 */
@Composable
fun renderTextRow(modifier: Modifier?, item: SettingItem, title: String) =
    ComposeHelpers.settingsRow(modifier ?: Modifier, item, title, currentComposer, 0)
