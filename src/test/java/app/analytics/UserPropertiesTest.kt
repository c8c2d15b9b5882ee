package app.analytics

import app.channels.ChannelResolver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// From the start the app keeps the user's properties on Crashlytics (its custom keys): user type, favourite counts, country, locale.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserPropertiesTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun propertiesFollowTheUser() {
        host.start()
        host.online()
        waitFor { keys().keys.containsAll(listOf("User.type", "User.favoriteRadiosCount", "App.discoverCountry", "Device.locale")) }
        assertEquals(listOf("Guest", "0", "0", "United States(us)", "en_US"), listOf("User.type", "User.favoriteRadiosCount", "User.favoritePodcastsCount", "App.discoverCountry", "Device.locale").map { keys()[it] })
        host.signUp()
        waitFor { keys()["User.type"] == "Free" }
        // A station made a favourite (the heart's ChannelResolver) counts as a favourite radio.
        call { GlobalContext.get().get<ChannelResolver>().resolveSource("radios/jazz-night") }
        // The favourites the sign-up loaded may land after the add: they are loaded again, as the favourites page does.
        call { GlobalContext.get().get<app.channels.ProfileSignedInChecker>().ensureSignedIn() }
        waitFor { keys()["User.type"] == "Free" && keys()["User.favoriteRadiosCount"] == "1" }
        assertEquals(listOf("Free", "1", "0"), listOf("User.type", "User.favoriteRadiosCount", "User.favoritePodcastsCount").map { keys()[it] })
    }

    /** The custom keys Crashlytics would send with the next report (collection is off here). */
    private fun keys(): Map<String, String> {
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
        val metadata = FirebaseCrashlytics.getInstance().field("core").field("controller").field("userMetadata")
        @Suppress("UNCHECKED_CAST")
        return metadata.javaClass.getMethod("getCustomKeys").invoke(metadata) as Map<String, String>
    }
}
