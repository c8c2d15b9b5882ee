// Invented Koin names: LoggerFactory is koin-android's AndroidLogger (what androidLogger() installs);
// E and r are Logger.isAt and Logger.log with the Level unboxed to ordinal + 1 (2 is INFO).
package di.logging

import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

typealias LoggerFactory = AndroidLogger

fun Logger.E(level: Int): Boolean = isAt(Level.entries[level - 1])

fun Logger.r(level: Int, message: String) = log(Level.entries[level - 1], message)
