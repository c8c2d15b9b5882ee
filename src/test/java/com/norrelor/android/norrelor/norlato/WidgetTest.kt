package com.norrelor.android.norrelor.norlato

import android.app.Application
import android.appwidget.AppWidgetManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.player4.PlayerController
import autoplay.ConfigProvider
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.norrelor.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// J100/J101: the home-screen widget shows what plays, and its play/pause button pauses it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WidgetTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun widgetShowsAndControlsPlayback() {
        host.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        host.bind(NorrelorMediaLibraryService::class.java)
        host.online()
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(NorlaToProvider::class.java, R.layout.widget_player)
        val view = widgets.getViewFor(id)
        waitFor { view.findViewById<TextView>(R.id.tvNowPlayingText)!!.text.toString() == "Jazz Night" }
        view.findViewById<android.view.View>(R.id.btnPlayPause)!!.performClick()
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
    }
}
