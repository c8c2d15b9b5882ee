package ui.compose

import G.k_2
import G.y_2
import K0.j_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V0.L_2
import V0.a
import Z.*
import Z.o_2
import l0.m
import l0.p_2
import n1.n_2
import theme.Dimens
import theme.ThemeLocals
import V.a
import V.f
import V.l
import G.a
import G.c

/** Moved out of the merged AppComposables (left out of the build): an image tile with its label. */
object ArtworkTiles {
    @JvmStatic
    fun ArtworkTile(
        modifier: p_2,
        imageUrl: String?,
        label: String?,
        aspectRatio: Float,
        textAlign: Int,
        imageSize: Float?,
        onClick: () -> Unit,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        // Each parameter owns a 3-bit slot in changed and dirty: slot 0 is bits 1-3 (tested
        // with 6), slot 1 is bits 4-6 (0x30), and so on. In a slot, the low mark (2, 16, 128
        // …) means composer.f returned false and the doubled mark means it returned true. Bit
        // 0 is set by the restart lambda below.
        composer.Y(-310691467)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
        }
        // Bit n of defaults marks parameter n as omitted: 4 is label (2), 8 is aspectRatio
        // (3), 0x20 is imageSize (5). An omitted parameter gets both bits of its slot, for
        // example 0x180.
        val labelDefault = defaults and 4
        var currentLabel: String?
        if (labelDefault != 0) {
            dirty = dirty or 0x180
            currentLabel = label
        } else if ((changed and 0x180) == 0) {
            currentLabel = label
            dirty = dirty or (if (composer.f(label)) 256 else 128)
        } else {
            currentLabel = label
        }
        val ratioDefault = defaults and 8
        if (ratioDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.c(aspectRatio)) 2048 else 1024)
        }
        // The textAlign slot is never compared. It always gets 0x2000 because the value used
        // below is not the caller's.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        val sizeDefault = defaults and 0x20
        var currentSize: Float?
        if (sizeDefault != 0) {
            dirty = dirty or 0x30000
            currentSize = imageSize
        } else if ((0x30000 and changed) == 0) {
            currentSize = imageSize
            dirty = dirty or (if (composer.f(imageSize)) 131072 else 65536)
        } else {
            currentSize = imageSize
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
        }
        var currentRatio = aspectRatio
        var currentAlign = textAlign
        // Mask 0x92493 against 0x92492 passes only when bit 0 is clear and every slot holds
        // its low mark. Only then, and only if composer.x() is true, is the body skipped.
        if ((0x92493 and dirty) == 599186 && composer.x()) {
            composer.Q()
        } else {
            composer.S()
            val flags: Int
            // A restart sets bit 0. When composer.w() is false this path keeps the values
            // resolved earlier instead of reapplying defaults.
            if ((changed and 1) != 0 && !composer.w()) {
                composer.Q()
                flags = dirty and 0xe000.inv()
            } else {
                // The defaults path: an omitted label becomes null, ratio 1.0f, size null.
                // currentAlign is set to 5 whatever was passed.
                if (labelDefault != 0) {
                    currentLabel = null
                }
                if (ratioDefault != 0) {
                    currentRatio = 1.0f
                }
                currentAlign = 5
                // The textAlign slot bits (0xe000) are cleared so they are not forwarded.
                flags = dirty and 0xe000.inv()
                if (sizeDefault != 0) {
                    currentSize = null
                }
            }
            composer.q()
            val arrangement = k_2.a
            val columnPolicy = y_2.a(k_2.g((composer.j(ThemeLocals.dimens) as Dimens).spacingMedium.value / 2), l0.c_2.x, composer, 48)
            val keyHash = composer.P
            val locals = composer.l()
            val materialized = l0.a_2.d(composer, modifier)
            val factory = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(factory)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, columnPolicy)
            Z.c_2.i(j_2.f, composer, locals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != keyHash) {
                n_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, materialized)
            val base = m.a
            i.a_2.a(
                imageUrl,
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(base, 1.0f), currentRatio),
                    false, null, onClick, 7
                ),
                0.0f, currentSize, null, composer, ((flags shr 3) and 0xe) or ((flags shr 6) and 0x1c00), 20
            )
            // The W here is matched by the p(false) after the if, whether or not a label is
            // drawn.
            composer.W(-1393993560)
            if (currentLabel != null) {
                val style = L_2.a(
                    (composer.j(T2_2.a) as S2_2).l, (composer.j(P_2.a) as N_2).f, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214
                )
                L2_2.b(
                    currentLabel, androidx.compose.foundation.layout.c_2.c(base, 1.0f), 0L, 0L, null, null, null, 0L, null,
                    g1.k_2(currentAlign), 0L, 2, false, 1, 0, null, style, composer, 48, 3120, 54780
                )
            }
            composer.p(false)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            // The lambda captures the resolved current* vars, not the raw arguments, so a
            // restart reuses them. changed or 1 marks it as a restart.
            scope.updateScope { restartComposer: o_2, _: Int ->
                ArtworkTile(
                    modifier, imageUrl, currentLabel, currentRatio, currentAlign, currentSize, onClick, restartComposer,
                    changed or 1, defaults
                )
            }
        }
    }
}
