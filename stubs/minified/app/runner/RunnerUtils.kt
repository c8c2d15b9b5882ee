// Invented media3 name: app.runner.RunnerUtils is androidx.media3.common.util.Util.
package app.runner

import android.os.Looper
import androidx.media3.common.util.Util

object RunnerUtils {
    fun currentLooper(): Looper = Util.getCurrentOrMainLooper()
}
