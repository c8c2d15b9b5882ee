// Library name: cloudy's RenderScriptToolkit (internal to cloudy, which is not on the class path) is
// the replacement for RenderScript's blur intrinsic; this forwards to Android's ScriptIntrinsicBlur.
@file:Suppress("DEPRECATION")
package com.skydoves.cloudy.internals.render

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import org.koin.core.context.GlobalContext

object RenderScriptToolkit {
    /**
     * Blurs [input] into [output] (same size) with the toolkit's default radius, 5; RenderScript
     * takes the app's context, from Koin.
     */
    @JvmStatic
    fun a(input: Bitmap, output: Bitmap) {
        val rs = RenderScript.create(GlobalContext.get().get<Context>())
        try {
            val inAlloc = Allocation.createFromBitmap(rs, input)
            val outAlloc = Allocation.createFromBitmap(rs, output)
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                setRadius(5f)
                setInput(inAlloc)
                forEach(outAlloc)
            }
            outAlloc.copyTo(output)
        } finally {
            rs.destroy()
        }
    }
}
