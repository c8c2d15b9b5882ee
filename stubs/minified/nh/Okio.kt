// Minified okio names: semi-named Timeout/ForwardingTimeout/Sink/Source, and h_2 = okio.Buffer.
package nh

typealias Timeout = okio.Timeout
typealias ForwardingTimeout = okio.ForwardingTimeout
typealias Sink = okio.Sink
typealias Source = okio.Source
typealias h_2 = okio.Buffer

// Timeout.d is Timeout.NONE.
val okio.Timeout.Companion.d: okio.Timeout
    get() = okio.Timeout.NONE

// ForwardingTimeout.e is its delegate.
var okio.ForwardingTimeout.e: okio.Timeout
    get() = delegate
    set(value) { setDelegate(value) }

// Buffer: b size, O writeByte, T writeUtf8, y readByteArray(count).
val okio.Buffer.b: Long
    get() = size

fun okio.Buffer.O(b: Int): okio.Buffer = writeByte(b)

fun okio.Buffer.T(string: String): okio.Buffer = writeUtf8(string)

fun okio.Buffer.y(byteCount: Long): ByteArray = readByteArray(byteCount)

// j_2 is okio.BufferedSource; n_2 is okio.FileSystem, a its SYSTEM instance, i(path) source(path).
typealias j_2 = okio.BufferedSource
typealias n_2 = okio.FileSystem

val okio.FileSystem.Companion.a: okio.FileSystem
    get() = okio.FileSystem.SYSTEM

fun okio.FileSystem.i(file: okio.Path): okio.Source = source(file)
