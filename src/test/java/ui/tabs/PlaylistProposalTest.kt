package ui.tabs

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import favorites.remote.model.Permalink
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import app.channels.ProfileSignedInChecker
import presets.PresetRemoteSource
import testing.AppHost
import testing.call
import testing.waitFor

// The favourites page proposes the user's playlist only once signed in (EmitFlowLambda 6): a
// guest gets the sign-in message, and the open page turns into the stations when the user signs in.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlaylistProposalTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun thePlaylistComesWithSigningIn() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Favorites")
        host.online()
        waitFor { "Login / Create account" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Classic Hall" !in screenTexts(activity))
        host.signUp()
        waitFor { "Stations" in screenTexts(activity) }
        // A favourite added elsewhere (another device) comes with the next load of the user's favourites.
        call { GlobalContext.get().get<PresetRemoteSource>().createPreset(Permalink("radios/classic-hall")) }
        call { GlobalContext.get().get<ProfileSignedInChecker>().ensureSignedIn() }
        waitFor { "Classic Hall" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Classic Hall" in screenTexts(activity) && "Login / Create account" !in screenTexts(activity))
    }
}
