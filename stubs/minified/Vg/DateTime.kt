// Minified kotlinx-datetime name: Vg.g_2 is kotlinx.datetime.LocalDateTime.
package Vg

typealias g_2 = kotlinx.datetime.LocalDateTime
