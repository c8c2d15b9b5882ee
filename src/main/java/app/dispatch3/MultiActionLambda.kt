/*
 * Handles one value per call, choosing the action by caseIndex and casting the four captured
 * objects to the types that case needs: 0 adds two composable items to a LazyListScope, 1 reacts
 * to an AdStatus change, and any other index records a Boolean ad-playing flag. A captured object
 * of the wrong type throws ClassCastException only when its case runs.
 */
package app.dispatch3

import ads.player.StartupDelayFlagSetter
import ads.player.bridge.AdStatus
import composables.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lazylist.LazyListScope
import logging.Timber
import minified.item
import app.playerstate.MetadataSectionState
import reporting.AuthProvider
import runtime.*
import runtime.MutableState
import signup.AuthUiState

class MultiActionLambda(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                val lazyListScope = value as LazyListScope

                val lambda1 = ComposeLambda(0, first as AuthUiState, second as (Any?) -> Unit)
                // The first item gets the auth state and event callback, the second the two
                // no-argument callbacks; both items pass null for their first two arguments.
                lazyListScope.item(null, null, ComposableLambda(-1143599192, lambda1, true))

                val lambda2 = ComposeLambda(1, third as () -> Unit, fourth as () -> Unit)
                lazyListScope.item(null, null, ComposableLambda(-852447855, lambda2, true))
            }
            1 -> {
                val adStatus = value as AdStatus
                val log = Timber.Forest
                log.tag("Vlyby")
                log.d("adStatus changed to: $adStatus")
                val isAdShowing = second as MutableState<Boolean>
                when (adStatus.ordinal) {
                    2 -> isAdShowing.value = true
                    3 -> {
                        // Restarts the delayed job that resets the flag held in the fourth state
                        val jobState = third as MutableState<Job?>
                        // Cancelling the stored job first means at most one delayed reset launched
                        // here is pending; a null job is skipped.
                        jobState.value?.cancel()
                        val delayFlag = fourth as MutableState<Boolean>
                        jobState.value = (first as CoroutineScope).launch(block = StartupDelayFlagSetter(delayFlag, null))
                        isAdShowing.value = false
                        delayFlag.value = false
                    }
                    else -> isAdShowing.value = false
                }
            }
            else -> {
                val isadplaying = value as Boolean
                (first as MutableState<Boolean>).value = isadplaying
                val dp2 = third as MetadataSectionState
                (second as MutableState<Boolean>).value = isadplaying || dp2.isAudioAdPlaying
                val provider = fourth as AuthProvider
                provider.setCustomKey("PlayerScreen.isVideoAdPlaying", isadplaying.toString())
            }
        }
    }
}
