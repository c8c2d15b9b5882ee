package com.norrelor.android.media

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import autoplay.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

// The media notification of the library service shows the playing station's name and logo; the
// app may post it on Android 13 and later.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun notificationShowsThePlayingStation() {
        host.start()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        host.connect(NorrelorMediaLibraryService::class.java)
        host.online()
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        // The station's logo, cached, as the app's provider serves it.
        val metadata = service.mediaLibrarySession.player.mediaMetadata
        assertEquals("content://${service.packageName}.provider", metadata.artworkUri?.let { "${it.scheme}://${it.authority}" })
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = {
            shadowOf(service).lastForegroundNotification ?: shadowOf(manager).allNotifications.lastOrNull()
        }
        waitFor { notification()?.let { it.extras.getCharSequence(Notification.EXTRA_TITLE) != null && it.getLargeIcon() != null } == true }
        assertEquals("Jazz Night", notification()?.extras?.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNotNull(notification()?.getLargeIcon())
        // From Android 13 on, the notification needs a permission the app asks for; Android grants only one the manifest declares.
        val declared = service.packageManager.getPackageInfo(service.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in declared.orEmpty())
    }
}
