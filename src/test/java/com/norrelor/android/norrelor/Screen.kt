package com.norrelor.android.norrelor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/** The windows the activity opened above it (dialogs), topmost first, then its own, as a finger meets them. */
private fun windows(activity: Activity): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    val dialogs = views.filter { v ->
        v !== activity.window.decorView && v.isAttachedToWindow &&
            generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
    }
    return dialogs.reversed() + activity.window.decorView
}

/**
 * Measures and lays out what changed since the last frame, as a device's next frame does: the
 * test host draws no frames, and a page that only changed what it composes is laid out then.
 */
private fun frame(activity: Activity) {
    fun view(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    windows(activity).forEach(::view)
}

/** What a screen shows: the texts, content descriptions and typed texts of its composables, in order. */
fun screenTexts(activity: Activity): List<String> {
    frame(activity)
    val out = mutableListOf<String>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotEmpty()) out += it.text }
        n.children.forEach(::node)
    }
    fun view(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    windows(activity).forEach(::view)
    return out
}

/**
 * Draws the activity's window into a PNG. The test's class runs under @GraphicsMode(NATIVE), as
 * AppStart does: the legacy mode's Canvas draws no pixels, and Compose's vector icons get a null
 * bitmap there (its Bitmap shadows no createBitmap(DisplayMetrics, ..., ColorSpace), which Compose calls).
 */
fun saveScreenshot(activity: Activity, file: File) {
    check(ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) { "a screenshot needs @GraphicsMode(NATIVE) on the test class" }
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Taps the first composable showing [text] (its click action), as a finger on it does; [skip] passes over that many others first. */
fun click(activity: Activity, text: String, skip: Int = 0) = act(activity, text, skip = skip) { it.config[SemanticsActions.OnClick].action!!.invoke() }

/** Taps the link [index] (the text's links in order) of the text [text], as a finger on its words does. */
fun clickLink(activity: Activity, text: String, index: Int) = act(activity, text, SemanticsProperties.Text) { it.children[index].config[SemanticsActions.OnClick].action!!.invoke() }

/** Taps the control in the row of the text [text] (a switch beside its title), as a finger on it does. */
fun clickInRowOf(activity: Activity, text: String) = act(activity, text, SemanticsProperties.Text) { label ->
    val y = label.boundsInRoot.center.y
    label.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null && y in it.boundsInRoot.top..it.boundsInRoot.bottom }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps the artwork of the card labelled [name] (a card's label sits below its clickable image); [skip] passes over that many such labels first. */
fun tapTile(activity: Activity, name: String, skip: Int = 0) {
    frame(activity)
    var skipped = 0
    fun find(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == name } && skipped++ == skip }
            ?: n.children.firstNotNullOfOrNull(::find)
    fun view(v: View): SemanticsNode? =
        (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
    val label = windows(activity).firstNotNullOfOrNull(::view) ?: error("nothing shows $name: ${screenTexts(activity)}")
    // The card's image comes just before its label.
    val siblings = label.parent!!.children
    val image = siblings.take(siblings.indexOfFirst { it.id == label.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
    image.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Taps the first text (or description) [text] with a finger: the screen's first scrollable list is
 * scrolled down while it shows cut or not at all (as far as the list goes), then a touch goes down
 * and up at the middle of what of it shows in the window, where it reaches whatever lies on top.
 */
fun tap(activity: Activity, text: String) {
    fun shown(): Pair<Rect, Rect> {
        var bounds = Rect.Zero to Rect.Zero
        val key = if (runCatching { act(activity, text, SemanticsProperties.Text) {} }.isSuccess) SemanticsProperties.Text else SemanticsProperties.ContentDescription
        act(activity, text, key) { bounds = it.boundsInWindow to Rect(it.positionInWindow, it.size.toSize()) }
        return bounds
    }
    for (step in 1..40) {
        val (visible, whole) = shown()
        if (visible.height >= whole.height) break
        scrollStep(activity, 100f)
        if (shown().second == whole) break
    }
    tapAt(activity, shown().first.takeUnless { it.isEmpty }?.center ?: error("$text is not on the screen: ${screenTexts(activity)}"))
}

/** A finger's touch, down and up, at [at] in the window: it reaches whatever lies on top there. */
fun tapAt(activity: Activity, at: Offset) {
    val time = android.os.SystemClock.uptimeMillis()
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        val event = android.view.MotionEvent.obtain(time, time, action, at.x, at.y, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }
}

/** Where the composables that take a click lie in the window, those that show no text too, in order. */
fun clickables(activity: Activity): List<Rect> {
    frame(activity)
    val out = mutableListOf<Rect>()
    fun node(n: SemanticsNode) {
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) out += n.boundsInWindow
        n.children.forEach(::node)
    }
    fun view(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    windows(activity).forEach(::view)
    return out
}

/** Where the first composable showing [text] (a text, or with [key] a description) lies on the screen; [skip] passes over that many others first. */
fun boundsOf(activity: Activity, text: String, key: SemanticsPropertyKey<*> = SemanticsProperties.Text, skip: Int = 0): Rect {
    var bounds = Rect.Zero
    act(activity, text, key, skip) { bounds = it.boundsInRoot }
    return bounds
}

/** The lines the first composable showing [text] shows of it (an ellipsis cuts one short); text measures as a device's under @GraphicsMode(NATIVE). */
fun textLines(activity: Activity, text: String): List<String> {
    var lines = emptyList<String>()
    act(activity, text, SemanticsActions.GetTextLayoutResult) { node ->
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        lines = (0 until layout.lineCount).map { text.substring(layout.getLineStart(it), layout.getLineEnd(it, visibleEnd = true)) }
    }
    return lines
}

/** The colour the first composable showing [text] draws it in. */
fun textColor(activity: Activity, text: String): Color {
    var color = Color.Unspecified
    act(activity, text, SemanticsActions.GetTextLayoutResult) { node ->
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        color = layouts.first().layoutInput.style.color
    }
    return color
}

/** Drags the first slider on screen to [fraction] of its range and lets go, as a finger does. */
fun slide(activity: Activity, fraction: Float) {
    frame(activity)
    fun find(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsActions.SetProgress) != null } ?: n.children.firstNotNullOfOrNull(::find)
    fun view(v: View): SemanticsNode? =
        (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
    val node = windows(activity).firstNotNullOfOrNull(::view) ?: error("no slider: ${screenTexts(activity)}")
    node.config[SemanticsActions.SetProgress].action!!.invoke(fraction)
}

/** Types [input] into the text field labelled [label] (with [filled], the field whose text shows [label]), as the keyboard does. */
fun type(activity: Activity, label: String, input: String, skip: Int = 0, filled: Boolean = false) =
    act(activity, label, SemanticsActions.SetText, skip, filled) { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(input)) }

private fun act(activity: Activity, text: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick, skip: Int = 0, filled: Boolean = false, perform: (SemanticsNode) -> Unit) {
    frame(activity)
    var skipped = 0
    fun find(n: SemanticsNode): SemanticsNode? {
        val texts = if (filled) listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
            else n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (text in texts) {
            var node: SemanticsNode? = n
            while (node != null && node.config.getOrNull(action) == null) node = node.parent
            if (node != null && skipped++ == skip) return node
        }
        return n.children.firstNotNullOfOrNull(::find)
    }
    fun view(v: View): SemanticsNode? =
        (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
    val node = windows(activity).firstNotNullOfOrNull(::view) ?: error("nothing shows $text: ${screenTexts(activity)}")
    perform(node)
}

/** The texts of an Activity built of plain views (TextViews, buttons, switches), in order. */
fun viewTexts(activity: Activity): List<String> {
    fun view(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { view(g.getChildAt(it)) } } ?: emptyList())
    return view(activity.window.decorView)
}

/** Taps the first plain view showing [text]. */
fun clickView(activity: Activity, text: String) {
    fun find(v: View): View? =
        v.takeIf { (it as? TextView)?.text?.toString() == text }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    (find(activity.window.decorView) ?: error("nothing shows $text: ${viewTexts(activity)}")).performClick()
}

/** Scrolls the screen's first scrollable list down (or [up]), as a finger does, until it shows [text]. */
fun scrollTo(activity: Activity, text: String, up: Boolean = false) {
    repeat(20) {
        if (text in screenTexts(activity)) return
        scrollStep(activity, if (up) -400f else 400f)
    }
}

/** Scrolls the screen's first scrollable list [by] pixels (up when negative). */
private fun scrollStep(activity: Activity, by: Float) {
    fun find(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: n.children.firstNotNullOfOrNull(::find)
    fun view(v: View): SemanticsNode? =
        (v as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
    view(activity.window.decorView)?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, by)
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}
