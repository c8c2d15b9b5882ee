// Minified media3 name in its real package: b_2 is Format; n is its sampleMimeType.
package androidx.media3.common

typealias b_2 = Format

val Format.n: String? get() = sampleMimeType
