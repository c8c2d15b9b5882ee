// Invented names in package util: Checks is media3's Assertions, MediaUtil its Util (closeQuietly).
package util

typealias Checks = androidx.media3.common.util.Assertions

typealias MediaUtil = androidx.media3.common.util.Util

typealias Assertions = androidx.media3.common.util.Assertions

typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray

typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
