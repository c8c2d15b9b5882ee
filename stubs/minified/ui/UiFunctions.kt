// Invented name ui.UiFunctions for ui.res stringResource with an explicit composer (see Mg.a_2 I/J).
// Its app members (spotifyIcon, playerScreen) are not library code and are not here.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import minified.composeValue

object UiFunctions {
    /** stringResource(id). */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = composeValue(composer) { stringResource(id) }

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun formattedString(id: Int, formatArgs: Array<Any>, composer: Composer): String =
        composeValue(composer) { stringResource(id, *formatArgs) }
}
