package settingsui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chapter.ChapterItem
import app.norrelor.ui.AppUtils

/**
 * The episode sheet's title (app.proxy.ModalBottomSheetContent, kind 7): the first commit's
 * AppUtils.thumbnailHeader over the episode's image and title.
 */
fun SheetTitleLambda(header: ChapterItem, kind: Int): (Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        AppUtils.thumbnailHeader(header.imageUrl, header.title, Modifier, null, composer, 0)
    }
}
