/*
 * Wraps a Flow in a remembered FlowHolder and starts two effects for it, holderEffect and
 * flowCollectionJob, both in EmptyCoroutineContext.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext
import load.IdleState
import load.LoadPhase
import load.StateConfig

object FlowStateUtil {
    /**
     * One IdleState(false) instance fills both slots after the Loading phase.
     */
    val defaultConfig = IdleState(false).let { StateConfig(LoadPhase.Loading, it, it) }

    @Composable
    fun Flow<Any>.rememberFlowState(): FlowHolder {
        val context = EmptyCoroutineContext
        // The holder is keyed on the receiver flow, so a different flow gets a new holder.
        val flowHolder = remember(this) { FlowHolder(this) }

        // Both effects are keyed on the holder, so they restart when it changes. The empty context
        // sends flowCollectionJob down its direct-collect path.
        LaunchedEffect(flowHolder) {
            holderEffect(context, flowHolder)
        }

        LaunchedEffect(flowHolder) {
            flowCollectionJob(context, flowHolder)
        }

        return flowHolder
    }
}
