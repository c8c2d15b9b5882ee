/*
 * Routes one two-argument callback to one of several actions, chosen by the integer kind. Most
 * kinds call a rendering function with three captured values, a render context taken from p1, and
 * flags derived from pageSize. Kind 12 and the fallback branch instead extend a URLBuilder with a
 * path and a pageSize parameter, report the request start to a tracker, and write the finished URL
 * into a caller-held ObjectRef. The captured values carry no types of their own, so each kind
 * relies on the constructor having placed values of the right types in first, second and third.
 */
package app.main

import app.layout.ContentPadding
import app.callbacks.Callback0
import app.callbacks.Callback1
import app.callbacks.Callback2
import app.runtime.*
import app.runtime.RenderContext
import app.runtime.changedFlags
import app.regions.ChipItemOwner
import app.state3.PlayerState2
import app.settings.state.SettingsState
import app.proxy.SettingsMyAppSection
import app.ui.compose.ComposeUtils.settingsHeader as SettingsScreen
import app.content2.ContentState
import app.ui.compose2.ComposeHelpers.Companion.settingsRow as renderTextRow
import app.network.urls.PageRepository
import app.content.sync.ContentRepository
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.appendPathSegments
import java.time.Clock
import kotlin.jvm.internal.Ref.ObjectRef
import app.events.Listener
import menu.SettingItem
import com.bumptech.glide.d_2.Companion.j as ContentStateBody
import com.bumptech.glide.GeneralUtils.Companion.ShowBackHandlerScreen
import com.bumptech.glide.e_2Members.A as urlToString
import app.feed.data.ComposeHelpers.Companion.HeadlineCard as LabelCard
import app.feed.data.ComposeHelpers.Companion.TitleTopBar as ScreenTopBar
import app.feed.data.ComposeHelpers.Companion.TrackTexts as TitleSubtitleSummary
import app.anim.B_2 as FlowMapper

/**
 * pageSize has two roles. For rendering kinds it is the changed-flags input. For URL kinds it is
 * the value of the pageSize query parameter.
 */
class DispatchingLambda(
    val pageSize: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Callback2<Any?, Any?, Any?> {

    /**
     * Moves the result reference into second, where kind 12 and the fallback branch write the
     * built URL.
     */
    constructor(first: Any?, pageSize: Int, result: ObjectRef<*>, third: Any?, kind: Int) : this(pageSize, kind, first, result, third)
    /**
     * Stores changed in pageSize and the callback in third, which is the slot the rendering kinds
     * read for their Callback0.
     */
    constructor(first: Any?, callback: Callback0<*>, second: Any?, changed: Int, kind: Int) : this(changed, kind, first, second, callback)

    /**
     * The rendering kinds read p1 as the render context. Every branch returns Unit. Kinds 0, 1, 4,
     * 6, 7, 10, 14 and 15 wait on composables that are not in the build
     * (DispatchingLambdaWaitingKinds.kt, out of the build); nothing makes them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // All casts are unchecked at construction. If a kind is paired with captured values of the
        // wrong types, the mismatch only surfaces as a ClassCastException when invoke runs.
        when (kind) {
            2 -> {
                val composer = p1 as RenderContext
                // Forces the lowest bit on before deriving the flags, so a pageSize of 6 becomes
                // 7.
                val changed = changedFlags(pageSize or 1)
                ShowBackHandlerScreen(first as PlayerState2, second as Callback1<*, *>, third as Callback0<*>, composer, changed)
                return Unit
            }
            3 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                // Argument order differs from field order here: the Callback0 comes from third and
                // the Listener from second.
                SettingsScreen(first as SettingsState, third as Callback0<*>, second as Listener, composer, changed)
                return Unit
            }
            5 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                SettingsMyAppSection(first as SettingsState, third as Callback0<*>, second as Callback1<*, *>, composer, changed)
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
                // Only first must be non-null in this kind; the label and mapper may be null.
                val label = second as String?
                val mapper = third as FlowMapper?
                LabelCard(first as Listener, label, mapper, composer, changed)
                return Unit
            }
            11 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                val subtitle = second as String?
                val summary = third as String?
                TitleSubtitleSummary(first as String, subtitle, summary, composer, changed)
                return Unit
            }
            12 -> {
                val builder1 = p1 as URLBuilder
                val builder2 = p2 as URLBuilder
                // The first value is appended without further encoding, followed by a literal
                // segment. For example, first "abc" with pageSize 20 yields a path ending in
                // abc/podcasts?pageSize=20.
                builder1.appendEncodedPathSegments(first as String, "podcasts")
                // Append adds a value rather than replacing one, so a builder that already carries
                // pageSize ends up with two values.
                builder1.parameters.append("pageSize", pageSize.toString())
                // The string is taken after the path and query are added, so the logged and stored
                // URL includes both.
                val str = urlToString(builder1)
                val tracker = (third as PageRepository).logger
                tracker.onRequestStarted(
                    Clock.systemUTC().millis(),
                    str,
                )
                // The URL is handed back through the shared reference, which the caller reads
                // after invoke returns.
                val ref = second as ObjectRef<String>
                ref.element = str
                return Unit
            }
            13 -> {
                val composer = p1 as RenderContext
                val changed = changedFlags(pageSize or 1)
                ScreenTopBar(first as String, second as String?, third as Callback0<*>, composer, changed)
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
                val builder1 = p1 as URLBuilder
                val builder2 = p2 as URLBuilder
                // Every kind not listed above lands here, so first must be a ChipItemOwner. The
                // when covers all six constants.
                val segment = when (first as ChipItemOwner) {
                    ChipItemOwner.Africa -> "africa"
                    ChipItemOwner.Asia -> "asia"
                    ChipItemOwner.Europe -> "europe"
                    ChipItemOwner.NorthAmerica -> "north_america"
                    ChipItemOwner.SouthAmerica -> "south_america"
                    ChipItemOwner.Oceania -> "oceania"
                }
                // Unlike kind 12, this segment is encoded on append. Europe with pageSize 20 gives
                // a path ending in europe?pageSize=20.
                builder1.appendPathSegments(segment)
                builder1.parameters.append("pageSize", pageSize.toString())
                val str = urlToString(builder1)
                // The tracker here comes from the ContentRepository's analytics, not from a
                // PageRepository logger.
                val tracker = (third as ContentRepository).analytics
                tracker.onRequestStarted(
                    Clock.systemUTC().millis(),
                    str,
                )
                val ref = second as ObjectRef<String>
                ref.element = str
                return Unit
            }
        }
    }
}
