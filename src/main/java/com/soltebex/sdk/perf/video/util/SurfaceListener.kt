/*
 * Ties the player's output to the TextureView's surface for as long as it exists. A new Surface
 * wraps each available texture, size changes resize the video, and on destruction the surface is
 * detached, then released.
 */
package com.soltebex.sdk.perf.video.util

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/** Gives the player the video's texture once it is there, and takes it back when it goes. */
class SurfaceListener(private val view: BlurVideoView) : TextureView.SurfaceTextureListener {
    private var surface: Surface? = null

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { view.player?.setVideoSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        view.resizeVideo()
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // The surface is cleared from the player before release.
        view.player?.clearVideoSurface()
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the texture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
