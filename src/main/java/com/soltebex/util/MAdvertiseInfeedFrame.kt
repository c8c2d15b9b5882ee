package com.soltebex.util

/** An in-feed slot: only its width is fixed; the ad's answer gives the height. */
class MAdvertiseInfeedFrame(width: Int) : MNGFrame(width, 0)
