package app.category.paging

import radio.RadioRepository
import player.loadRadio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SwitchLambda's kind 5, moved out of that merged file unchanged. Left out of the build:
 * radio.RadioRepository and player.loadRadio exist nowhere (see build/excluded.txt).
 */
class SwitchLambdaKinds(
    val kind: Int,
    val first: Any,
    val second: Any
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            5 -> {
                val coroutineScope = first as CoroutineScope
                val controller = second as RadioRepository
                // launch returns at once, and Unit is returned rather than the Job.
                coroutineScope.launch{ loadRadio(controller) }
                Unit
            }
            else -> Unit
        }
    }
}
