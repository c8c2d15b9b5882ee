package app.offline2

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The player shows what the playing station plays now, and follows its live page (every 5 s).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveNowPlayingTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun nowPlayingFollowsTheStation() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's list may load again once online: tapped once it shows.
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        waitFor { "Miles Davis - Blue in Green" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Miles Davis - Blue in Green" in screenTexts(activity))
        host.api.nowPlaying("radios/jazz-night", "So What", "Miles Davis")
        waitFor { "Miles Davis - So What" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Miles Davis - So What" in screenTexts(activity))
    }
}
