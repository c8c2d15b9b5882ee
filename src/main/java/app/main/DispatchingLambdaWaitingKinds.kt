package app.main

import app.layout.ContentPadding
import app.callbacks.Callback0
import app.callbacks.Callback1
import app.callbacks.Callback2
import app.runtime.RenderContext
import app.runtime.changedFlags
import app.events.Listener
import app.settings.state.SettingsState
import app.runtime.StateHolder
import app.devices.AddDeviceState
import app.dialogs.AddDeviceDialog
import app.ui.SectionHeader
import app.ui.util.AnimatedButton
import ui.compose.dismissibleDialog
import ui.compose.topBar
import app.util.LazyContentTabs
import app.widgets.renderTwoLambdas
import app.search2.SearchRequestWithResults
import app.config.AppConfig
import app.lambdas.ContentLambda
import app.common.SwitchWithBanner

/*
 * DispatchingLambda's kind-7 constructor, moved here unchanged with that kind (below): app.runtime.StateHolder
 * and app.lambdas.ContentLambda exist nowhere. It goes back into the class with kind 7.
 *
    /**
     * This builds kind 7, with content in first, state in second and callback in third, matching
     * the casts in that branch.
     */
    constructor(state: StateHolder<*>, callback: Callback0<*>, content: ContentLambda<*>, changed: Int) : this(changed, 7, content, state, callback)
*/

/*
 * DispatchingLambda's kinds 0, 1, 4, 6, 7, 10, 14 and 15, moved here unchanged: the
 * composables they restart are not in the build. SwitchWithBanner, AddDeviceDialog (over
 * AddDeviceState), SectionHeader (modifier, title, content), AnimatedButton, dismissibleDialog,
 * LazyContentTabs, topBar (over SearchRequestWithResults) and renderTwoLambdas exist nowhere in
 * this shape. This file stays out of the build (build/excluded.txt); nothing makes these kinds.
 */
internal fun DispatchingLambda.invokeWaitingKind(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as RenderContext
                // The low bit is always forced on before the flags are passed down, so a stored 6
                // becomes 7 and a stored 7 stays 7.
                val changed = changedFlags(pageSize or 1)
                SwitchWithBanner(first as AppConfig, second as StateHolder<*>, third as Callback0<*>, composer, changed)
                return Unit
            }
            1 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                AddDeviceDialog(first as AddDeviceState, second as Callback1<*, *>, third as Callback0<*>, composer, changed)
                return Unit
            }
            4 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val content = third as ContentLambda<*>
                SectionHeader(first as Listener, second as String, content, composer, changed)
                return Unit
            }
            6 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val content = second as ContentLambda<*>
                AnimatedButton(first as Listener, third as Callback0<*>, content, composer, changed)
                return Unit
            }
            7 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val content = first as ContentLambda<*>
                dismissibleDialog(second as StateHolder<*>, third as Callback0<*>, content, composer, changed)
                return Unit
            }
            10 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val header = second as Callback2<*, *, *>
                val content = third as Callback2<*, *, *>
                LazyContentTabs(first as Listener, header, content, composer, changed)
                return Unit
            }
            14 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val padding = second as ContentPadding
                val content = third as Callback2<*, *, *>
                topBar(first as SearchRequestWithResults, padding, content, composer, changed)
                return Unit
            }
            15 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val leading = second as ContentLambda<*>
                val trailing = third as ContentLambda<*>
                renderTwoLambdas(first as Listener, leading, trailing, composer, changed)
                return Unit
            }
        }
        return Unit
}
