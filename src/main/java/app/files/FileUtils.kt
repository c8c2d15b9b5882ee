/*
 * Provides static path helpers: one returns the text after a file name's last dot, and one joins a
 * child path onto a base directory unless the child already has a root.
 */
package app.files

import model.ProgressIndicatorComposable
import java.io.File

abstract class FileUtils : ProgressIndicatorComposable() {
    companion object {
        fun getFileExtension(uri: File): String {
            // For example, "photo.jpg" gives "jpg", and "README" gives "" because there is no dot.
            return uri.name.substringAfterLast('.', "")
        }

        fun resolveFile(base: File, child: String): File {
            val childFile = File(child)
            // A child path that has a root is returned unchanged
            return if (ProgressIndicatorComposable.rootLength(childFile.path) > 0) {
                childFile
            } else {
                val basePath = base.toString()
                // A separator is added only when the base is non-empty and lacks a trailing one,
                // so "dir" plus "a.txt" gives "dir/a.txt" and "dir/" never doubles it.
                if (basePath.isNotEmpty() && !basePath.endsWith(File.separatorChar)) {
                    File(basePath + File.separatorChar + childFile)
                } else {
                    File(basePath + childFile)
                }
            }
        }
    }
}
