package com.soltebex.sdk.perf.mraid

import android.graphics.Rect

/** The minified names under which the SDK's kind classes reach the MRAID classes. */
@Suppress("ClassName")
typealias p_2 = MraidTask

@Suppress("ClassName")
typealias t_2 = MraidContainerView

@Suppress("ClassName")
typealias u_2 = MraidWebViewClient

@Suppress("ClassName")
typealias x_2 = MraidWebView

/** MraidBridge's statics: d a rect's size, a a rect's position and size. */
@Suppress("ClassName")
object c_2 {
    @JvmStatic
    fun d(rect: Rect): String = MraidBridge.sizeToString(rect)

    @JvmStatic
    fun a(rect: Rect): String = MraidBridge.rectToString(rect)
}

/** MraidBridge.executeJs. */
fun MraidBridge.e(script: String) = executeJs(script)

/** MraidWebViewClient's target. */
val MraidWebViewClient.b: Any?
    get() = target

/** MraidWebView: t its geometry, p its container, s its bridge. */
val MraidWebView.t: MraidRectHelper
    get() = rectHelper

val MraidWebView.p: MraidContainerView
    get() = container

val MraidWebView.s: MraidBridge
    get() = mraidBridge

/**
 * MraidRectHelper's rects as the geometry update reads them, each in pixels then in dp: b/c the
 * screen, d/e the largest area the ad may take, f/g the web view, h/i the container; a(px, dp)
 * converts.
 */
fun MraidRectHelper.a(rect: Rect, target: Rect) = toPixelRect(rect, target)

val MraidRectHelper.b: Rect get() = screenRect
val MraidRectHelper.c: Rect get() = windowRect
val MraidRectHelper.d: Rect get() = currentRect
val MraidRectHelper.e: Rect get() = defaultRect
val MraidRectHelper.f: Rect get() = mraidRect
val MraidRectHelper.g: Rect get() = maxRect
val MraidRectHelper.h: Rect get() = closeButtonRect
val MraidRectHelper.i: Rect get() = resizeRect
