package app.main

import app.layout.ContentPadding
import app.callbacks.Callback0
import app.callbacks.Callback1
import app.callbacks.Callback2
import app.runtime.*
import app.runtime.RenderContext
import app.runtime.StateHolder
import app.runtime.changedFlags
import app.devices.AddDeviceState
import app.regions.ChipItemOwner
import app.dialogs.AddDeviceDialog
import app.state3.PlayerState2
import app.settings.state.SettingsState
import app.ui.compose.SettingsScreen
import app.content2.ContentState
import app.ui.SectionHeader
import app.proxy.SettingsMyAppSection
import app.ui.util.AnimatedButton
import ui.compose.dismissibleDialog
import ui.compose.topBar
import app.feed.data.LabelCard
import app.feed.data.ScreenTopBar
import app.feed.data.TitleSubtitleSummary
import app.ui.compose2.renderTextRow
import app.util.LazyContentTabs
import app.widgets.renderTwoLambdas
import app.search2.SearchRequestWithResults
import app.config.AppConfig
import app.anim.FlowMapper
import app.network.urls.PageRepository
import app.content.sync.ContentRepository
import app.serialization.InstantTime
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.appendPathSegments
import java.time.Clock
import kotlin.jvm.internal.Ref.ObjectRef
import app.events.Listener
import app.lambdas.ContentLambda
import menu.SettingItem
import app.common.ContentStateBody
import app.common.ShowBackHandlerScreen
import app.common.SwitchWithBanner
import app.common.urlToString

/**
 * The kind value picks the branch, and each branch casts first, second and third to the types it
 * needs. A wrong slot type fails with ClassCastException when invoke runs, not when the object is
 * built. The rendering kinds pass pageSize on as change flags. The URL kinds use it as the
 * page-size query value.
 */
class DispatchingLambda(
    val pageSize: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Callback2<Any?, Any?, Any?> {

    /**
     * This builds kind 7, with content in first, state in second and callback in third, matching
     * the casts in that branch.
     */
    constructor(state: StateHolder<*>, callback: Callback0<*>, content: ContentLambda<*>, changed: Int) : this(changed, 7, content, state, callback)
    /**
     * This is used by the URL kinds, where result becomes second and receives the finished URL
     * string.
     */
    constructor(first: Any?, pageSize: Int, result: ObjectRef<*>, third: Any?, kind: Int) : this(pageSize, kind, first, result, third)
    /**
     * The callback always lands in third, and the int becomes the change flags.
     */
    constructor(first: Any?, callback: Callback0<*>, second: Any?, changed: Int, kind: Int) : this(changed, kind, first, second, callback)

    /**
     * The rendering kinds read p1 as the render context. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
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
            2 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                ShowBackHandlerScreen(first as PlayerState2, second as Callback1<*, *>, third as Callback0<*>, composer, changed)
                return Unit
            }
            3 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                // Here third is passed before second, so the slot order differs from the parameter
                // order. Kind 5 does the same.
                SettingsScreen(first as SettingsState, third as Callback0<*>, second as Listener, composer, changed)
                return Unit
            }
            4 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val content = third as ContentLambda<*>
                SectionHeader(first as Listener, second as String, content, composer, changed)
                return Unit
            }
            5 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                SettingsMyAppSection(first as SettingsState, third as Callback0<*>, second as Callback1<*, *>, composer, changed)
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
            8 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                ContentStateBody(first as ContentState, second as ContentPadding, third as Callback1<*, *>, composer, changed)
                return Unit
            }
            9 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val label = second as String
                val mapper = third as FlowMapper
                LabelCard(first as Listener, label, mapper, composer, changed)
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
            11 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val subtitle = second as String
                val summary = third as String
                TitleSubtitleSummary(first as String, subtitle, summary, composer, changed)
                return Unit
            }
            12 -> {
                val builder1 = p1 as URLBuilder
                val builder2 = p2 as URLBuilder
                // first is appended without percent-encoding, so it must already be an encoded
                // path. For example, first "abc" with pageSize 20 adds /abc/podcasts?pageSize=20.
                builder1.appendEncodedPathSegments(first as String, "podcasts")
                // append adds a value instead of replacing one, so a builder that already holds
                // pageSize ends up with two.
                builder1.parameters.append("pageSize", pageSize.toString())
                val str = urlToString(builder1)
                val tracker = (third as PageRepository).logger
                // Tracking runs before the result is stored, so if it throws, the ref keeps its
                // previous value.
                tracker.track(
                    InstantTime(Clock.systemUTC().instant()).toJson(),
                    str,
                )
                val ref = second as ObjectRef<String>
                ref.element = str
                return Unit
            }
            13 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                ScreenTopBar(first as String, second as String, third as Callback0<*>, composer, changed)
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
            16 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val item = second as SettingItem
                val text = third as String
                renderTextRow(first as Listener, item, text, composer, changed)
                return Unit
            }
            else -> {
                // This branch handles kind 17 and every value outside 0 to 16, including
                // negatives.
                val builder1 = p1 as URLBuilder
                val builder2 = p2 as URLBuilder
                // This when has no else branch, so it must cover every ChipItemOwner value, and
                // adding one without a branch will not compile.
                val segment = when (first as ChipItemOwner) {
                    ChipItemOwner.Africa -> "africa"
                    ChipItemOwner.Asia -> "asia"
                    ChipItemOwner.Europe -> "europe"
                    ChipItemOwner.NorthAmerica -> "north_america"
                    ChipItemOwner.SouthAmerica -> "south_america"
                    ChipItemOwner.Oceania -> "oceania"
                }
                // This segment goes through the encoding append, unlike the one in kind 12. For
                // example, NorthAmerica with pageSize 10 adds /north_america?pageSize=10.
                builder1.appendPathSegments(segment)
                builder1.parameters.append("pageSize", pageSize.toString())
                val str = urlToString(builder1)
                val tracker = (third as ContentRepository).analytics
                tracker.track(
                    InstantTime(Clock.systemUTC().instant()).toJson(),
                    str,
                )
                val ref = second as ObjectRef<String>
                ref.element = str
                return Unit
            }
        }
    }
}
