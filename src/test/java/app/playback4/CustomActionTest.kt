/*
 * Signs a user up, binds the media library service and connects a controller to it, then plays a
 * station by its id alone. Custom session commands go through that controller, and their effect is
 * checked on the server through PresetRemoteSource rather than on the player. The Remove command
 * is read from the controller's media button preferences, so the test depends on the session
 * publishing them after the add.
 */
package app.playback4

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.media.actions.CustomAction
import com.norrelor.android.media.NorrelorMediaLibraryService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import presets.PresetRemoteSource
import results.Success
import testing.AppHost
import testing.await
import testing.call
import testing.waitFor

// The session's custom buttons: the favourite toggle adds the playing station to the signed-in user's favourites; the button then reads Remove and removes it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CustomActionTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun favouriteButtonTogglesTheStation() {
        host.start()
        host.signUp()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        val car = host.connect(NorrelorMediaLibraryService::class.java)
        host.online()
        car.setMediaItem(MediaItem.Builder().setMediaId("radios/jazz-night").build())
        car.prepare()
        car.play()
        // The car's item carries only an id, so it has a local configuration only once the service
        // has resolved it to a stream; the favourite command is sent after that, when the station
        // is what plays.
        waitFor { service.mediaLibrarySession.player.currentMediaItem?.localConfiguration != null }
        val favourite = SessionCommand(CustomAction.AddToFavorites.customAction, Bundle.EMPTY)
        assertEquals(SessionResult.RESULT_SUCCESS, car.sendCustomCommand(favourite, Bundle.EMPTY).await().resultCode)
        val presets = GlobalContext.get().get<PresetRemoteSource>()
        // A result that isn't Success, or an item that isn't CategoryItem2, fails the test with a
        // ClassCastException rather than an assertion.
        assertEquals(listOf("radios/jazz-night"), ((call { presets.getPresets() } as Success<*>).value as List<*>).map { (it as app.catalog.CategoryItem2).permalink })
        // The session's button turns to Remove; pressed, it removes the station.
        val remove = CustomAction.RemoveFromFavorites.customAction
        // The preferences reach the controller asynchronously after the add, so they are polled
        // instead of read once.
        waitFor { car.mediaButtonPreferences.any { it.sessionCommand?.customAction == remove } }
        // The error lists the preferences the controller actually holds, to show what the session
        // offered instead.
        val button = car.mediaButtonPreferences.firstOrNull { it.sessionCommand?.customAction == remove } ?: error("no Remove button: ${car.mediaButtonPreferences}")
        assertEquals(SessionResult.RESULT_SUCCESS, car.sendCustomCommand(button.sessionCommand!!, Bundle.EMPTY).await().resultCode)
        assertEquals(emptyList<Any>(), (call { presets.getPresets() } as Success<*>).value)
    }
}
