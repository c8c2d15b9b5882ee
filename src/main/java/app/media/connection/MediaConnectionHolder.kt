package app.media.connection

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import app.dispatch.DispatchRunnable
import app.legacy.LegacyToken
import app.media.handle.ControllerHandle
import app.runner.RunnerUtils
import app.session.ControllerConnection
import app.dispatch5.LooperHandlerFuture
import app.session.SessionToken
import com.soltebex.sdk.perf.util.h_2
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.media.NorrelorMediaSessionService
import kotlinx.coroutines.guava.await

/**
 * Holds one cached handle per service. A cached handle is returned as is; only the disconnect
 * listener clears it.
 */
class MediaConnectionHolder(private val context: Context) {
  var libraryController: ControllerHandle? = null
  var sessionController: ControllerHandle? = null

  suspend fun connectLibraryService(): ControllerHandle {
    val cached = libraryController
    if (cached != null) {
      return cached
    }
    val sessionToken = SessionToken(context, ComponentName(context, NorrelorMediaLibraryService::class.java))
    // The future and the connection callbacks are bound to this looper.
    val looper = RunnerUtils.currentLooper()
    val listener = ControllerDisconnectListener(this)
    val future = LooperHandlerFuture(looper)
    val connector = ControllerConnection(
      context,
      sessionToken,
      Bundle.EMPTY,
      listener,
      looper,
      future,
      if (sessionToken.impl.isLegacy()) h_2(LegacyToken(context)) else null
    )
    val handler = Handler(looper)
    RunnerUtils.post(handler, DispatchRunnable(7, future, connector))
    // Suspends until the future completes. A result that is not a ControllerConnection throws
    // ClassCastException.
    val controller = future.await() as ControllerConnection
    // The handle is cached only after a successful await. A failure leaves the field null, so the
    // next call tries again.
    return ControllerHandle(controller).also {
      this.libraryController = it
    }
  }

  /**
   * Same steps as connectLibraryService, for the session service and its own cached field.
   */
  suspend fun connectSessionService(): ControllerHandle {
    val cached = sessionController
    if (cached != null) {
      return cached
    }
    val sessionToken = SessionToken(context, ComponentName(context, NorrelorMediaSessionService::class.java))
    val looper = RunnerUtils.currentLooper()
    val listener = ControllerDisconnectListener(this)
    val future = LooperHandlerFuture(looper)
    val connector = ControllerConnection(
      context,
      sessionToken,
      Bundle.EMPTY,
      listener,
      looper,
      future,
      if (sessionToken.impl.isLegacy()) h_2(LegacyToken(context)) else null
    )
    val handler = Handler(looper)
    RunnerUtils.post(handler, DispatchRunnable(7, future, connector))
    val controller = future.await() as ControllerConnection
    return ControllerHandle(controller).also {
      this.sessionController = it
    }
  }
}
