// Minified media3 name: q2.s_2 is androidx.media3.common.util.ParsableByteArray.
package q2

typealias s_2 = androidx.media3.common.util.ParsableByteArray
