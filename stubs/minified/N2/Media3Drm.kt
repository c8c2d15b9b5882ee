// Minified media3 name: N2.a_2 is androidx.media3.exoplayer.drm.DrmSessionManager.
package N2

typealias a_2 = androidx.media3.exoplayer.drm.DrmSessionManager
