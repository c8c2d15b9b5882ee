package com.norrelor.android.norrelor

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor
import java.io.File

/**
 * The start (README): Robolectric starts the manifest's Application, then the launcher Activity;
 * prints what the first screen shows once the home has its stations, and saves target/screenshot.png.
 * The content API stand-in answers on the app's base URL setting, and the host reports a network.
 * Run with `mvn test -Dtest=AppStart`; surefire's default includes leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    @get:Rule
    val host = AppHost()

    @Test
    fun start() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        println("First screen shows: " + screenTexts(activity).joinToString(" | "))
        val png = File("target/screenshot.png")
        saveScreenshot(activity, png)
        println("Screenshot: " + png.absolutePath)
    }
}
