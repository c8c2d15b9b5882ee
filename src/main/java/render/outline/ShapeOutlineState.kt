/*
 * Holds a layer's outline geometry, either a path or a packed top-left, size and corner radius,
 * and hands an android.graphics.Outline to host.p whenever that geometry changes. setGeometry and
 * record mark the state dirty and call updateOutline. updateOutline builds the outline, chooses
 * the argument for host.B, and clears dirty. draw runs paintAction between tracker bookkeeping
 * steps and then releases the instances parked in tracker.c and tracker.e. release and releaseEach
 * decrement refCount on other instances and recurse into their release. createShape lazily builds
 * and caches a shape from the same geometry.
 */
package render.outline

import E0.u_2
import R.x_2
import android.graphics.Outline
import android.graphics.RectF
import android.os.Build
import s0.A_2
import s0.B_2
import s0.E_2
import s0.g_2
import s0.z_2
import render.outline.d_2
import w.J_2

class ShapeOutlineState(val host: d_2) {

    var dirty = true
    var outline: Outline? = null
    /**
     * Two float bit patterns, width in the high 32 bits and height in the low 32 bits. While it
     * equals this initial constant, updateOutline and createShape fall back to Z8.d_2.M(lastSize).
     */
    var size = 9205357640488583168L
    /**
     * Packed the same way as size: left in the high half and top in the low half, both as float
     * bits.
     */
    var topLeft = 0L
    var cornerRadius = 0f

    var path: g_2? = null
    var shape: E_2? = null
    var cache: u0.b_2? = null
    /**
     * Decremented by draw, release and releaseEach on other instances; release does its work only
     * when this is zero.
     */
    var refCount = 0
    var clipRequested = false
    val outlineUpdater =
        x_2(this, 20)
    var density: h1.c_2 = u0.c_2.a
    var layoutDirection: h1.m = h1.m.Ltr
    /**
     * Starts as PaintAction.CLIP_RESET, which draws nothing; record replaces it and draw invokes
     * it.
     */
    var paintAction: (u0.d_2) -> Unit = PaintAction.CLIP_RESET
    val tracker = u_2()
    var bounds: RectF? = null
    var lastSize: Long = 0L
    var lastTopLeft: Long = 0L
    var lastCornerRadius: Long = 9205357640488583168L
    /**
     * release returns at once while this is false.
     */
    var visible = false
    var syncController: ve.h_2? = null
    /**
     * True when the built outline can't clip. That happens for a non-convex path on API 28 or
     * lower, or when canClip() returns false; setGeometry resets it.
     */
    var clipped = false

    init {
        host.B(false)
    }

    var pendingPath: g_2? = null


    fun updateOutline() {
        if (dirty) {
            val clip = clipRequested

            var localOutline: Outline? = null
            // The check !(host.H() > 0f) is also true for NaN, so without a clip request only a
            // positive H() gets an outline.
            if (!clip && !(host.H() > 0f)) {
                host.B(false)
                host.p(null, 0L)
            } else {
                val path = path
                if (path != null) {
                    var localBounds = bounds
                    if (localBounds == null) {
                        localBounds = RectF()
                        bounds = localBounds
                    }
                    val iPath = path.a
                    // Bounds are written into a RectF that is created once and reused on later
                    // calls.
                    iPath.computeBounds(localBounds, false)

                    val sdkInt = Build.VERSION.SDK_INT
                    var pathOutline: Outline?
                    if (sdkInt <= 28 && !iPath.isConvex) {
                        this.outline?.setEmpty()
                        clipped = true
                        pathOutline = null
                    } else {
                        val outlineInstance = this.outline
                            ?: Outline().also { this.outline = it }
                        pathOutline = outlineInstance
                        if (sdkInt >= 30) {
                            pathOutline.setPath(iPath)
                        } else {
                            pathOutline.setConvexPath(iPath)
                        }
                        clipped = !pathOutline.canClip()
                    }

                    this.path = path

                    if (pathOutline != null) {
                        pathOutline.setAlpha(host.a())
                        localOutline = pathOutline
                    }

                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    val roundedWidth = Math.round(localBounds.width()).toLong()
                    val roundedHeight = Math.round(localBounds.height()).toLong()
                    // Unlike the size field, this packs rounded integers: bounds of 100.4 × 50.6
                    // become (100 shl 32) or 51.
                    host.p(
                        localOutline,
                        ((roundedWidth shl 32) or (roundedHeight and 0xFFFFFFFFL))
                    )

                    // An outline that can't clip, when clipping is requested, leads to
                    // host.B(false) followed by host.f() instead of host.B(true).
                    if (clipped && clipRequested) {
                        host.B(false)
                        host.f()
                    } else {
                        host.B(clipRequested)
                    }
                } else {
                    // The rounded-rect branch passes clipRequested straight to host.B without any
                    // canClip check.
                    host.B(clipRequested)
                    val outlineInstance = this.outline ?: Outline().also { this.outline = it }

                    val effectiveSize = if (size != 9205357640488583168L) {
                        size
                    } else {
                        Z8.d_2.M(lastSize)
                    }
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
                    val width = Float.fromBits((effectiveSize shr 32).toInt())
                    val height = Float.fromBits((effectiveSize and 0xFFFFFFFFL).toInt())
                    // For example, topLeft (10.4, 20.6) with size (100, 50) gives the rect 10, 21,
                    // 110, 71; the corner radius stays unrounded.
                    outlineInstance.setRoundRect(
                        Math.round(left),
                        Math.round(top),
                        Math.round(width + left),
                        Math.round(height + top),
                        cornerRadius
                    )
                    outlineInstance.setAlpha(host.a())
                    host.p(
                        outlineInstance,
                        (Math.round(width).toLong() shl 32) or (Math.round(height).toLong() and 0xFFFFFFFFL)
                    )
                }
            }
        }

        // dirty is cleared on every call, including when no outline was built.
        dirty = false
    }

    fun release() {

        if (!visible) return

        // tracker.b's instance is decremented and released before tracker.b is nulled. After that,
        // every element of tracker.d goes through releaseEach before d.b(), and host.f() runs
        // last.
        if (refCount == 0) {
            (tracker.b as ShapeOutlineState?)?.let {
                it.refCount--
                it.release()
                tracker.b = null
            }

            val dependencies = tracker.d as J_2?
            if (dependencies != null) {
                releaseEach(dependencies)
                dependencies.b()
            }

            host.f()
        }
    }

    fun draw(drawScope: u0.d_2) {
        // Tracked dependencies are moved aside before drawing and released afterwards
        tracker.c = tracker.b
        // tracker.e is created on first need and reused; it receives tracker.d through k only when
        // h() is true, after which d.b() is called.
        val dependencies = tracker.d as J_2?
        if (dependencies != null && dependencies.h()) {
            var previous = tracker.e as J_2?
            if (previous == null) {
                previous = J_2()
                tracker.e = previous
            }
            previous.k(dependencies)
            dependencies.b()
        }

        // tracker.a is true only for the span of the paintAction call.
        tracker.a = true
        paintAction(drawScope)
        tracker.a = false

        (tracker.c as ShapeOutlineState?)?.let {
            it.refCount--
            it.release()
        }
        val leftover = tracker.e as J_2?
        if (leftover != null && leftover.h()) {
            releaseEach(leftover)
            leftover.b()
        }
    }

    /**
     * Returns the cached shape if there is one. Otherwise it wraps the path in z_2, or builds B_2
     * for a positive corner radius and A_2 for a plain rect, from the same topLeft and size that
     * updateOutline uses.
     */
    fun createShape(): E_2 {
        var shape = this.shape
        val path = this.path
        if (shape == null) {
            if (path != null) {
                shape = z_2(path)
                this.shape = shape
            } else {
                val si = if (size != 9205357640488583168L) {
                    size
                } else {
                    Z8.d_2.M(lastSize)
                }
                val left = Float.fromBits((topLeft shr 32).toInt())
                val top = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
                val right = Float.fromBits((si shr 32).toInt()) + left
                val bottom = Float.fromBits((si and 0xFFFFFFFFL).toInt()) + top
                val radius = cornerRadius
                shape = if (radius > 0f) {
                    // Same radius packed into both halves
                    B_2(d9.l_2.e(left, top, right, bottom,
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xFFFFFFFFL)))
                } else {
                    A_2(r0.c_2(left, top, right, bottom))
                }
                this.shape = shape
            }
        }
        return shape
    }

    fun record(newDensity: h1.c_2, newLayoutDirection: h1.m, newSize: Long, block: (u0.d_2) -> Unit) {
        // Only a change reported by h1.l_2.a calls host.r. That call unpacks lastTopLeft as two
        // ints rather than float bits. The outline is rebuilt only while size is at its initial
        // constant, because only then does it follow lastSize.
        if (!h1.l_2.a(lastSize, newSize)) {
            lastSize = newSize
            val position = lastTopLeft
            host.r((position shr 32).toInt(), (position and 0xFFFFFFFFL).toInt(), newSize)
            if (size == 9205357640488583168L) {
                dirty = true
                updateOutline()
            }
        }
        density = newDensity
        layoutDirection = newLayoutDirection
        paintAction = block
        // host.K is given this and outlineUpdater after the new paintAction is stored.
        host.K(newDensity, newLayoutDirection, this, outlineUpdater)
    }

    fun setAlpha(alpha: Float) {
        // host.i is skipped when the alpha is unchanged.
        if (host.a() != alpha) {
            host.i(alpha)
        }
    }

    fun setGeometry(newTopLeft: Long, newSize: Long, newCornerRadius: Float) {
        // A non-null path forces the reset even for identical geometry, so calling this always
        // leaves path mode and drops the cached shape.
        if (r0.b_2.c(topLeft, newTopLeft).not() || r0.e_2.b(size, newSize).not() || cornerRadius != newCornerRadius || path != null) {
            shape = null
            path = null
            dirty = true
            clipped = false
            topLeft = newTopLeft
            size = newSize
            cornerRadius = newCornerRadius
            updateOutline()
        }
    }

    // Walks the set's control bytes and releases every occupied slot's layer
    private fun releaseEach(set: J_2) {
        val elements = set.b
        val metadata = set.a
        // lastIndex is metadata.size - 2, so the final metadata word is never read as a group.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // The mask picks bytes whose bit 7 is set and bit 0 is clear; a group where all
                // eight bytes match is skipped.
                if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For group < lastIndex, inv() of the negative difference is non-negative and
                    // shifts to 0, giving 8 slots. At group == lastIndex, inv() of 0 is -1, which
                    // shifts to 1, giving 7 slots.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xFFL) < 128L) {
                            // Slot s of group g maps to element index g*8 + s.
                            val layer = elements[(group shl 3) + slot] as ShapeOutlineState
                            layer.refCount--
                            layer.release()
                        }
                        slots = slots shr 8
                    }
                    // Only the last group has 7 slots, so this ends the walk after it.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastIndex) {
                    break
                }
                group++
            }
        }
    }
}
