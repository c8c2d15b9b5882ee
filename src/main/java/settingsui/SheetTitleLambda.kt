package settingsui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chapter.ChapterItem
import minified.composeWith
import theme.LocalDimens

/** The episode sheet's title (app.proxy.ModalBottomSheetContent, kind 7): the episode's title. */
fun SheetTitleLambda(header: ChapterItem, kind: Int): (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composeWith(composer) {
            Text(
                header.title,
                Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
                style = MaterialTheme.typography.titleMedium,
                maxLines = 2,
            )
        }
    }
}
