// Minified name: Vg.g_2 is kotlinx.datetime.LocalDateTime (stored as its ISO text, read back by LocalDateTime.parse).
package Vg

typealias g_2 = kotlinx.datetime.LocalDateTime
