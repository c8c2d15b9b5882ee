package com.norrelor.android.norrelor.norlato

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.player4.PlayerController
import autoplay.PlayerEventHandler
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.R
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The home-screen widget, added before anything plays, shows the station picked on the
// home with the button to the next one in its list, and its play/pause button pauses it.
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
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(NorlaToProvider::class.java, R.layout.widget_player)
        val view = widgets.getViewFor(id)
        val title = { view.findViewById<TextView>(R.id.tvNowPlayingText)!!.text.toString() }
        waitFor { title() == "Norrelor" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's list may load again once online: tapped once it shows.
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        waitFor { title() == "Jazz Night" && view.findViewById<View>(R.id.btnNext)!!.visibility == View.VISIBLE }
        view.findViewById<View>(R.id.btnPlayPause)!!.performClick()
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
    }

    // The widget's next and previous buttons skip in the list the home's tap queued.
    @Test
    fun widgetSkipsNextAndPrevious() {
        host.start()
        host.bind(NorrelorMediaLibraryService::class.java)
        val widgets = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext<Application>()))
        val view = widgets.getViewFor(widgets.createWidget(NorlaToProvider::class.java, R.layout.widget_player))
        val title = { view.findViewById<TextView>(R.id.tvNowPlayingText)!!.text.toString() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        waitFor { title() == "Jazz Night" && view.findViewById<View>(R.id.btnNext)!!.visibility == View.VISIBLE }
        view.findViewById<View>(R.id.btnNext)!!.performClick()
        waitFor { title() == "Classic Hall" }
        view.findViewById<View>(R.id.btnPrevious)!!.performClick()
        waitFor { title() == "Jazz Night" }
    }

    // The widget's resolvers are defined under indices of their own: the queue sync's handler still gets its player.
    @Test
    fun widgetResolversLeaveTheQueueSyncHandlerItsDefinition() {
        host.start()
        val handler: PlayerEventHandler = GlobalContext.get().get()
        assertSame(GlobalContext.get().get<PlayerController>(), handler.playerController)
    }
}
