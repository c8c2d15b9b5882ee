// Invented name for media3's bit reader.
package bits

typealias BitReader = androidx.media3.common.util.ParsableBitArray
