/*
 * Collects stateless static helpers over Android, Compose, Glide, WorkManager and Koin types, plus
 * abstract hooks that subclasses implement over K7.o_2 owners and K7.n_2 nodes. Span setters
 * attach color, size and locale spans to a Spannable over [start, end). Three binary searches find
 * a paragraph by character offset, line or vertical position, and forEachParagraphInRange walks
 * onward from the offset search. Three header readers try each parser in turn and rewind the input
 * between tries. The rest migrate the WorkManager database, collect scrollable semantics nodes,
 * bind measurables by layout id, and build the window size class and emoji font settings.
 */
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

// ComposeUiHelpers' copies of library internals, moved out of ComposeUiHelpers.kt unchanged (build/excluded.txt says which).
abstract class ComposeUiHelpers {

    /**
     * None of the companion functions call these; subclasses supply the field operations on K7.o_2
     * owners and K7.n_2 nodes.
     */
    abstract fun setNext(node: K7.n_2?, next: K7.n_2?)

    abstract fun setThread(node: K7.n_2?, thread: Thread?)

    abstract fun compareAndSetListeners(owner: K7.o_2?, expected: K7.c_2?, update: K7.c_2?): Boolean

    abstract fun compareAndSetValue(owner: K7.o_2?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(owner: K7.o_2?, expected: K7.n_2?, update: K7.n_2?): Boolean

    abstract fun swapListeners(owner: K7.o_2?): K7.c_2?

    abstract fun swapWaiters(owner: K7.o_2?): K7.n_2?

    companion object {
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Nothing happens unless the database exists in the default database directory. The
            // target directory comes from p4.a_2.a.a(context).
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                o4.o_2.d().a(p4.m.a, "Migrating WorkDatabase to the no-backup directory")
                val sourcePath = context.getDatabasePath("androidx.work.workdb")
                val targetFile = File(p4.a_2.a.a(context), "androidx.work.workdb")
                val extraSuffixes = p4.m.b
                val requestedCapacity = xg.B_2.J(extraSuffixes.size)
                // The map capacity is xg.B_2.J of the suffix count, raised to at least 16.
                val capacity = if (requestedCapacity < 16) 16 else requestedCapacity
                val extraPaths = LinkedHashMap<File, File>(capacity)
                for (suffix in extraSuffixes) {
                    extraPaths.put(File(sourcePath.path + suffix), File(targetFile.path + suffix))
                }
                val mainPath = wg.l_2(sourcePath, targetFile)
                val paths: Map<*, *>
                // With suffixes, the main pair is inserted after the sidecar pairs, so in
                // LinkedHashMap insertion order the main file is renamed last. With none, the map
                // holds only the main pair.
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
                    // Missing sources are skipped. An existing destination only draws a warning
                    // before renameTo replaces it, and a false result from renameTo is logged, not
                    // thrown.
                    if (source.exists()) {
                        if (destination.exists()) {
                            o4.o_2.d().g(p4.m.a, "Over-writing contents of $destination")
                        }
                        val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                        else "Renaming $source to $destination failed"
                        o4.o_2.d().a(p4.m.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun resolveHeightPx(height: Long, fontSize: Float, density: h1.c_2): Float {
            // Two height types are handled, and any other gives NaN. For the type setTextSizeSpan
            // turns into an absolute size, density.W() at most 1.05 converts the height directly
            // with u0. Above that, the height is divided by fontSize converted through I, and the
            // ratio is scaled by fontSize. For the other type the raw value is the multiplier, so
            // 1.5 with fontSize 20 gives 30.
            val type = h1.o_2.b(height)
            val scale: Float
            if (h1.p_2.a(type, 4294967296L)) {
                if (!(density.W() > 1.05)) {
                    return density.u0(height)
                }
                val fontSizeUnit = density.I(fontSize)
                scale = h1.o_2.c(height) / h1.o_2.c(fontSizeUnit)
            } else {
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
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
            if (!isUnspecified) {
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
            // Only the two known types add a span. The first becomes an AbsoluteSizeSpan in
            // pixels, u0 rounded by Mg.a_2.G with dip false. The second becomes a RelativeSizeSpan
            // with the raw value as multiplier, and any other type leaves the text as it is.
            val type = h1.o_2.b(unit)
            if (h1.p_2.a(type, 0x100000000L)) {
                spannable.setSpan(AbsoluteSizeSpan(Mg.a_2.G(density.u0(unit)), false), start, end, 33)
            } else if (h1.p_2.a(type, 0x200000000L)) {
                spannable.setSpan(RelativeSizeSpan(h1.o_2.c(unit)), start, end, 33)
            }
        }

        @JvmStatic
        fun setLocaleSpan(spannable: Spannable, localeList: c1.b_2?, start: Int, end: Int) {
            // A null list adds no span; otherwise each entry's a is collected in list order into a
            // platform LocaleList.
            if (localeList != null) {
                @Suppress("UNCHECKED_CAST")
                val os = (localeList.a as List<c1.a_2>).map { it.a }.toTypedArray()
                spannable.setSpan(LocaleSpan(LocaleList(*os)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** Walks the semantics tree depth-first and reports every visible node that can scroll. */
        @JvmStatic
        fun collectScrollableNodes(node: S0.m, depth: Int, onCandidate: Mb.c_2) {
            // The stack is a b0.e_2 starting with room for 16. Children are pushed in bulk and
            // popped from the end, so the walk is depth-first and recurses only at matching nodes.
            val stack = b0.e_2(arrayOfNulls<S0.m>(16))
            var children = node.g(false, false, false)
            while (true) {
                stack.d(stack.c, children)
                while (true) {
                    val size = stack.c
                    if (size == 0) {
                        return
                    }
                    val child = stack.k(size - 1) as S0.m
                    // Nodes rejected by L0.P_2.i, or whose configuration holds S0.p_2.i, are
                    // dropped together with their subtree.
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
                    // Only bounds with positive width and height go on; a node with empty bounds
                    // is dropped with its children.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        // A node matches when it has the S0.i_2.e action and an S0.p_2.t range
                        // whose b function currently returns more than 0.
                        val scrollAction = config.a.g(S0.i_2.e) as Function2<*, *, *>?
                        val scrollRange = properties.g(S0.p_2.t) as S0.h_2?
                        if (scrollAction != null && scrollRange != null &&
                            ((scrollRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                        ) {
                            // A match is reported one level deeper than its enclosing match and
                            // then searched by a recursive call. Nested scrollables get increasing
                            // depths, while plain nodes between them leave the depth unchanged. A
                            // match's children never go onto this stack.
                            val childDepth = depth + 1
                            onCandidate.invoke(R0.j_2(child, childDepth, bounds, coordinator))
                            collectScrollableNodes(child, childDepth, onCandidate)
                            continue
                        }
                        // A visible node that does not match breaks to the outer loop, which
                        // appends its children before the next pop.
                        children = child.g(false, false, false)
                        break
                    }
                }
            }
        }

        @JvmStatic
        fun resolveContext(scope: Vh.b_2): Context {
            try {
                // Any exception from the Koin lookup is replaced by Ch.a_2 with the
                // androidContext() hint, and the original exception is not attached.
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
            // h() runs before c is set to true. A builder whose b is zero or less is swapped for
            // the shared yg.b_2.d, so callers may not get back the builder they passed.
            val listBuilder = builder as yg.b_2
            listBuilder.h()
            listBuilder.c = true
            return if (listBuilder.b <= 0) yg.b_2.d else listBuilder
        }

        /** Links every measurable to the widget registered under its layout id. */
        @JvmStatic
        fun assignMeasurablesToWidgets(state: n1.q_2, measurables: List<*>) {
            // An empty list does nothing. Each measurable is looked up by its layout id, or by a
            // new Pa.s_2() key when it has none. A found widget stores it in J, and in its K's i0
            // when K is set; a measurable with no widget is passed over.
            val lastIndex = measurables.size - 1
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val measurable = measurables.get(index) as I0.K_2
                    var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                    if (layoutId == null) {
                        val parentData = measurable.A()
                        if ((if (parentData is n1.j_2) parentData else null) != null) {
                            throw NullPointerException()
                        }
                        layoutId = Pa.s_2()
                    }
                    val widget = state.a(layoutId)
                    if (widget != null) {
                        widget.J = measurable
                        val wrapped = widget.K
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
            // The two W group starts are closed by the two p(false) calls in reverse order, the
            // inner one right after LocalConfiguration is read. Changing one side without the
            // other unbalances the composer's groups.
            composer.W(-45380040)
            composer.W(1102035472)
            val configuration = composer.j(androidx.compose.ui.platform.LocalConfiguration) as Configuration
            // Screen width and height in dp feed Rg.A_2.a, whose result Ae.a_2.f turns into the
            // window size class.
            val size = Rg.A_2.a(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
            composer.p(false)
            val windowSizeClass = Ae.a_2.f(size)
            composer.p(false)
            return windowSizeClass
        }

        @JvmStatic
        fun createEmojiFontConfig(context: Context): a2.q_2? {
            // A different signature reader is chosen from API 28 on.
            val signatureHelper: Ob.a_2 = if (Build.VERSION.SDK_INT >= 28) a2.c_2() else Ob.a_2()
            val packageManager = context.packageManager
            hh.l_2.w(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // The first resolving provider whose application flags have bit 1 set is chosen; with
            // none, the function returns null.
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
                    // All of the provider package's signatures form one certificate set. A package
                    // that cannot be found is logged with Log.wtf and also gives null.
                    val signatures = signatureHelper.c(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    val certificateSets = Collections.singletonList<List<ByteArray>>(certificates)
                    H4.b_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            return if (fontRequest != null) a2.q_2(a2.p_2(context, fontRequest)) else null
        }

        @JvmStatic
        fun findParagraphIndex(index: Int, paragraphs: List<*>): Int {
            // Paragraphs are sorted and cover [b, c) in character offsets. An offset past the last
            // paragraph's end is reported through b1.a_2.a before the search starts.
            val lastEnd = (paragraphs.last() as V0.q_2).c
            if (index > (paragraphs.last() as V0.q_2).c) {
                b1.a_2.a("Index $index should be less or equal than last line's end $lastEnd")
            }
            var high = paragraphs.size - 1
            var low = 0
            var found = 0
            while (true) {
                if (low > high) {
                    // When no paragraph holds the offset, found becomes -(low + 1), which the
                    // range check below reports.
                    found = -(low + 1)
                    break
                }
                // A paragraph that starts after index sends the search left, one ending at or
                // before it sends it right, and one holding it stops the search. With [0,5) and
                // [5,12), index 7 checks 0, moves low to 1, and stops at 1.
                found = (low + high) ushr 1
                val paragraph = paragraphs.get(found) as V0.q_2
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
            // The same search as findParagraphIndex over line ranges [d, e), without reporting. A
            // line in no paragraph returns -(insertion point + 1).
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs.get(middle) as V0.q_2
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
            // y at or below 0 gives 0, and y at or past the last paragraph's g gives the last
            // index. Only gaps between the [f, g) ranges can then give the negative -(low + 1).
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
            // The walk starts at the paragraph holding V0.K_2.e(range) and stops at the first one
            // starting at or after V0.K_2.d(range). Empty paragraphs, where b equals c, are
            // skipped without calling action.
            var index = findParagraphIndex(V0.K_2.e(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs.get(index) as V0.q_2
                if (paragraph.b >= V0.K_2.d(range)) {
                    break
                }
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
            // Streams without mark support are wrapped in X5.z_2 with the pool. The mark lets up
            // to 5 MiB be read before reset.
            if (!input.markSupported()) {
                input = X5.z_2(input, arrayPool)
            }
            input.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers.get(i) as O5.e_2
                // reset in finally rewinds to the mark after every parser, so each parser starts
                // from the same point, and a parser's exception still propagates after the rewind.
                // The first result other than -1 wins; -1 means none found or a null stream.
                val result = try {
                    parser.d(input, arrayPool)
                } finally {
                    input.reset()
                }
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
                // The same rewind pattern as readOrientation, returning the first type other than
                // UNKNOWN.
                val type = try {
                    parser.b(input)
                } finally {
                    input.reset()
                }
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
                    // Each parser starts at position 0. The reset goes through the Buffer type, so
                    // it binds to Buffer.position(int) rather than ByteBuffer's covariant
                    // override.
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
            // Returns an immutable one-element list, and a null element is allowed.
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun wrapCallbacks(block: Function2<*, *, *>, callback: Function1<*, *>): Od.c_2 {
            // block is wrapped in C.S0_2 and paired with callback in an Od.c_2 built with first
            // argument 11; i0.m.a is read and its value left unused.
            val wrapper = C.S0_2(block)
            i0.m.a
            return Od.c_2(11, wrapper, callback)
        }
    }
}
