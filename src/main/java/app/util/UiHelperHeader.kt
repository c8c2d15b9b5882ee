package app.util

import Z.*
import androidx.compose.foundation.layout.LayoutWeightElement
import details.DetailsButtonContent
import images.headerImage
import theme.Dimensions
import theme.ThemeLocals
import V.o
import V.e
import V.l
import l0.e
import Y.a

/**
 * The members of UiHelper (app/util/UiHelper.kt, a merged file left out of the build) in the build:
 * the cache ComposeLambda reads, and the podcast page's header (detailsHeader), moved out unchanged.
 */
object UiHelper {
    // Cache of the music-service toast's Deezer icon (ComposeLambda 11).
    @JvmField
    var toastDeezer: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * changed and dirty give each parameter three bits, starting at bit 1 for the first parameter.
     * A slot is filled here only when the caller left it at zero. A slot holding 2 allows skipping
     * and one holding 4 forces the body to run. Bit 0 set also forces it.
     */
    @JvmStatic
    fun actionButtonRow(
        enabled: Boolean,
        text: String,
        iconOnLeft: Boolean,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(-1817887249)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(enabled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(iconOnLeft)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onPositiveClick)) 2048 else 1024)
        }
        val dirty2 =
            if ((changed and 0x6000) == 0) dirty or (if (composer.h(onNegativeClick)) 16384 else 8192) else dirty
        // The body is skipped only when all five slots hold 2, bit 0 is clear and composer.x()
        // returns true. For example, a changed text puts 32 in its slot, which clears bit 4, so
        // the comparison fails.
        if ((dirty2 and 0x2493) == 9362 && composer.x()) {
            composer.Q()
        } else {
            val modifier = l0.m.a
            val fillWidthModifier = androidx.compose.foundation.layout.c_2.o(modifier)
            val dimensionsLocal: Z.U0_2 = ThemeLocals.LocalDimensions
            val columnSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val columnPolicy: G.A_2 =
                G.y_2.a(G.h_2(columnSpacing, false, G.j_2(2, 2)), l0.c_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals: Z.e0_2 = composer.l()
            val columnModifier = l0.a_2.d(composer, fillWidthModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: K0.h_2 = K0.j_2.g
            Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
            val setLocals: K0.h_2 = K0.j_2.f
            Z.c_2.i(setLocals, composer, columnLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setCompositeHash)
            }
            val setModifier: K0.h_2 = K0.j_2.d
            Z.c_2.i(setModifier, composer, columnModifier)
            composer.W(1799825934)
            // The text row is emitted only for non-empty text. It sits above the button row inside
            // the same column.
            if (text.length > 0) {
                val textModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weightedModifier =
                    textModifier.e(LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), false))
                val textStyle: V0.L_2 = (composer.j(V.T2_2.a) as V.S2_2).l
                // (dirty2 shr 3) and 0xe moves the text slot (bits 4 to 6) into the first slot,
                // where the text is passed.
                V.L2_2.b(
                    text, weightedModifier, s0.p_2.b((composer.j(V.P_2.a) as V.N_2).o, 0.7f), 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 0, 0, null, textStyle, composer, (dirty2 shr 3) and 0xe, 48, 63480
                )
            }
            composer.p(false)
            val rowPolicy: G.s0_2 = G.q0_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingMedium.value),
                l0.c_2.t,
                composer,
                0
            )
            val rowHash = composer.P
            val rowLocals: Z.e0_2 = composer.l()
            val rowModifier = l0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(setMeasurePolicy, composer, rowPolicy)
            Z.c_2.i(setLocals, composer, rowLocals)
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setCompositeHash)
            }
            Z.c_2.i(setModifier, composer, rowModifier)
            val positiveHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val positiveSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            // Vertical button padding is two thirds of the horizontal padding. For example,
            // spacingMedium 12 gives 12 horizontal and 8 vertical.
            val positiveVertical = positiveSpacing * 2f / 3f
            // shl 6 moves the onPositiveClick slot (bits 10 to 12) into bits 16 to 18, the slot of
            // the sixth argument where the click lambda goes. 0x180000 presets the content slot.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(positiveHorizontal, positiveVertical, positiveHorizontal, positiveVertical),
                false, onPositiveClick,
                h0.d_2.e(86656345, DetailsButtonContent(iconOnLeft, 0), composer),
                composer, ((dirty2 shl 6) and 0x70000) or 0x180000, 23
            )
            val negativeHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            val negativeVertical = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value * 2f / 3f
            // shl 3 moves the onNegativeClick slot (bits 13 to 15) into the same click-argument
            // slot, bits 16 to 18.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(negativeHorizontal, negativeVertical, negativeHorizontal, negativeVertical),
                false, onNegativeClick,
                h0.d_2.e(-1623331568, DetailsButtonContent(enabled, 1), composer),
                composer, ((dirty2 shl 3) and 0x70000) or 0x180000, 23
            )
            // The two p(true) calls pair with the two a0() calls above. The first pairs with the
            // row and the second with the column.
            composer.p(true)
            composer.p(true)
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            // The restart passes changed or 1, so bit 0 is set and the skip test fails. A
            // restarted call always runs its body.
            scope.updateScope { restartComposer: Any?, _: Any? ->
                actionButtonRow(
                    enabled, text, iconOnLeft, onPositiveClick, onNegativeClick,
                    restartComposer as Z.o_2, changed or 1
                )
            }
        }
    }

    @JvmStatic
    fun detailsHeader(
        modifier: l0.p_2,
        imageUrl: String?,
        name: String,
        isFavorite: Boolean,
        description: String,
        isPlaying: Boolean,
        onListenNowClicked: () -> Unit,
        onFavoritesClicked: () -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        composer.Y(745554046)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(imageUrl)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(name)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(isFavorite)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(description)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(isPlaying)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onListenNowClicked)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onFavoritesClicked)) 8388608 else 4194304)
        }
        // Skipping needs all eight slots to hold 2 with bit 0 clear (mask 0x492493 against
        // 0x492492).
        if ((0x492493 and dirty) == 4793490 && composer.x()) {
            composer.Q()
        } else {
            val dimensionsLocal: Z.U0_2 = ThemeLocals.LocalDimensions
            val heightModifier = androidx.compose.foundation.layout.c_2.g(
                modifier,
                (composer.j(dimensionsLocal) as Dimensions).headerHeight.value
            )
            val rowPolicy: G.s0_2 = G.q0_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingSmall.value),
                l0.c_2.u,
                composer,
                48
            )
            val rowHash = composer.P
            val rowLocals: Z.e0_2 = composer.l()
            val rowModifier = l0.a_2.d(composer, heightModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: K0.h_2 = K0.j_2.g
            Z.c_2.i(setMeasurePolicy, composer, rowPolicy)
            val setLocals: K0.h_2 = K0.j_2.f
            Z.c_2.i(setLocals, composer, rowLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier: K0.h_2 = K0.j_2.d
            Z.c_2.i(setModifier, composer, rowModifier)
            val baseModifier = l0.m.a
            // dirty and 0x70 passes the imageUrl slot unchanged, because imageUrl is the second
            // argument here as well. Bottom padding is half of spacingMedium, for example 16 gives
            // 8.
            headerImage(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                        1.0f
                    ),
                    0.0f, 0.0f, 0.0f,
                    (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value / 2,
                    7
                ),
                imageUrl, null, composer, dirty and 0x70
            )
            val widthModifier = androidx.compose.foundation.layout.c_2.n(
                baseModifier,
                (composer.j(dimensionsLocal) as Dimensions).headerContentWidth.value,
                0.0f,
                2
            )
            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is applied with fill true, so the column is given its weighted share of
            // the row's width. The text in actionButtonRow uses fill false.
            val weightedModifier =
                widthModifier.e(LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), true))
            val columnPolicy: G.A_2 = G.y_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingMedium.value),
                l0.c_2.w,
                composer,
                0
            )
            val columnHash = composer.P
            val columnLocals: Z.e0_2 = composer.l()
            val columnModifier = l0.a_2.d(composer, weightedModifier)
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
            Z.c_2.i(setLocals, composer, columnLocals)
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setCompositeHash)
            }
            Z.c_2.i(setModifier, composer, columnModifier)
            // When the window-size check with 2 passes, the expanded layout is used. Otherwise the
            // compact action row is used.
            if (Y.c_2.a((composer.j(ThemeLocals.LocalWindowSize) as Y.b_2).a, 2)) {
                composer.W(133143251)
                // shr 3 moves the name slot (bits 7 to 9) to bits 4 to 6, the name slot of
                // expandedDetails, and the later slots follow in order. `or 6` fills slot 0, the
                // columnScope slot, so expandedDetails does not compare it.
                val shifted = dirty shr 3
                expandedDetails(
                    name, isFavorite, description, isPlaying, onListenNowClicked, onFavoritesClicked, composer,
                    (shifted and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                        (0x70000 and shifted) or (shifted and 0x380000)
                )
                composer.p(false)
            } else {
                composer.W(133154353)
                // shr 9 makes the isFavorite slot the first slot, the description slot the text
                // slot and the isPlaying slot the third slot. 0xfffe drops bit 0 so this call's
                // force bit is not passed on.
                actionButtonRow(
                    isFavorite, description, isPlaying, onListenNowClicked, onFavoritesClicked, composer,
                    (dirty shr 9) and 0xfffe
                )
                composer.p(false)
            }
            composer.p(true)
            composer.p(true)
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                detailsHeader(
                    modifier, imageUrl, name, isFavorite, description, isPlaying, onListenNowClicked,
                    onFavoritesClicked, restartComposer as Z.o_2, changed or 1
                )
            }
        }
    }

    @JvmStatic
    fun expandedDetails(
        name: String,
        isFavorite: Boolean,
        description: String,
        isPlaying: Boolean,
        onListenNowClicked: () -> Unit,
        onFavoritesClicked: () -> Unit,
        composer: Z.o_2,
        changed: Int
    ) {
        val columnScope = G.B_2.a
        composer.Y(1385831364)
        var dirty: Int
        if ((changed and 6) == 0) {
            // columnScope is the fixed G.B_2.a value, yet it still owns slot 0, so name starts at
            // bits 4 to 6.
            dirty = (if (composer.f(columnScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(name)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(isFavorite)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(description)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(isPlaying)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onListenNowClicked)) 131072 else 65536)
        }
        val dirty2 =
            if ((changed and 0x180000) == 0) dirty or (if (composer.h(onFavoritesClicked)) 1048576 else 524288) else dirty
        // Skipping needs all seven slots to hold 2 with bit 0 clear (mask 0x92493 against
        // 0x92492).
        if ((dirty2 and 0x92493) == 599186 && composer.x()) {
            composer.Q()
        } else {
            val typographyLocal: Z.U0_2 = V.T2_2.a
            val titleStyle: V0.L_2 = (composer.j(typographyLocal) as V.S2_2).e
            val colorSchemeLocal: Z.U0_2 = V.P_2.a
            val titleColor = (composer.j(colorSchemeLocal) as V.N_2).o
            val shifted = dirty2 shr 3
            // shifted and 0xe moves the name slot into the first slot of the text call.
            V.L2_2.b(
                name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, composer, shifted and 0xe, 3120, 55290
            )
            val baseModifier = l0.m.a
            val descriptionModifier = G.B_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 1.0f)
            val descriptionStyle: V0.L_2 = (composer.j(typographyLocal) as V.S2_2).l
            // (dirty2 shr 9) and 0xe moves the description slot (bits 10 to 12) into the first
            // slot.
            V.L2_2.b(
                description, descriptionModifier, s0.p_2.b((composer.j(colorSchemeLocal) as V.N_2).o, 0.7f), 0L,
                null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, descriptionStyle, composer,
                (dirty2 shr 9) and 0xe, 3120, 55288
            )
            val dimensionsLocal: Z.U0_2 = ThemeLocals.LocalDimensions
            val bottomSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            // The row gets bottom padding of a third of spacingMedium, for example 12 gives 4.
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing / 3f, 7)
            val rowPolicy: G.s0_2 = G.q0_2.a(
                G.k_2.g((composer.j(dimensionsLocal) as Dimensions).spacingSmall.value),
                l0.c_2.t,
                composer,
                0
            )
            val rowHash = composer.P
            val rowLocals: Z.e0_2 = composer.l()
            val rowModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor: K0.i_2 = K0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(K0.j_2.g, composer, rowPolicy)
            Z.c_2.i(K0.j_2.f, composer, rowLocals)
            val setCompositeHash: K0.h_2 = K0.j_2.i
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setCompositeHash)
            }
            Z.c_2.i(K0.j_2.d, composer, rowModifier)
            val listenHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingSmall.value
            val listenSpacing = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value
            // Horizontal padding is spacingSmall here, not spacingMedium as in actionButtonRow.
            // Vertical padding stays two thirds of spacingMedium.
            val listenVertical = listenSpacing * 2f / 3f
            // onListenNowClicked already occupies bits 16 to 18, the click-argument slot, so it is
            // masked without shifting.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(listenHorizontal, listenVertical, listenHorizontal, listenVertical),
                false, onListenNowClicked,
                h0.d_2.e(-1673929160, DetailsButtonContent(isPlaying, 3), composer),
                composer, (dirty2 and 0x70000) or 0x180000, 23
            )
            val favoritesHorizontal = (composer.j(dimensionsLocal) as Dimensions).spacingSmall.value
            val favoritesVertical = (composer.j(dimensionsLocal) as Dimensions).spacingMedium.value * 2f / 3f
            // shifted moves the onFavoritesClicked slot (bits 19 to 21) down into bits 16 to 18.
            C0.c_2.j(
                null, 0L, 0L,
                G.m0_2(favoritesHorizontal, favoritesVertical, favoritesHorizontal, favoritesVertical),
                false, onFavoritesClicked,
                h0.d_2.e(1793204719, DetailsButtonContent(isFavorite, 5), composer),
                composer, (shifted and 0x70000) or 0x180000, 23
            )
            // This single p(true) pairs with the row's a0(). The two texts are emitted straight
            // into the caller's layout.
            composer.p(true)
        }
        val scope: Z.i0_2? = composer.r()
        if (scope != null) {
            scope.updateScope { restartComposer: Any?, _: Any? ->
                expandedDetails(
                    name, isFavorite, description, isPlaying, onListenNowClicked, onFavoritesClicked,
                    restartComposer as Z.o_2, changed or 1
                )
            }
        }
    }
}
