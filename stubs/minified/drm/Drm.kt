// Invented package drm: media3 exoplayer drm types.
package drm

typealias DrmSessionManager = androidx.media3.exoplayer.drm.DrmSessionManager

typealias DrmCallbackException = androidx.media3.exoplayer.drm.MediaDrmCallbackException
