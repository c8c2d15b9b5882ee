package ui

import androidx.compose.runtime.Composer
import app.chapter.ChapterItemDynamicState
import app.playerstate.PlayerScreenState
import app.ui.compose2.ComposeHelpers
import kotlinx.coroutines.flow.Flow

/**
 * The player screen as ScreenContentLambda 2 calls it: the first commit's ComposeHelpers.mainScreen,
 * with its arguments in the same order ([onLinkService], SwitchLambda 11, where mainScreen names
 * onNavigateToPremium: its top bar's link to a music service). The playing chapter's download state
 * is not yet known before the view model's first one; the podcast page's click hands a permalink,
 * which [onNavigateWithArg] opens as its route.
 */
@Suppress("UNCHECKED_CAST")
fun UiFunctions.playerScreen(
    state: PlayerScreenState?,
    details: ChapterItemDynamicState?,
    onEvent: Function1<*, *>,
    events: Flow<Any?>,
    messages: Flow<Any?>,
    onLinkService: Function0<*>,
    onNavigate23: Function0<*>,
    onNavigate24: Function0<*>,
    onNavigate25: Function0<*>,
    onNavigate26: Function0<*>,
    onNavigateWithArg: Function1<*, *>,
    onOpenDetails: Function0<*>,
    onNavigate27: Function0<*>,
    composer: Composer,
    changed: Int,
    default: Int,
) = ComposeHelpers.mainScreen(
    state, details ?: ChapterItemDynamicState(false, 0, false, null), onEvent, events, messages, onLinkService, onNavigate23,
    onNavigate24, onNavigate25, onNavigate26,
    { permalink: Any? -> (onNavigateWithArg as (Any?) -> Unit)("podcast/" + com.bumptech.glide.c_2.y(permalink as String)) },
    onOpenDetails, onNavigate27, composer, changed, 0,
)
