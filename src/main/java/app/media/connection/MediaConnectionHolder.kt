/*
 * Connects to one of two media service components and caches one ControllerHandle for each. Each
 * connect method returns its cached handle if one is set; otherwise it builds a MediaBrowser for
 * that component, awaits it and stores the wrapped result. The two methods differ only in the
 * component the session token targets. A ControllerDisconnectListener registered on every
 * controller built here nulls both caches when that controller disconnects, so the next call
 * reconnects.
 */
package app.media.connection

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import app.media.handle.ControllerHandle
import app.runner.RunnerUtils
import app.session.ControllerConnection
import app.session.SessionToken
import androidx.media3.session.MediaBrowser
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.media.NorrelorMediaSessionService
import kotlinx.coroutines.guava.await

class MediaConnectionHolder(private val context: Context) {
  var libraryController: ControllerHandle? = null
  var sessionController: ControllerHandle? = null

  suspend fun connectLibraryService(): ControllerHandle {
    val cached = libraryController
    if (cached != null) {
      return cached
    }
    val sessionToken = SessionToken(context, ComponentName(context, NorrelorMediaLibraryService::class.java))
    // Media3 uses the application looper as the thread on which the controller must be used and
    // its listener callbacks arrive.
    val looper = RunnerUtils.currentLooper()
    val listener = ControllerDisconnectListener(this)
    val future = MediaBrowser.Builder(context, sessionToken).setConnectionHints(Bundle.EMPTY).setListener(listener).setApplicationLooper(looper).buildAsync()
    val controller = future.await() as ControllerConnection
    // The cache is set only after the await succeeds; if building fails the exception propagates
    // and the field stays null, so a later call tries again.
    return ControllerHandle(controller).also {
      this.libraryController = it
    }
  }

  suspend fun connectSessionService(): ControllerHandle {
    val cached = sessionController
    if (cached != null) {
      return cached
    }
    val sessionToken = SessionToken(context, ComponentName(context, NorrelorMediaSessionService::class.java))
    val looper = RunnerUtils.currentLooper()
    val listener = ControllerDisconnectListener(this)
    val future = MediaBrowser.Builder(context, sessionToken).setConnectionHints(Bundle.EMPTY).setListener(listener).setApplicationLooper(looper).buildAsync()
    val controller = future.await() as ControllerConnection
    return ControllerHandle(controller).also {
      this.sessionController = it
    }
  }
}
