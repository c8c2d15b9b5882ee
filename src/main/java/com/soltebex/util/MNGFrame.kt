package com.soltebex.util

/** A requested ad size in dp. */
open class MNGFrame(val width: Int, val height: Int)
