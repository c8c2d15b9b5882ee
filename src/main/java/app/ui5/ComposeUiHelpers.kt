package app.ui5

import Z.*
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import colors.AppColors
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import theme.Dimensions
import theme.ThemeLocals as DimensionsLocal
import favorites.FavoritesTab
import favorites.FavoritesUiState
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import app.miniplayer.MiniPlayerState
import qr.QrCodeGenerator
import spacing.Spacing
import Mh.b
import Uh.b
import Vh.a
import Vh.c
import V.a
import V.f
import V.j
import V.n
import V.o
import V.e
import V.g
import V.k
import V.l
import V.c
import V.d
import G.a
import G.c
import l0.e
import V0.d
import V0.e
import Y.a

abstract class ComposeUiHelpers {

    /**
     * The abstract members update the listener, value and waiter slots of an owner. Each
     * compareAndSet variant reports through its Boolean whether the update was applied.
     */
    abstract fun setNext(node: K7.n_2?, next: K7.n_2?)

    abstract fun setThread(node: K7.n_2?, thread: Thread?)

    abstract fun compareAndSetListeners(owner: K7.o_2?, expected: K7.c_2?, update: K7.c_2?): Boolean

    abstract fun compareAndSetValue(owner: K7.o_2?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(owner: K7.o_2?, expected: K7.n_2?, update: K7.n_2?): Boolean

    abstract fun swapListeners(owner: K7.o_2?): K7.c_2?

    abstract fun swapWaiters(owner: K7.o_2?): K7.n_2?

    companion object {
        @JvmField
        var primaryVector: y0.f_2? = null

        @JvmField
        var secondaryVector: y0.f_2? = null

        @JvmField
        var tertiaryVector: y0.f_2? = null

        @JvmField
        var cachedImage: s0.e_2? = null

        @JvmField
        var cachedCanvas: s0.b_2? = null

        @JvmField
        var cachedDrawScope: u0.b_2? = null

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            // The migration runs only while the database still sits in the default database
            // directory. Once it has moved, later calls do nothing.
            if (databasePath.exists()) {
                o4.o_2.d().a(p4.m.a, "Migrating WorkDatabase to the no-backup directory")
                val sourcePath = context.getDatabasePath("androidx.work.workdb")
                val targetFile = File(p4.a_2.a.a(context), "androidx.work.workdb")
                val extraSuffixes = p4.m.b
                val requestedCapacity = xg.B_2.J(extraSuffixes.size)
                // The map capacity never goes below 16.
                val capacity = if (requestedCapacity < 16) 16 else requestedCapacity
                val extraPaths = LinkedHashMap<File, File>(capacity)
                for (suffix in extraSuffixes) {
                    extraPaths.put(File(sourcePath.path + suffix), File(targetFile.path + suffix))
                }
                val mainPath = wg.l_2(sourcePath, targetFile)
                val paths: Map<*, *>
                // A LinkedHashMap keeps insertion order. The main database file is inserted after
                // its suffixed companions, so the companions are renamed first.
                if (extraPaths.isEmpty()) {
                    paths = xg.B_2.K(mainPath)
                } else {
                    val allPaths = LinkedHashMap<File, File>(extraPaths)
                    paths = allPaths
                    allPaths.put(sourcePath, targetFile)
                }
                for (entry in paths.entries) {
                    val source = entry.key as File
                    val destination = entry.value as File
                    // Sources that do not exist are skipped without logging. An existing
                    // destination is replaced, with only a warning logged.
                    if (source.exists()) {
                        if (destination.exists()) {
                            o4.o_2.d().g(p4.m.a, "Over-writing contents of $destination")
                        }
                        // A failed rename is only logged. The loop carries on with the remaining
                        // files, and no exception is raised.
                        val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                        else "Renaming $source to $destination failed"
                        o4.o_2.d().a(p4.m.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun resolveHeightPx(height: Long, fontSize: Float, density: h1.c_2): Float {
            val type = h1.o_2.b(height)
            val scale: Float
            // Unit types are told apart by the bits h1.o_2.b extracts. For type 0x100000000, when
            // density.W() is at most 1.05, the height is converted directly with density.u0. Above
            // that, the height is taken as a ratio of the font size converted by density.I. For
            // example, c(height) = 24 and c(fontSizeUnit) = 16 give a scale of 1.5, so the result
            // is 1.5 × fontSize.
            if (h1.p_2.a(type, 4294967296L)) {
                if (!(density.W() > 1.05)) {
                    return density.u0(height)
                }
                val fontSizeUnit = density.I(fontSize)
                scale = h1.o_2.c(height) / h1.o_2.c(fontSizeUnit)
            } else {
                // For type 0x200000000, the raw value is a multiplier of fontSize: a value of 1.5
                // with fontSize 20 returns 30. Every other type returns NaN, so callers must check
                // for NaN before using the result.
                if (!h1.p_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = h1.o_2.c(height)
            }
            return scale * fontSize
        }

        @JvmStatic
        fun setForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // 16 is the packed value of an unspecified color
            val isUnspecified = color == 16L
            if (!isUnspecified) {
                // With an exclusive-exclusive span, text inserted at either edge does not take the
                // color.
                spannable.setSpan(
                    ForegroundColorSpan(s0.E_2.F(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        @JvmStatic
        fun setTextSizeSpan(spannable: Spannable, unit: Long, density: h1.c_2, start: Int, end: Int) {
            val type = h1.o_2.b(unit)
            if (h1.p_2.a(type, 0x100000000L)) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Passing false makes the absolute size a
                // pixel value, not dip. A unit of any other type adds no span.
                spannable.setSpan(AbsoluteSizeSpan(Mg.a_2.G(density.u0(unit)), false), start, end, 33)
            } else if (h1.p_2.a(type, 0x200000000L)) {
                spannable.setSpan(RelativeSizeSpan(h1.o_2.c(unit)), start, end, 33)
            }
        }

        @JvmStatic
        fun setLocaleSpan(spannable: Spannable, localeList: c1.b_2?, start: Int, end: Int) {
            // A null locale list adds no span.
            if (localeList != null) {
                @Suppress("UNCHECKED_CAST")
                val os = (localeList.a as List<c1.a_2>).map { it.a }.toTypedArray()
                spannable.setSpan(LocaleSpan(LocaleList(*os)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** Walks the semantics tree depth-first and reports every visible node that can scroll. */
        @JvmStatic
        fun collectScrollableNodes(node: S0.m, depth: Int, onCandidate: Mb.c_2) {
            // This uses an explicit stack with room for 16 entries to start. Nodes are popped from
            // the top, so siblings are visited last-pushed first.
            val stack = b0.e_2(arrayOfNulls<S0.m>(16))
            var children = node.g(false, false, false)
            while (true) {
                // The current child list is appended at the top of the stack.
                stack.d(stack.c, children)
                while (true) {
                    val size = stack.c
                    if (size == 0) {
                        return
                    }
                    val child = stack.k(size - 1) as S0.m
                    if (L0.P_2.i(child)) {
                        continue
                    }
                    val config = child.d
                    val properties = config.a
                    if (properties.c(S0.p_2.i)) {
                        continue
                    }
                    val coordinator = child.c()
                        ?: throw com.soltebex.sdk.perf.mraid.h_2.f("Expected semantics node to have a coordinator.")
                    val bounds = X7.a0_2.A(I0.f0_2.f(coordinator))
                    // Only nodes whose bounds have positive width and height are considered.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        val scrollAction = config.a.g(S0.i_2.e) as Function2<*, *, *>?
                        val scrollRange = properties.g(S0.p_2.t) as S0.h_2?
                        if (scrollAction != null && scrollRange != null &&
                            ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                        ) {
                            val childDepth = depth + 1
                            onCandidate.invoke(R0.j_2(child, childDepth, bounds, coordinator))
                            // A scrollable node is reported at depth + 1, and its subtree is
                            // walked by recursion with that depth. Its children are never pushed
                            // onto this stack.
                            collectScrollableNodes(child, childDepth, onCandidate)
                            continue
                        }
                        // A visible node that does not scroll hands its children to the outer
                        // loop, which pushes them next.
                        children = child.g(false, false, false)
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun LabelCard(
            title: String?,
            modifier: l0.p_2,
            elevation: Float,
            value: Float?,
            subtitle: String?,
            composer: Z.o_2,
            changed: Int,
            default: Int,
        ) {
            composer.Y(634118016)
            // A parameter whose bits in changed are zero is compared with its remembered value. A
            // difference adds 4 shifted into its slot, and an equal value adds 2.
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Elevation is marked as unchanged without a comparison. The defaults branch below
                // overwrites it with Spacing.cardElevation.
                dirty = dirty or 0x80
            }
            val valueDefault = default and 8
            var currentValue = value
            if (valueDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(value)) 2048 else 1024)
            }
            val subtitleDefault = default and 0x10
            var currentSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 16384 else 8192)
            }
            var currentElevation = elevation
            // Each parameter owns three bits of dirty, starting at bit 1; bit 0 is the force flag.
            // 0x2493 masks the lowest "different" bit of every parameter plus bit 0. Matching
            // 0x2492 means all five parameters read as unchanged, so if composer.x() allows it,
            // the body is skipped with composer.Q().
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                // If the force bit is set and composer.w() is false, the defaults group is skipped
                // and the values passed in are kept. Otherwise, default values are applied.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                } else {
                    currentElevation = Spacing.cardElevation.value
                    if (valueDefault != 0) {
                        currentValue = null
                    }
                    if (subtitleDefault != 0) {
                        currentSubtitle = null
                    }
                }
                composer.q()
                val background = androidx.compose.foundation.a_2.b(modifier, s0.p_2.f, s0.E_2.a)
                val shape = (composer.j(V.K1_2.a) as V.J1_2).d
                val cardElevation = V.w1_2.l(62, currentElevation)
                V.w1_2.c(
                    background, shape, V.w1_2.k((composer.j(V.P_2.a) as V.N_2).n, composer, 0), cardElevation, null,
                    h0.d_2.e(367057230, X9.e_2(title, currentValue, currentSubtitle, 5), composer), composer, 196608, 16,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda captures the resolved values, so a later recomposition of
                // this scope calls the function again with them.
                scope.updateScope(ga.a_2(title, modifier, currentElevation, currentValue, currentSubtitle, changed, default))
            }
        }

        @JvmStatic
        fun StatusMessage(
            modifier: l0.p_2?,
            message: String,
            isLoading: Boolean,
            composer: Z.o_2,
            changed: Int,
            default: Int,
        ) {
            composer.Y(-835683942)
            val modifierDefault = default and 1
            var currentModifier = modifier
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(message)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(isLoading)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                val companion = l0.m.a
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                val padded = androidx.compose.foundation.layout.a_2.n(
                    currentModifier, 0.0f, Spacing.messageTopPadding.value, 0.0f, 0.0f, 13,
                )
                val measurePolicy = G.r_2.d(l0.c_2.b, false)
                val keyHash = composer.P
                val locals = composer.l()
                val materialized = l0.a_2.d(composer, padded)
                val nodeFactory = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, measurePolicy)
                Z.c_2.i(K0.j_2.f, composer, locals)
                val setKeyHash = K0.j_2.i
                if (composer.O || composer.I() != keyHash) {
                    n1.n_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.i(K0.j_2.d, composer, materialized)
                if (isLoading) {
                    composer.W(1515107348)
                    a.a_2.i(0.0f, 0L, composer, 0, 3)
                    composer.p(false)
                } else {
                    if (isLoading) {
                        throw A.A_2.e(1515106460, composer, false)
                    }
                    composer.W(-276263424)
                    val widthModifier = androidx.compose.foundation.layout.c_2.m(companion, 350f)
                    val textStyle = (composer.j(V.T2_2.a) as V.S2_2).j
                    V.L2_2.b(
                        message, widthModifier, (composer.j(V.P_2.a) as V.N_2).f, 0L, null, null, null, 0L, null,
                        g1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 0,
                        65016,
                    )
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(Wb.e_2(currentModifier, message, isLoading, changed, default))
            }
        }

        @JvmStatic
        fun MiniPlayerContent(
            innerPadding: G.l0_2,
            state: MiniPlayerState,
            eventHandler: Function1<*, *>,
            modifier: l0.p_2,
            showControls: Boolean,
            coverAction: Function2<*, *, *>,
            composer: Z.o_2,
            changed: Int,
        ) {
            composer.Y(-894201193)
            var dirty = if ((changed and 6) == 0) (if (composer.f(innerPadding)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(eventHandler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(showControls)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(coverAction)) 131072 else 65536)
            }
            // This covers six parameters: mask 0x12493, and all parameters unchanged gives
            // 0x12492.
            if ((dirty and 0x12493) == 74898 && composer.x()) {
                composer.Q()
            } else {
                val outerPolicy = G.r_2.d(l0.c_2.b, false)
                val outerKeyHash = composer.P
                val outerLocals = composer.l()
                val outerContent = l0.a_2.d(composer, modifier)
                val nodeFactory = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = K0.j_2.g
                Z.c_2.i(setMeasurePolicy, composer, outerPolicy)
                val setLocals = K0.j_2.f
                Z.c_2.i(setLocals, composer, outerLocals)
                val setKeyHash = K0.j_2.i
                if (composer.O || composer.I() != outerKeyHash) {
                    n1.n_2.q(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.i(setModifier, composer, outerContent)
                val padded = androidx.compose.foundation.layout.a_2.n(
                    l0.m.a, 0.0f,
                    (composer.j(DimensionsLocal.LocalDimensions) as Dimensions).miniPlayerTopPadding.value,
                    0.0f, 0.0f, 13,
                )
                val fill = androidx.compose.foundation.layout.c_2.c
                val innerModifier = padded.e(fill)
                val innerPolicy = G.r_2.d(l0.c_2.a, false)
                val innerKeyHash = composer.P
                val innerLocals = composer.l()
                val innerContent = l0.a_2.d(composer, innerModifier)
                composer.a0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(setMeasurePolicy, composer, innerPolicy)
                Z.c_2.i(setLocals, composer, innerLocals)
                if (composer.O || composer.I() != innerKeyHash) {
                    n1.n_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                Z.c_2.i(setModifier, composer, innerContent)
                // The background is emitted first in the box, so the title block and cover paint
                // over it.
                o2.b_2.c(fill, state.background, null, composer, 6, 4)
                val title = state.title
                // The title block is shown only when the title is non-null and non-empty. Its
                // appearance and disappearance are animated.
                androidx.compose.animation.a_2.a(
                    !(title == null || title.length == 0), null, null, null, "MiniPlayerContentAnimation", null,
                    h0.d_2.e(1509092264, bc.h_2(innerPadding, state, eventHandler, showControls), composer), composer,
                    1597440, 46,
                )
                composer.p(true)
                val coverUrl = state.coverUrl
                // The cover is shown only for a non-empty coverUrl.
                androidx.compose.animation.b_2.c(
                    !(coverUrl == null || coverUrl.length == 0), null, null, null, "CoverImageAnimation",
                    h0.d_2.e(2021267833, C9.g_2(9, state, coverAction), composer), composer, 221184, 14,
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(ka.e_2(innerPadding, state, eventHandler, modifier, showControls, coverAction, changed))
            }
        }

        /** Shows the mini player with a left-to-right layout direction. */
        @JvmStatic
        fun LtrMiniPlayer(state: MiniPlayerState, eventHandler: Function1<*, *>, composer: Z.o_2, changed: Int) {
            composer.Y(533794202)
            var dirty = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(eventHandler)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.Q()
            } else {
                // The left-to-right direction is provided to everything inside the content lambda,
                // even when the surrounding layout runs right-to-left.
                Z.c_2.a(
                    L0.u0_2.n.a(h1.m.Ltr), h0.d_2.e(-1463897894, T9.c_2(state, eventHandler), composer), composer, 56,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(F9.a_2(state, eventHandler, changed, 9))
            }
        }

        @JvmStatic
        fun QrCode(
            modifier: l0.p_2,
            content: String?,
            shape: s0.I_2?,
            color: Long,
            padding: Float,
            composer: Z.o_2,
            changed: Int,
        ) {
            composer.Y(476918043)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(content)) 32 else 16)
            }
            // Shape, color and padding are always marked as unchanged, because the defaults branch
            // replaces them with theme and Spacing values.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            var currentShape: s0.I_2? = shape
            var currentColor = color
            var currentPadding = padding
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                val defaultsDirty: Int
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    // Clearing bits 7–15 drops the dirty state of shape, color and padding. Only
                    // the modifier and content bits take part in the calls below.
                    defaultsDirty = dirty and 0xff80.inv()
                } else {
                    val defaultShape = (composer.j(V.K1_2.a) as V.J1_2).d
                    currentColor = (composer.j(V.P_2.a) as V.N_2).f
                    currentPadding = Spacing.qrPadding.value
                    defaultsDirty = dirty and 0xff80.inv()
                    currentShape = defaultShape
                }
                composer.q()
                composer.W(1261544651)
                // Inspection mode (preview) draws a placeholder instead of generating a code
                if (composer.j(L0.G0_2.a) as Boolean) {
                    val previewModifier = androidx.compose.foundation.a_2.b(modifier, s0.p_2.c, s0.E_2.a)
                    val measurePolicy = G.r_2.d(l0.c_2.e, false)
                    val keyHash = composer.P
                    val locals = composer.l()
                    val materialized = l0.a_2.d(composer, previewModifier)
                    val nodeFactory = K0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    Z.c_2.i(K0.j_2.g, composer, measurePolicy)
                    Z.c_2.i(K0.j_2.f, composer, locals)
                    val setKeyHash = K0.j_2.i
                    if (composer.O || composer.I() != keyHash) {
                        n1.n_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.c_2.i(K0.j_2.d, composer, materialized)
                    V.L2_2.b(
                        "QR Placeholder", null, s0.p_2.b, 0L, null, null, null, 0L, null, g1.k_2(3), 0L, 0, false, 0,
                        0, null, null, composer, 390, 0, 130554,
                    )
                    composer.p(true)
                    composer.p(false)
                    // The preview path registers its own restart scope before returning early.
                    // This keeps the early return from leaving the scope unset.
                    val previewScope = composer.r()
                    if (previewScope != null) {
                        previewScope.updateScope(ra.a_2(modifier, content, currentShape, currentColor, currentPadding, changed, 0))
                    }
                    return
                }
                composer.p(false)
                bi.b_2.a.a(n1.n_2.j("QrCode composable provided with ", content))
                composer.X(860969189)
                // This throws IllegalStateException if Koin has not been started before the first
                // composition.
                val koinApplication = Mh.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.b as Uh.a_2).b
                composer.X(511388516)
                // Both keys are null, so after the first composition the generator is always read
                // back from the slot and not resolved again.
                val keysChanged = composer.f(null) or composer.f(null)
                var generatorValue = composer.I()
                val empty = Z.l_2.a
                if (keysChanged || generatorValue === empty) {
                    generatorValue = rootScope.a(null, null, QrCodeGenerator::class)
                    composer.h0(generatorValue)
                }
                composer.p(false)
                composer.p(false)
                val generator = generatorValue as QrCodeGenerator
                composer.W(1261559549)
                var bitmapValue = composer.I()
                if (bitmapValue === empty) {
                    // The bitmap state starts as null.
                    bitmapValue = androidx.compose.runtime.d_2.j(null)
                    composer.h0(bitmapValue)
                }
                val bitmapState = bitmapValue as Z.Z_2<Any?>
                composer.p(false)
                androidx.compose.animation.a_2.a(
                    content, modifier, null, null, "QrCodeAnimation", null,
                    h0.d_2.e(1533006641, ra.b_2(currentPadding, currentColor, currentShape, bitmapState), composer),
                    composer,
                    ((defaultsDirty shr 3) and 0xe) or 0x186000 or ((defaultsDirty shl 3) and 0x70), 44,
                )
                composer.W(1261605161)
                // This is true when the content bits in defaultsDirty say "different". The effect
                // block is then rebuilt with the new content.
                val contentChanged = (defaultsDirty and 0x70) == 32
                val generatorChanged = composer.h(generator) or contentChanged
                var effectValue = composer.I()
                if (generatorChanged || effectValue === empty) {
                    effectValue = ra.c_2(content, generator, bitmapState, null)
                    composer.h0(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.p(false)
                // The effect is keyed on content, so any new string cancels and restarts it.
                Z.I_2.d(effect, composer, content)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(ra.a_2(modifier, content, currentShape, currentColor, currentPadding, changed, 1))
            }
        }

        @JvmStatic
        fun resolveContext(scope: Vh.b_2): Context {
            try {
                // Any exception from the lookup is rethrown as Ch.a_2, with a message telling the
                // developer to call androidContext().
                return scope.a(null, null, Context::class) as Context
            } catch (e: Exception) {
                throw Ch.a_2(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    0,
                )
            }
        }

        @JvmStatic
        fun finishListBuilder(builder: List<*>): yg.b_2 {
            val listBuilder = builder as yg.b_2
            // After h() runs, flag c is set. When listBuilder.b is zero or less, the shared
            // yg.b_2.d instance is returned instead of the builder.
            listBuilder.h()
            listBuilder.c = true
            return if (listBuilder.b <= 0) yg.b_2.d else listBuilder
        }

        /** Links every measurable to the widget registered under its layout id. */
        @JvmStatic
        fun assignMeasurablesToWidgets(state: n1.q_2, measurables: List<*>) {
            val lastIndex = measurables.size - 1
            // An empty list returns without doing anything.
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val measurable = measurables.get(index) as I0.K_2
                    var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                    // A measurable without a layout id is given a fresh id from Pa.s_2(). This
                    // throws a NullPointerException if its parent data is an n1.j_2.
                    if (layoutId == null) {
                        val parentData = measurable.A()
                        if ((if (parentData is n1.j_2) parentData else null) != null) {
                            throw NullPointerException()
                        }
                        layoutId = Pa.s_2()
                    }
                    // A measurable with no registered widget is left unlinked without an error.
                    val widget = state.a(layoutId)
                    if (widget != null) {
                        widget.J = measurable
                        val wrapped = widget.K
                        // When the widget wraps another object in K, that object receives the same
                        // measurable.
                        if (wrapped != null) {
                            wrapped.i0 = measurable
                        }
                    }
                    val isConstraintChild = measurable.A() is n1.j_2
                    if (next > lastIndex) {
                        return
                    }
                    index = next
                }
            }
        }

        @JvmStatic
        fun computeWindowSizeClass(composer: Z.o_2): Y.b_2 {
            composer.W(-45380040)
            composer.W(1102035472)
            val configuration = composer.j(androidx.compose.ui.platform.LocalConfiguration) as Configuration
            // The window size class is derived from the configuration's screen width and height in
            // dp, so it follows configuration changes.
            val size = Rg.A_2.a(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
            composer.p(false)
            val windowSizeClass = Ae.a_2.f(size)
            composer.p(false)
            return windowSizeClass
        }

        @JvmStatic
        fun createEmojiFontConfig(context: Context): a2.q_2? {
            // API level 28 and above read signatures through a2.c_2. Older levels use the base
            // Ob.a_2 helper.
            val signatureHelper: Ob.a_2 = if (Build.VERSION.SDK_INT >= 28) a2.c_2() else Ob.a_2()
            val packageManager = context.packageManager
            hh.l_2.w(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // The first matching provider from a package with ApplicationInfo.FLAG_SYSTEM (value
            // 1) is used. Entries without providerInfo are skipped.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only system-installed providers are trusted
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: H4.b_2?
            if (providerInfo != null) {
                fontRequest = try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = signatureHelper.c(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All of the provider's signatures form one certificate set.
                    val certificateSets = Collections.singletonList<List<ByteArray>>(certificates)
                    H4.b_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            // This returns null when no provider was found or its signatures could not be read.
            return if (fontRequest != null) a2.q_2(a2.p_2(context, fontRequest)) else null
        }

        @JvmStatic
        fun findParagraphIndex(index: Int, paragraphs: List<*>): Int {
            // This requires a non-empty list, because last() throws on an empty one. Each
            // paragraph covers [b, c).
            val lastEnd = (paragraphs.last() as V0.q_2).c
            if (index > (paragraphs.last() as V0.q_2).c) {
                b1.a_2.a("Index $index should be less or equal than last line's end $lastEnd")
            }
            var high = paragraphs.size - 1
            var low = 0
            var found = 0
            while (true) {
                if (low > high) {
                    // When no paragraph contains the index, the result is -(insertion point + 1).
                    // For example, an index before the first start gives -1.
                    found = -(low + 1)
                    break
                }
                found = (low + high) ushr 1
                val paragraph = paragraphs.get(found) as V0.q_2
                // This is a binary search on [b, c). With paragraphs [0,5) and [5,12), index 5 and
                // index 7 both give 1, because starts are inclusive and ends exclusive.
                val comparison = if (paragraph.b > index) {
                    1
                } else if (paragraph.c <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = found + 1
                    continue
                }
                if (comparison <= 0) {
                    break
                }
                high = found - 1
            }
            // A negative or out-of-range result is reported through b1.a_2.a, along with the index
            // and a dump of the paragraph list.
            if (found < 0 || found >= paragraphs.size) {
                b1.a_2.a(
                    Z.a_2.o(found, "Found paragraph index ", " should be in range [0, ").append(paragraphs.size)
                        .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                        .append(j1.a_2.a(paragraphs, null, V0.h_2.c, 31)).append(']').toString(),
                )
            }
            return found
        }

        @JvmStatic
        fun findParagraphIndexByLine(lineIndex: Int, paragraphs: List<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs.get(middle) as V0.q_2
                // This searches the line range [d, e). A line inside no paragraph gives
                // -(insertion point + 1), and an empty list gives -1.
                val comparison = if (paragraph.d > lineIndex) {
                    1
                } else if (paragraph.e <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphIndexByHeight(paragraphs: ArrayList<*>, y: Float): Int {
            // Heights at or above the top clamp to the first paragraph, and heights at or past the
            // last bottom clamp to the last one. The list must not be empty.
            if (y <= 0.0f) {
                return 0
            }
            if (y >= (paragraphs.last() as V0.q_2).g) {
                return paragraphs.lastIndex
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs.get(middle) as V0.q_2
                // A paragraph covers vertical span [f, g). A gap between paragraphs yields a
                // negative insertion code.
                val comparison = if (paragraph.f > y) {
                    1
                } else if (paragraph.g <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: Function1<V0.q_2, *>) {
            var index = findParagraphIndex(V0.K_2.e(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs.get(index) as V0.q_2
                // The walk stops at the first paragraph starting at or after V0.K_2.d(range).
                if (paragraph.b >= V0.K_2.d(range)) {
                    break
                }
                // Empty paragraphs, where start equals end, are never passed to the action.
                if (paragraph.b != paragraph.c) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readOrientation(parsers: ArrayList<*>, stream: InputStream?, arrayPool: J.m): Int {
            var orientation = -1
            if (stream == null) {
                return -1
            }
            var input: InputStream = stream
            // mark/reset is needed so each parser can read from the start. A stream without mark
            // support is wrapped in X5.z_2, which uses the array pool.
            if (!input.markSupported()) {
                input = X5.z_2(input, arrayPool)
            }
            // Each parser may read at most 5242880 bytes (5 × 1024 × 1024) before reset() can
            // fail.
            input.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i) as O5.e_2
                val result = try {
                    parser.d(input, arrayPool)
                } finally {
                    // The stream is rewound in finally, so the next parser starts at the same
                    // position even when one throws.
                    input.reset()
                }
                // The first parser returning something other than -1 wins. A null stream, or no
                // match, gives -1.
                if (result != -1) {
                    orientation = result
                    break
                }
            }
            return orientation
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readImageType(parsers: ArrayList<*>, stream: InputStream?, arrayPool: J.m): ImageType {
            if (stream == null) {
                return ImageType.UNKNOWN
            }
            var input: InputStream = stream
            if (!input.markSupported()) {
                input = X5.z_2(input, arrayPool)
            }
            input.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i) as O5.e_2
                val type = try {
                    parser.b(input)
                } finally {
                    input.reset()
                }
                // The first parser reporting something other than UNKNOWN decides the type. Later
                // parsers are not asked.
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBufferImageType(parsers: ArrayList<*>, buffer: ByteBuffer?): ImageType {
            if (buffer == null) {
                return ImageType.UNKNOWN
            }
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i) as O5.e_2
                val type = try {
                    parser.a(buffer)
                } finally {
                    k6.a_2.a
                    (buffer as Buffer).position(0)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            // The returned list is immutable and may hold a single null.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun wrapCallbacks(block: Function2<*, *, *>, callback: Function1<*, *>): Od.c_2 {
            val wrapper = C.S0_2(block)
            i0.m.a
            return Od.c_2(11, wrapper, callback)
        }
    }
}
