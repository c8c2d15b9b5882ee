// Invented kotlinx-datetime name in app.serialization: ParseResult is kotlinx.datetime.LocalDateTime.
package app.serialization

typealias ParseResult = kotlinx.datetime.LocalDateTime
