package app.serialization

import java.time.Instant

/** A moment on the UTC time line, as the session and request tracking stamp it. */
class InstantTime(val instant: Instant) {

    fun toEpochMillis(): Long = instant.toEpochMilli()

    /** ISO-8601 text, e.g. 2024-05-01T12:00:00Z. */
    fun toJson(): String = instant.toString()
}
