/*
 * Holds a set of unrelated helpers on one abstract base. Subclasses turn font resources or font
 * descriptors into a Typeface and receive load callbacks, and the base supplies temp-file resource
 * loading and closest-style font picking. The companion adds subtitle cue emission, where emitCues
 * walks event indices and hands each one to emitEventCues. It also has a Compose playback-speed
 * picker that draws one SpeedOption per PlaybackSpeed entry, analytics JSON merging, lifecycle
 * waiting, Koin root-scope lookup and several small conversions. isTracingEnabled keeps its
 * reflection results in the two mutable companion fields, traceTagApp and isTagEnabledMethod, so
 * the lookup runs once per process.
 */
package app.ui.support

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.navigation.NavHostController
import app.locale.LocaleInfo
import app.player.PlaybackSpeed
import theme.LocalDimens
import theme.LocalWindowSizeClass
import app.ui.icons.playbackSpeedIconCache
import app.ui.theme.DefaultCornerRadius
import coil.ImageLoader
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.security.cert.Certificate
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Subclasses implement the two Typeface factory methods and the two load callbacks. The open
 * methods give a default way to load a resource through a temporary file and to choose among
 * several font files.
 */
abstract class TypefaceCompatBase {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    abstract fun createFromFamilyEntry(
        context: Context,
        entry: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfos(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    /** Copies the font resource into a temporary file and loads it from there. */
    open fun loadFontFromResource(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // getTempFile can return null, and then nothing is copied and the result is null; the try
        // block is never entered, so no file needs deleting.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            // A failed copy gives null, but the finally block still removes the temp file.
            if (!TypefaceCompatUtil.copyToFile(file, resources, id)) {
                return null
            }
            // The return value is computed before the finally block deletes the file, so the
            // Typeface is built while the file still exists.
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every exit path: success, copy failure or exception. The temporary file
            // never outlives the call.
            file.delete()
        }
    }

    /** Picks the font whose weight and slant are closest to the requested style. */
    open fun pickClosestFont(
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): FontsContractCompat.FontInfo? {
        // Bit 0 of style chooses the target weight: 400 when clear and 700 when set. For example,
        // style 3 targets weight 700 and italic, and style 0 targets 400 upright.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight distance counts double and a slant mismatch adds only 1, so a one-unit
            // weight gap (2 points) already outweighs the wrong slant. For style 3 with fonts
            // (400, italic) and (700, upright), the scores are 600 and 1, so the upright 700 wins.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.isItalic == italic) 0 else 1)
            // The strict comparison keeps the earlier font on a tie. An empty array leaves best
            // null, so the result is null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    abstract fun onFontLoadFailed(reason: Int)

    abstract fun onFontLoaded(typeface: Typeface, loadedSynchronously: Boolean)

    companion object {

        // Holds the value of Trace.TRACE_TAG_APP once isTracingEnabled has read it by reflection.
        // It stays 0 until then.
        @JvmField
        var traceTagApp: Long = 0L

        // Null means the reflection lookup has not run. isTracingEnabled checks this to decide
        // whether to try Trace.isEnabled directly first.
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun toIntRect(c: Rect): IntRect {
            // Math.round on a Float rounds to the nearest Int, with halves going up. A left of 1.5
            // becomes 2 and a left of -1.5 becomes -1, so opposite edges can round in different
            // directions.
            return IntRect(
                left = Math.round(c.left),
                top = Math.round(c.top),
                right = Math.round(c.right),
                bottom = Math.round(c.bottom),
            )
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun setWindowDecorFits(window: Window, decorFitsSystemWindows: Boolean) {
            // API 30 and above hand the choice to another helper. Older releases change the
            // deprecated systemUiVisibility bits on the decor view instead.
            if (Build.VERSION.SDK_INT >= 30) {
                L1.p0_2.a(window, decorFitsSystemWindows)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // 0x700 covers the three SYSTEM_UI_FLAG_LAYOUT_* flags
                decorView.systemUiVisibility = if (decorFitsSystemWindows) {
                    // When the decor should fit system windows, the layout bits are cleared and
                    // all other visibility bits are kept.
                    systemUiVisibility and 0x700.inv()
                } else {
                    // When content should extend under system bars, the same bits are OR-ed in,
                    // again leaving the other bits untouched.
                    systemUiVisibility or 0x700
                }
            }
        }

        /** Sends the cues of the subtitle to [output], starting at the requested start time. */
        @JvmStatic
        fun emitCues(
            subtitle: Subtitle,
            outputOptions: SubtitleParser.OutputOptions,
            output: Consumer<CuesWithTiming>
        ) {
            val startTimeUs = outputOptions.startTimeUs
            var index = 0
            var startIndex: Int
            // With no start time, emission begins at the first event and no partial cue is
            // produced.
            if (startTimeUs == C.TIME_UNSET) {
                startIndex = 0
            } else {
                // getNextEventTimeIndex gives the first event strictly after the time, or -1 if
                // there is none. Mapping -1 to eventTimeCount makes the main loop emit nothing.
                startIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                if (startIndex == -1) {
                    startIndex = subtitle.eventTimeCount
                }
                // An event that falls exactly on the start time is included by stepping back one
                // index. With events at 0, 1000 and 2000 and a start of 1000, the next index is 2,
                // and event 1 equals 1000, so startIndex becomes 1.
                if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var startedInsideCue = false
            // Handles a start time that falls inside an active cue rather than on an event
            // boundary.
            if (startTimeUs != C.TIME_UNSET && startIndex < subtitle.eventTimeCount) {
                val cues = subtitle.getCues(startTimeUs)
                val firstEventTimeUs = subtitle.getEventTime(startIndex)
                if (!cues.isEmpty()) {
                    val requestedStartUs = outputOptions.startTimeUs
                    // Emits only the tail of the active cue, from the requested start up to the
                    // next event. With events at 1000 and 2000 and a start of 1500, the cues at
                    // 1500 are sent with start 1500 and duration 500.
                    if (requestedStartUs < firstEventTimeUs) {
                        output.accept(CuesWithTiming(cues, requestedStartUs, firstEventTimeUs - requestedStartUs))
                        startedInsideCue = true
                    }
                }
            }
            // Every event from startIndex to the end is emitted in order, each lasting until the
            // event after it.
            for (eventIndex in startIndex until subtitle.eventTimeCount) {
                emitEventCues(subtitle, eventIndex, output)
            }
            // With outputAllCues set, the events before the start are emitted afterwards, so the
            // whole subtitle is covered in wrapped order.
            if (outputOptions.outputAllCues) {
                // The event containing the start has already had its tail sent. Lowering
                // startIndex leaves that event out of the loop below so only its head is sent.
                if (startedInsideCue) {
                    startIndex--
                }
                while (index < startIndex) {
                    emitEventCues(subtitle, index, output)
                    index++
                }
                if (startedInsideCue) {
                    // Sends the head of the split cue, from that event's time up to the requested
                    // start. In the 1000/1500 example this is start 1000 with duration 500, which
                    // together with the earlier tail covers the full cue.
                    output.accept(
                        CuesWithTiming(
                            subtitle.getCues(startTimeUs),
                            subtitle.getEventTime(startIndex),
                            startTimeUs - subtitle.getEventTime(startIndex)
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun toLocaleInfo(locale: Locale): LocaleInfo {
            // tag uses Locale.toString, so it takes the underscore form such as en_US. Codes are
            // lowercased with Locale.ROOT so that casing does not depend on the device language;
            // for example, country US becomes us. The display names use the default locale.
            return LocaleInfo(
                tag = locale.toString(),
                countryCode = locale.country.lowercase(Locale.ROOT),
                countryName = locale.displayCountry,
                languageCode = locale.language.lowercase(Locale.ROOT),
                languageName = locale.displayLanguage
            )
        }

        @JvmStatic
        fun addScaledDuration(base: Long, value: Long, offset: Long, divisor: Int): Long {
            // Scales (value - offset) by 1,000,000 / divisor, rounding toward zero, and adds base.
            // For example, base 0, value 48000, offset 0 and divisor 48000 give 1,000,000.
            // scaleLargeValue avoids overflowing the intermediate value * 1,000,000.
            return base + Util.scaleLargeValue(value - offset, 1000000L, divisor.toLong(), RoundingMode.DOWN)
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun PlaybackSpeedSelector(
            selectedSpeed: PlaybackSpeed,
            modifier: Modifier = Modifier,
            enabled: Boolean,
            onSelectionChanged: (PlaybackSpeed) -> Unit
        ) {
            // Lays out the icon, the label and a wrapping group of speed options in one padded
            // row. The selection itself lives with the caller and arrives as selectedSpeed.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalDimens.current.screenPadding,
                        vertical = LocalDimens.current.spacing
                    ),
                horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is built once and cached for later compositions
                var playbackSpeedIcon = playbackSpeedIconCache
                // playbackSpeedIconCache is shared outside this function, so the vector is built
                // only when it is still null and is reused by every later composition.
                if (playbackSpeedIcon == null) {
                    playbackSpeedIcon = ImageVector.Builder(
                        name = "PlaybackSpeed",
                        defaultWidth = 56.dp,
                        defaultHeight = 56.dp,
                        viewportWidth = 56.0f,
                        viewportHeight = 56.0f
                    ).apply {
                        // The stroked paths get a fully transparent fill (Color(0)) and a white
                        // round-capped stroke. Only the last path is filled. The Icon tint below
                        // recolours the whole drawing.
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFFFFFFFF)),
                            strokeLineWidth = 3.54167f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4.0f
                        ) {
                            moveTo(27.5176f, 4.0781f)
                            curveTo(30.657f, 4.0781f, 33.7657f, 4.6965f, 36.6661f, 5.8979f)
                            curveTo(39.5665f, 7.0993f, 42.202f, 8.8602f, 44.4219f, 11.0801f)
                            curveTo(46.6418f, 13.3f, 48.4027f, 15.9354f, 49.6041f, 18.8359f)
                            curveTo(50.8055f, 21.7363f, 51.4238f, 24.845f, 51.4238f, 27.9844f)
                            curveTo(51.4238f, 31.1238f, 50.8055f, 34.2325f, 49.6041f, 37.1329f)
                            curveTo(48.4027f, 40.0333f, 46.6417f, 42.6688f, 44.4218f, 44.8887f)
                            curveTo(42.2019f, 47.1086f, 39.5665f, 48.8695f, 36.6661f, 50.0709f)
                            curveTo(33.7657f, 51.2723f, 30.657f, 51.8906f, 27.5176f, 51.8906f)
                        }
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFFFFFFFF)),
                            strokeLineWidth = 3.54167f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4.0f
                        ) {
                            moveTo(20.4748f, 50.8297f)
                            curveTo(17.5954f, 49.942f, 14.9098f, 48.518f, 12.5594f, 46.6328f)
                        }
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFFFFFFFF)),
                            strokeLineWidth = 3.54167f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4.0f
                        ) {
                            moveTo(7.2275f, 40.6265f)
                            curveTo(5.6342f, 38.0692f, 4.5386f, 35.2337f, 3.9985f, 32.2694f)
                        }
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFFFFFFFF)),
                            strokeLineWidth = 3.54167f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4.0f
                        ) {
                            moveTo(3.8442f, 24.6554f)
                            curveTo(4.2638f, 21.6717f, 5.2436f, 18.7942f, 6.7321f, 16.1745f)
                        }
                        path(
                            fill = SolidColor(Color(0)),
                            stroke = SolidColor(Color(0xFFFFFFFF)),
                            strokeLineWidth = 3.54167f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Miter,
                            strokeLineMiter = 4.0f
                        ) {
                            moveTo(11.5319f, 10.2089f)
                            curveTo(13.7722f, 8.1941f, 16.3733f, 6.621f, 19.198f, 5.5725f)
                        }
                        path(fill = SolidColor(Color(0xFFFFFFFF))) {
                            moveTo(23.482f, 38.1053f)
                            lineTo(37.657f, 30.3058f)
                            curveTo(38.0474f, 30.0903f, 38.3757f, 29.7594f, 38.6051f, 29.3501f)
                            curveTo(38.8345f, 28.9409f, 38.9561f, 28.4693f, 38.9561f, 27.9883f)
                            curveTo(38.9561f, 27.5073f, 38.8345f, 27.0358f, 38.6051f, 26.6265f)
                            curveTo(38.3757f, 26.2172f, 38.0474f, 25.8863f, 37.657f, 25.6708f)
                            lineTo(23.4842f, 17.8591f)
                            curveTo(23.1255f, 17.6618f, 22.7271f, 17.5687f, 22.3267f, 17.5886f)
                            curveTo(21.9262f, 17.6084f, 21.537f, 17.7405f, 21.1959f, 17.9724f)
                            curveTo(20.8548f, 18.2043f, 20.5731f, 18.5283f, 20.3775f, 18.9137f)
                            curveTo(20.1819f, 19.2991f, 20.0788f, 19.7332f, 20.0781f, 20.1747f)
                            verticalLineTo(35.7885f)
                            curveTo(20.0788f, 36.2298f, 20.1818f, 36.6636f, 20.3772f, 37.0488f)
                            curveTo(20.5726f, 37.4341f, 20.854f, 37.758f, 21.1949f, 37.99f)
                            curveTo(21.5357f, 38.222f, 21.9246f, 38.3543f, 22.3248f, 38.3745f)
                            curveTo(22.725f, 38.3947f, 23.1233f, 38.302f, 23.482f, 38.1053f)
                            close()
                        }
                    }.build()
                    playbackSpeedIconCache = playbackSpeedIcon
                }
                // The icon's content description and the visible label use the same string
                // resource, and the label adds a trailing colon.
                Icon(
                    imageVector = playbackSpeedIcon,
                    contentDescription = stringResource(2131886765),
                    modifier = Modifier.size(LocalDimens.current.iconSize),
                    tint = MaterialTheme.colorScheme.secondary
                )
                Text(
                    text = stringResource(2131886765) + ":",
                    style = MaterialTheme.typography.headlineMedium
                )
                // Options wrap onto new lines when the row is too narrow, with half the normal
                // spacing in both directions.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing / 2),
                    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing / 2)
                ) {
                    // Creates one option per PlaybackSpeed entry in declaration order. A click
                    // only reports that entry through onSelectionChanged, and the highlight
                    // changes once the caller passes a new selectedSpeed.
                    PlaybackSpeed.entries.forEach { speed ->
                        SpeedOption(
                            enabled = enabled,
                            speed = speed,
                            selectedSpeed = selectedSpeed,
                            onClick = { onSelectionChanged(speed) }
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SpeedOption(
            enabled: Boolean,
            speed: PlaybackSpeed,
            selectedSpeed: PlaybackSpeed,
            onClick: () -> Unit
        ) {
            // Animates between 0 and 1 whenever this option gains or loses the selection, driving
            // both the background and the text alpha.
            val selection by animateFloatAsState(
                targetValue = if (speed == selectedSpeed) 1.0f else 0.0f,
                label = "SpeedSelectorAnimation"
            )
            // The background alpha runs from 0 when unselected to 0.2 when fully selected.
            val background = Modifier.background(
                MaterialTheme.colorScheme.secondary.copy(alpha = selection * 0.2f),
                RoundedCornerShape(DefaultCornerRadius)
            )
            // A disabled option gets no click handler but still shows its selection highlight.
            val clickableArea = if (enabled) background.clickable(onClick = onClick) else background
            // The text alpha is 0.6 + 0.4 × selection: 0.6 when unselected, 1.0 when selected, and
            // 0.8 halfway through the animation.
            Text(
                text = speed.label,
                modifier = clickableArea.padding(
                    horizontal = LocalDimens.current.spacing,
                    vertical = LocalDimens.current.spacing / 2
                ),
                color = MaterialTheme.colorScheme.secondary.copy(alpha = selection * 0.4f + 0.6f),
                style = MaterialTheme.typography.headlineSmall
            )
        }

        /** Adds [event] to the JSON array of analytics entries, merging it into an entry with the same key. */
        @JvmStatic
        fun mergeAnalyticsEvent(json: String, event: com.soltebex.util.analytics.AnalyticsData): String {
            // An empty string or "[]" skips parsing and goes straight to building a new one-entry
            // array below.
            if (!json.isEmpty() && json != "[]") {
                try {
                    val entries = ArrayList<com.soltebex.util.analytics.AnalyticsBatch>()
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        // Every element of the existing array is read as a JSONObject and wrapped
                        // in an AnalyticsBatch.
                        entries.add(com.soltebex.util.analytics.AnalyticsBatch(array.get(i) as JSONObject))
                    }
                    var index = 0
                    // Searches linearly for the first batch whose placement equals the event's
                    // placement. If none matches, a new batch holding the event is appended at the
                    // end.
                    while (true) {
                        if (index >= entries.size) {
                            val entry = com.soltebex.util.analytics.AnalyticsBatch(event.placement)
                            entry.addEntry(event)
                            entries.add(entry)
                            break
                        }
                        if (entries[index].placement != event.placement) {
                            index++
                            continue
                        }
                        // Taking the batch out and putting it back at the same index keeps the
                        // original order of batches in the output.
                        val entry = entries[index]
                        entries.removeAt(index)
                        entry.addEntry(event)
                        entries.add(index, entry)
                        break
                    }
                    // All batches are serialised again, so the returned string is rebuilt from the
                    // parsed objects rather than patched as text.
                    val result = JSONArray()
                    for (entry in entries) {
                        result.put(entry.toJson())
                    }
                    return result.toString()
                } catch (e: JSONException) {
                    return ""
                }
            }
            // With no prior data, the result is an array holding a single batch for the event's
            // placement; for example, "[]" plus an event for placement p becomes a one-element
            // array.
            val entry = com.soltebex.util.analytics.AnalyticsBatch(event.placement)
            entry.addEntry(event)
            val array = JSONArray()
            try {
                array.put(entry.toJson())
                return array.toString()
            } catch (e: JSONException) {
                return ""
            }
        }

        /** Suspends until [lifecycle] has reached at least the STARTED state. */
        @JvmStatic
        suspend fun waitUntilStarted(lifecycle: Lifecycle) {
            // Returns at once when the lifecycle is already STARTED or RESUMED, so no observer is
            // added.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                // Suspends until onStart fires. addObserver replays past events to a new observer,
                // so a start that happens between the check above and this call is still seen.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            continuation.resume(Unit)
                        }
                    }
                    // Kept outside the lambda so that the finally block can unregister it.
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                // Runs after a normal resume and also after cancellation, so the observer never
                // stays attached to the lifecycle.
                val registered = observer
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radixes 2 through 36 inclusive; 1 and 37 both throw.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + (2..36))
            }
        }

        @JvmStatic
        fun createImageLoader(context: Context): ImageLoader {
            // Builds a loader with the builder's default settings only.
            return ImageLoader.Builder(context).build()
        }

        @JvmStatic
        fun charsEqualIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Identical characters match whether or not case is ignored.
            if (first == second) {
                return true
            } else if (!ignoreCase) {
                return false
            } else {
                // Compares the uppercase forms first. If they differ, it compares the lowercase
                // forms of those uppercase forms, which catches characters whose uppercase forms
                // differ but whose lowercase forms agree.
                val firstUpper = Character.toUpperCase(first)
                val secondUpper = Character.toUpperCase(second)
                return if (firstUpper != secondUpper) Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper) else true
            }
        }

        @JvmStatic
        fun isSameInt(first: Int, second: Int): Boolean {
            return first == second
        }

        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun rootScopeOf(callbacks: ComponentCallbacks): Scope {
            val scope: Scope
            // A KoinComponent supplies its own Koin instance. Any other callbacks object falls
            // back to the global context.
            if (callbacks is KoinComponent) {
                scope = callbacks.getKoin().scopeRegistry.rootScope
            } else {
                // Throws IllegalStateException when no global Koin application has been started.
                val koin = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                scope = koin.scopeRegistry.rootScope
            }
            return scope
        }

        @JvmStatic
        fun isTracingEnabled(): Boolean {
            try {
                // While no reflected method is cached, Trace.isEnabled is tried first. Errors from
                // it, such as a missing method on older releases, fall through to the reflective
                // path.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            try {
                if (isTagEnabledMethod == null) {
                    // Reads TRACE_TAG_APP and looks up isTagEnabled(long) only once. Both results
                    // are stored in the companion fields, which also skips the direct attempt on
                    // later calls.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod(
                        "isTagEnabled",
                        java.lang.Long.TYPE
                    )
                }
                // Calls the static method with the cached tag and casts the result to Boolean.
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // Exceptions thrown inside isTagEnabled itself are passed on. A RuntimeException
                // is rethrown as is, and anything else is wrapped in a RuntimeException.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Other reflection failures, such as a missing field or an access error, are
                // logged at verbose level and reported as tracing disabled.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                return false
            }
        }

        @JvmStatic
        fun isSpace(c: Char): Boolean {
            // Combines both checks because they differ on some characters. For example, the
            // no-break space U+00A0 is a space char but not Java whitespace.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun scanViewParents(connection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
            // Returns at once when there is no input connection or when the editor info already
            // has hint text.
            if (connection == null || editorInfo.hintText != null) return

            var parent = textView.parent
            while (parent is View) {
                parent = parent.parent
            }
        }

        /** Sends the cues of a single subtitle event, lasting until the next event. */
        @JvmStatic
        fun emitEventCues(subtitle: Subtitle, index: Int, output: Consumer<CuesWithTiming>) {
            // The cues active at this event's own time are the ones emitted for it.
            val startTimeUs = subtitle.getEventTime(index)
            val cues = subtitle.getCues(startTimeUs)
            // Events with no cues produce no output, which also covers gaps between cues.
            if (cues.isEmpty()) {
                return
            }
            // An event with cues must have a later event to end it, so cues on the last index
            // throw IllegalStateException.
            if (index == subtitle.eventTimeCount - 1) {
                throw IllegalStateException()
            }
            // The duration runs to the next event time. For example, events at 1000 and 2500 give
            // a duration of 1500.
            val durationUs = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
            // A zero or negative duration is skipped, so two events at the same time emit nothing
            // for the first one.
            if (durationUs > 0L) {
                output.accept(CuesWithTiming(cues, startTimeUs, durationUs))
            }
        }
    }
}
