// Invented name for media3's ParsableByteArray (read by AdParams.parseCodecString).
package app.runner

typealias ByteReader = androidx.media3.common.util.ParsableByteArray
