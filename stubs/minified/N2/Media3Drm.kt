// Minified media3 name: N2.a_2 is androidx.media3.exoplayer.drm.DrmSessionManager.
package N2

typealias a_2 = androidx.media3.exoplayer.drm.DrmSessionManager

// Semi-named: PlayerAttachment is the optional DrmSessionManager handed to ChapterMediaSourceFactory.
typealias PlayerAttachment = androidx.media3.exoplayer.drm.DrmSessionManager
