package model

import java.io.File

/**
 * Host of small helpers that several files reach under this name; FileUtils extends it. Only the
 * members the callers use.
 */
abstract class ProgressIndicatorComposable {
    companion object {
        /** Length of the root prefix of [path] ("/x" gives 1, "x" gives 0). */
        @JvmStatic
        fun rootLength(path: String): Int = File(path).toPath().root?.toString()?.length ?: 0

        /** Whole seconds as HH:MM:SS, hours not wrapped (3725 gives "01:02:05"), as the timer labels show. */
        @JvmStatic
        fun formatTime(totalSeconds: Int): String =
            String.format("%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60)
    }
}
