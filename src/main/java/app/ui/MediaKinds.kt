package app.ui

import app.catalog.ContentType2

/** The kind of content this permalink (or media id) names. */
fun String.toMediaKind(): ContentType2 = ContentType2.ofPermalink(this)

@JvmName("mediaKindOf")
fun toMediaKind(permalink: String): ContentType2 = ContentType2.ofPermalink(permalink)
