package com.soltebex.sdk.perf.vast.util

/** MNGTracker's fields as the SDK's tracker dispatcher reads them: a its URL, b sent, c repeatable. */
var MNGTracker.a: String?
    get() = url
    set(value) {
        url = value
    }

var MNGTracker.b: Boolean
    get() = tracked
    set(value) {
        tracked = value
    }

val MNGTracker.c: Boolean
    get() = repeatable

/** A tracker's sent flag, as the VAST player reads it. */
val MNGTracker.isTracked: Boolean
    get() = tracked

/** The VAST media file (E) and, as the SDK's kind classes read it, its URL (d) and whether it is a VPAID creative (p, a JavaScript media file). */
val MNGVastConfiguration.E: MNGMediaFile
    get() = mediaFile

val MNGMediaFile.d: String?
    get() = mediaUrl

val MNGMediaFile.p: Boolean
    get() = "application/javascript" == mediaType
