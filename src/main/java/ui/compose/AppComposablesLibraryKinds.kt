/*
 * Collects unrelated static helpers in the companion of an abstract class whose five abstract
 * members subclasses supply. The helpers share no state and need no call order, except that w
 * needs Mh.a_2.b to be set first. They cover a slot-writer loop, corner-radius text, bitmap pixel
 * size, an average item size, semantics-node searches over a modifier chain, index bound checks,
 * an image scale factor, a font style code and reading a session token from a Bundle.
 */
package ui.compose

import G.B_2
import G.k_2
import G.l0_2
import G.q0_2
import G.y_2
import I.t_2
import I.u_2
import K0.j_2
import K0.x0_2
import L0.u0_2
import O.e_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V0.L_2
import Z.*
import Z.A0_2
import Z.Z_2
import Z.o_2
import Z0.v_2
import Z0.z_2
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.platform.LocalContext
import androidx.versionedparcelable.ParcelImpl
import banner.BannerContent
import blocks.ScopeBlock
import com.norrelor.android.core.app.R
import controls.ExportActionContent
import controls.PrimaryActionContent
import controls.ToggleActionContent
import dialog.DialogContent
import domain.Details
import domain.Entry
import domain.NoDetails
import export.ExportState
import exportui.ExportClick
import l0.m
import l0.p_2
import app.miniplayer.MiniPlayerState
import model.Link
import motion.OffsetLambda
import n1.n_2
import navigation.Destination
import navigation.Destinations
import navigation.Route
import navrail.MiniPlayerContent
import palette.Colors
import remote.DetailsDto
import remote.EntryDto
import s0.E_2
import s0.K_2
import search.SearchResults
import search.SearchState
import searchui.SearchContent
import spacing.Spacing
import theme.Dimens
import theme.ThemeLocals
import y0.f_2
import Mh.b
import V.a
import V.f
import V.j
import V.n
import V.o
import V.e
import V.g
import V.k
import V.l
import G.a
import G.c
import l0.e
import y0.a
import y0.e
import y0.f
import y0.g
import y0.i
import y0.j
import y0.k
import y0.l
import y0.o
import V0.a
import y.a
import h1.a

abstract class a_2 {

    abstract fun B(waiter: m1.f_2?, next: m1.f_2?)

    abstract fun C(waiter: m1.f_2?, thread: Thread?)

    /**
     * l, m and n each take a future with an expected and a new value and report success as a
     * Boolean; how they do it is up to each subclass.
     */
    abstract fun l(future: m1.g_2<*>?, expect: m1.c_2?, update: m1.c_2?): Boolean

    abstract fun m(future: m1.g_2<*>?, expect: Any?, update: Any?): Boolean

    abstract fun n(future: m1.g_2<*>?, expect: m1.f_2?, update: m1.f_2?): Boolean

    companion object {
        /**
         * A repeats writer.L(), then applier.m() only when writer.w(writer.v) holds, then
         * writer.i(), until index fits the current bounds. For example, with writer.v 3, writer.u
         * 10 and index 5, it returns at once without calling anything.
         */
        @JvmStatic
        fun A(writer: A0_2, applier: Z.d_2<*>, index: Int) {
            while (true) {
                val parent = writer.v
                // && binds tighter than ||, so the test reads as (index > parent && index <
                // writer.u) || (parent == 0 && index == 0).
                if (index > parent && index < writer.u || parent == 0 && index == 0) {
                    return
                }
                writer.L()
                if (writer.w(writer.v)) {
                    applier.m()
                }
                writer.i()
            }
        }

        // The packed value holds the x radius in the high 32 bits and the y radius in the low 32 bits.
        @JvmStatic
        fun F(packed: Long): String {
            // For example, packed 0x3F800000_3F800000 holds 1.0f twice and yields the circular
            // form. Two NaN halves differ under ==, so they print as elliptical.
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            return if (x == Float.fromBits(yBits))
                "CornerRadius.circular(" + com.bumptech.glide.c_2.N(Float.fromBits(xBits)) + ")"
            else
                "CornerRadius.elliptical(" + com.bumptech.glide.c_2.N(Float.fromBits(xBits)) + ", " +
                    com.bumptech.glide.c_2.N(Float.fromBits(yBits)) + ")"
        }

        // Bytes per pixel of the supported bitmap configurations.
        @JvmStatic
        fun G(bitmap: Bitmap): Int {
            // Any other configuration, including a null config, which falls to else, throws. So
            // callers may size buffers only for these two formats.
            return when (bitmap.config) {
                Bitmap.Config.ARGB_8888 -> 4
                Bitmap.Config.ALPHA_8 -> 1
                else -> throw IllegalArgumentException("RenderScript Toolkit. Only ARGB_8888 and ALPHA_8 Bitmap are supported.")
            }
        }

        @JvmStatic
        fun H(layoutInfo: t_2): Int {
            // H sums each item's q, divides by the item count and adds layoutInfo.r. For example,
            // q values 10, 20 and 31 give 61 / 3 = 20, because integer division truncates, plus r.
            // An empty list throws ArithmeticException.
            val items = layoutInfo.k
            val size = (items as Collection<*>).size
            var total = 0
            for (index in 0 until size) {
                total += ((items as List<*>)[index] as u_2).q
            }
            return total / (items as List<*>).size + layoutInfo.r
        }

        // Returns the first semantics node of the layout node's modifier chain.
        @JvmStatic
        fun k(layoutNode: K0.I_2, mergingEnabled: Boolean): S0.m {
            // The walk starts at layoutNode.P.f. If that head's d lacks bit 8, no search runs,
            // found stays null and the found!! below throws. Callers must pass a node whose chain
            // holds an x0_2.
            var node: l0.o_2? = layoutNode.P.f as l0.o_2
            val aggregate = node!!.d and 8
            var found: l0.o_2? = null
            if (aggregate != 0) {
                outer@ while (node != null) {
                    // Only nodes whose c has bit 8 are searched. Inside one, a depth-first walk
                    // visits descendants, and K0.f_2.f(stack) supplies the next node once a branch
                    // is done. A null from it ends the inner loop.
                    if ((node.c and 8) != 0) {
                        var current: l0.o_2? = node
                        var stack: b0.e_2<l0.o_2>? = null
                        while (current != null) {
                            if (current is x0_2) {
                                found = current
                                break@outer
                            }
                            // In k every x0_2 matches. Only a K0.n_2 with bit 8 has its children,
                            // reached from z through p, scanned.
                            if ((current.c and 8) != 0 && current is K0.n_2) {
                                var child = current.z
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        // The first matching child replaces current directly, so a
                                        // single child never touches the stack. Take children A, B
                                        // and C: current becomes A. At B, A is pushed, current is
                                        // cleared and B is pushed. C is then pushed. With count 3,
                                        // no continue happens, and the next node comes from the
                                        // stack.
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = b0.e_2(arrayOfNulls<l0.o_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.p
                                }
                                // Exactly one matching child means current already holds it, so
                                // the loop continues without consulting the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = K0.f_2.f(stack)
                        }
                    }
                    // The outer scan ends at the first node whose d has bit 8 cleared. Otherwise
                    // it moves on along p.
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.p
                }
            }
            // The node's own configuration is used, or an empty S0.j_2 when x() returns null.
            val semanticsNode = found!!.a_4
            val configuration = layoutNode.x()
            val resolvedConfiguration = configuration ?: S0.j_2()
            return S0.m(semanticsNode, mergingEnabled, layoutNode, resolvedConfiguration)
        }

        @JvmStatic
        fun o(index: Int, size: Int) {
            // Accepts 0 until size. For size 3, indices 0 to 2 pass and 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(com.soltebex.sdk.perf.mraid.h_2.j(index, size, "index: ", ", size: "))
            }
        }

        @JvmStatic
        fun p(index: Int, size: Int) {
            // Unlike o, this also accepts index equal to size. For size 3, indices 0 to 3 pass.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(com.soltebex.sdk.perf.mraid.h_2.j(index, size, "index: ", ", size: "))
            }
        }

        @JvmStatic
        fun q(fromIndex: Int, toIndex: Int, size: Int) {
            // The bounds are checked before the order. So (5, 2, 3) passes the first test and
            // fails the second with IllegalArgumentException, while (-1, 5, 3) throws
            // IndexOutOfBoundsException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    n_2.m(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(com.soltebex.sdk.perf.mraid.h_2.j(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        @JvmStatic
        fun r(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: T4.f_2): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            val multiplier: Double
            // Ordinal 0 takes the larger ratio, so both scaled sides reach the destination.
            // Ordinal 1 takes the smaller, so both stay within it. For example, source 200x100 and
            // destination 100x100 give 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns
            // 0.5. Any other ordinal throws Q0.e_2.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw Q0.e_2()
                }
                multiplier = Math.min(widthPercent, heightPercent)
            } else {
                multiplier = Math.max(widthPercent, heightPercent)
            }
            return multiplier
        }

        @JvmStatic
        fun t(first: Long, second: Long): Boolean {
            return first == second
        }

        @JvmStatic
        fun v(fontWeight: z_2, fontStyle: Int): Int {
            // A weight comparing at or above z_2.d counts as bold. The result packs bold as 1 and
            // italic as 2, so both give 3 and neither gives 0.
            val comparison = fontWeight.a(z_2.d)
            var result = 0
            val isBold = comparison >= 0
            val isItalic = v_2.a(fontStyle, 1)
            if (isItalic && isBold) {
                result = 3
            } else if (isBold) {
                result = 1
            } else if (isItalic) {
                result = 2
            }
            return result
        }

        @JvmStatic
        fun w(): x4.m {
            // This must run after Mh.a_2.b has been set, otherwise it throws IllegalStateException
            // with the message below.
            val application = Mh.a_2.b
            if (application == null) {
                throw IllegalStateException("KoinApplication has not been started")
            }
            return application
        }

        // Returns the first semantics node of the layout node's modifier chain that reports v0().
        @JvmStatic
        fun x(layoutNode: K0.I_2): x0_2? {
            // This uses the same walk as k, with two differences. An x0_2 matches only when v0()
            // is true, and because of the else-if an x0_2 is never descended into. When nothing
            // matches, it returns null instead of throwing.
            var node: l0.o_2? = layoutNode.P.f as l0.o_2
            val aggregate = node!!.d and 8
            var found: l0.o_2? = null
            if (aggregate != 0) {
                outer@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: l0.o_2? = node
                        var stack: b0.e_2<l0.o_2>? = null
                        while (current != null) {
                            if (current is x0_2) {
                                if (current.v0()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.c and 8) != 0 && current is K0.n_2) {
                                var child = current.z
                                var count = 0
                                while (child != null) {
                                    if ((child.c and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = b0.e_2(arrayOfNulls<l0.o_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.p
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = K0.f_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.p
                }
            }
            return found as x0_2?
        }

        @JvmStatic
        fun y(bundle: Bundle): d_2? {
            try {
                // A value under this key that is not a Bundle fails the cast with
                // ClassCastException. That is a RuntimeException, so the catch turns it into null.
                val tokenBundle = bundle.getParcelable<Parcelable>("android.support.v4.media.session.SESSION_TOKEN2") as Bundle?
                if (tokenBundle == null) {
                    return null
                }
                // The class loader is set before reading "a" so that the nested parcel's classes
                // resolve through this class's loader.
                tokenBundle.classLoader = a_2::class.java.classLoader
                val parcel = tokenBundle.getParcelable<Parcelable>("a")
                // A missing or foreign parcel throws IllegalArgumentException, which is also
                // caught below. So y returns either parcel.a or null, never an exception.
                if (parcel !is ParcelImpl) {
                    throw IllegalArgumentException("Invalid parcel")
                }
                return parcel.a
            } catch (e: RuntimeException) {
                return null
            }
        }
    }
}
