package com.soltebex.util

/** A requested ad size in dp. */
open class MNGFrame(private val width: Int, private val height: Int) {
    fun getWidth(): Int = width

    fun getHeight(): Int = height
}
