package model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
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

        /**
         * The Settings navigation item's selected icon (NavigationItems). The app's own vector is
         * not in the tree: material's filled settings glyph stands in.
         */
        @JvmStatic
        fun progressIcon(): ImageVector = Icons.Filled.Settings
    }
}
