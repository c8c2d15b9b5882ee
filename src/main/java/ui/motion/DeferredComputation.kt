/*
 * Binds a target and a kind code into a no-argument function whose invoke runs the work that kind
 * selects and returns the result as Any?. Some cases are plain reads: the target itself, a list
 * size, or the scroll distance left. Others have side effects, such as reporting fully drawn or
 * running a redirect lambda. One case builds the full set of custom player actions. The target is
 * cast only inside invoke, so a target of the wrong type fails at call time, and every call
 * recomputes its result.
 */
package ui.motion

import android.app.NotificationManager
import android.os.Bundle
import androidx.activity.l_2
import automotive.CustomActionProvider
import com.norrelor.android.media.R.drawable
import com.norrelor.android.norrelor.timer.TimerService
import com.norrelor.android.resources.R.string
import errors.InvalidStateError
import Rg.r_2
import menu.RedirectItem
import menu.RedirectionItem
import playback.PlayerAction
import session.ActionBuilder
import session.ActionCommand
import session.setCommand
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.absoluteValue
import kotlin.math.max

class DeferredComputation(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind not listed below, including 4 and 7, falls to the last branch, which requires
        // the target to be an array.
        when (kind) {
            0 -> {
                val handler = target as ScrollFlingEffect
                // This is the distance left before the scroll limit, floored at zero. For example,
                // with maxDistance 300, an offset of -120 gives 180 and an offset of -300 gives 0.
                return max(0, handler.maxDistance - handler.offset.intValue.absoluteValue)
            }
            1 -> {
                // Holds one entry per PlayerAction, keyed by the enum value, each built by its own
                // ActionBuilder.
                val map = HashMap<PlayerAction, Any?>()
                for (action in PlayerAction.values()) {
                    val provider = target as CustomActionProvider
                    val builder = ActionBuilder(0)
                    // Several ordinals share a title (0 and 1, 9 and 10, and 13, 14, 17, 18 and
                    // 19), while the icon switch gives each ordinal its own drawable. Any ordinal
                    // above 19 throws InvalidStateError, so a new enum value needs a case in both
                    // switches.
                    val titleRes: Int = when (action.ordinal) {
                        0, 1 -> string.automotive_customAction_favorites_add
                        2 -> string.automotive_customAction_favorites_remove
                        3 -> string.gameMode_customAction_start
                        4 -> string.gameMode_customAction_stop
                        5 -> string.gameMode_customAction_pickLeft
                        6 -> string.gameMode_customAction_pickRight
                        7 -> string.automotive_customAction_skip_forward
                        8 -> string.automotive_customAction_skip_backward
                        9, 10 -> string.automotive_customAction_offline_downloadPodcast
                        11 -> string.automotive_customAction_offline_downloadInProgress
                        12 -> string.automotive_customAction_offline_deletePodcast
                        13, 14, 17, 18, 19 -> string.premium_explore_export_title
                        15 -> string.automotive_customAction_export_spotify
                        16 -> string.automotive_customAction_export_deezer
                        else -> throw InvalidStateError()
                    }
                    // The title is resolved through the provider's context when invoke runs, so it
                    // follows the locale at that moment.
                    builder.setDisplayName(provider.context.getString(titleRes))
                    val iconRes: Int = when (action.ordinal) {
                        0 -> drawable.ic_player_no_favorite
                        1 -> drawable.ic_player_no_favorite_disabled
                        2 -> drawable.ic_player_favorite
                        3 -> drawable.ic_player_game_mode_available
                        4 -> drawable.ic_player_game_mode_activated
                        5 -> drawable.ic_player_game_mode_pick_left
                        6 -> drawable.ic_player_game_mode_pick_right
                        7 -> drawable.ic_player_skip_forward
                        8 -> drawable.ic_player_skip_backward
                        9 -> drawable.ic_player_download_chapter
                        10 -> drawable.ic_player_download_chapter_disabled
                        11 -> drawable.ic_player_download_in_progress
                        12 -> drawable.ic_player_delete_chapter
                        13 -> drawable.ic_player_export_playlist
                        14 -> drawable.ic_player_export_playlist_disabled
                        15 -> drawable.ic_player_spotify_export
                        16 -> drawable.ic_player_deezer_export
                        17 -> drawable.ic_player_in_progress
                        18 -> drawable.ic_player_success
                        19 -> drawable.ic_player_failure
                        else -> throw InvalidStateError()
                    }
                    builder.setCustomIconResId(iconRes)
                    // The command carries an empty Bundle plus the action's customAction value.
                    builder.setCommand(ActionCommand(Bundle(0), action.customAction))
                    map[action] = builder.build()
                }
                return map
            }
            2 -> return target
            // "notification" is the Context.NOTIFICATION_SERVICE name, looked up on the timer
            // service.
            3 -> return (target as TimerService).getSystemService("notification") as NotificationManager
            5 -> {
                (target as l_2).reportFullyDrawn()
                return null
            }
            // Returns the list size at the moment of the call.
            6 -> return (target as ArrayList<*>).size
            // Kinds 8 and 9 run the item's redirect lambda and return Unit, not null.
            8 -> {
                (target as RedirectItem).redirect.invoke()
                return Unit
            }
            9 -> {
                (target as RedirectionItem).redirect.invoke()
                return Unit
            }
            else -> return r_2.h(target as Array<Any?>)
        }
    }
}
