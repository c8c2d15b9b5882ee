package com.norrelor.android.norrelor

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start (README): Robolectric starts the manifest's Application, then the launcher Activity;
 * prints what the first screen shows and saves target/screenshot.png.
 * Run with `mvn test -Dtest=AppStart`; surefire's default includes leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        println("First screen shows: " + screenTexts(activity).joinToString(" | "))
        val png = File("target/screenshot.png")
        saveScreenshot(activity, png)
        println("Screenshot: " + png.absolutePath)
    }
}
