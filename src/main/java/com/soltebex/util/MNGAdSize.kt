package com.soltebex.util

/** The standard banner sizes (dp) a publisher asks for. */
class MNGAdSize(width: Int, height: Int) : MNGFrame(width, height) {
    companion object {
        @JvmField
        val MNG_BANNER = MNGAdSize(320, 50)

        @JvmField
        val MNG_FULL_BANNER = MNGAdSize(468, 60)
    }
}
