package com.norrelor.android.norrelor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File

/** The compose roots of the activity's window and of the windows over it (dialogs, sheets), topmost first. */
private fun roots(activity: Activity): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    val out = mutableListOf<SemanticsNode>()
    fun view(v: View) {
        // As Compose's own test rule does: lay out what composition changed before reading it.
        if (v is ViewRootForTest) out += v.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
    }
    (windows.reversed() + activity.window.decorView).distinct().forEach(::view)
    return out
}

/** What a screen shows: the texts and content descriptions of its composables, in order. */
fun screenTexts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
        n.children.forEach(::node)
    }
    roots(activity).forEach(::node)
    return out
}

/** Draws the activity's window into a PNG. */
fun saveScreenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Taps the first composable showing [text] (its click action), as a finger on it does. */
fun click(activity: Activity, text: String) {
    fun find(n: SemanticsNode): SemanticsNode? {
        val texts = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (text in texts) {
            var node: SemanticsNode? = n
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            if (node != null) return node
        }
        return n.children.firstNotNullOfOrNull(::find)
    }
    val node = roots(activity).firstNotNullOfOrNull(::find) ?: error("nothing shows $text: ${screenTexts(activity)}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the first text field on screen, as the keyboard does. */
fun type(activity: Activity, text: String) {
    fun find(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull(::find)
    val node = roots(activity).firstNotNullOfOrNull(::find) ?: error("no text field: ${screenTexts(activity)}")
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
