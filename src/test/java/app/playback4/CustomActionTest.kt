package app.playback4

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import app.media.actions.CustomAction
import com.norrelor.android.media.NorrelorMediaLibraryService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import presets.PresetRemoteSource
import presets.PresetStore
import results.Success
import testing.AppHost
import testing.call
import testing.waitFor
import java.util.concurrent.Future

// J59: the session's custom buttons: the favourite toggle adds the playing station to the signed-in user's favourites, then removes it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CustomActionTest {
    @get:Rule
    val host = AppHost()

    private fun <T> Future<T>.await(): T {
        waitFor { isDone }
        return get()
    }

    @Test
    fun favouriteButtonTogglesTheStation() {
        host.start()
        host.signUp()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, NorrelorMediaLibraryService::class.java)
        val service = Robolectric.buildService(NorrelorMediaLibraryService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        val car = MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync().await()
        host.online()
        car.setMediaItem(MediaItem.Builder().setMediaId("radios/jazz-night").build())
        car.prepare()
        car.play()
        waitFor { service.mediaLibrarySession.player.currentMediaItem?.localConfiguration != null }
        val favourite = SessionCommand(CustomAction.AddToFavorites.customAction, Bundle.EMPTY)
        assertEquals(SessionResult.RESULT_SUCCESS, car.sendCustomCommand(favourite, Bundle.EMPTY).await().resultCode)
        val presets = GlobalContext.get().get<PresetRemoteSource>()
        assertEquals(listOf("radios/jazz-night"), ((call { presets.getPresets() } as Success<*>).value as List<*>).map { (it as app.catalog.CategoryItem2).permalink })
        waitFor { GlobalContext.get().get<PresetStore>().presets.value.isNotEmpty() }
        // Pressed again, it removes the station.
        assertEquals(SessionResult.RESULT_SUCCESS, car.sendCustomCommand(favourite, Bundle.EMPTY).await().resultCode)
        assertEquals(emptyList<Any>(), (call { presets.getPresets() } as Success<*>).value)
    }
}
