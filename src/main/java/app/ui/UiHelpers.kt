/*
 * Gathers unrelated UI, media and networking helpers: end-icon tinting and accessibility flags for
 * TextInputLayout buttons, navigation graph builders, ViewModel creation with a key, building
 * media items for browsing, reading a PCR base from a transport-stream buffer, packing two values
 * into one Long, and several composables. Each composable follows the same steps. It folds
 * per-argument change bits into a dirty mask and skips its body when the mask and composer.x()
 * allow it. Otherwise it emits a layout node with children. Last, it registers a restart lambda
 * that calls itself again with bit 0 of changed set. PulsingText draws one AnimatedCharacter per
 * cell, PaddedColoredSurface forwards to ColoredSurface, and AdBanner resolves three objects from
 * a Koin scope and hands a remembered controller state to its loader effect. The only mutable
 * field is closeIcon, which is filled on the first read of Close.
 */
package app.ui

import G.B_2
import G.q0_2
import G.t0_2
import G.u0_2
import K0.j_2
import V.C1_2
import V.J1_2
import V.K1_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V.u1_2
import V.w1_2
import Z.*
import Z.o_2
import ads.player.ConsentStateLoader as AdLoader
import adbanner.AdStatusNotifier
import adevents.AdEventForwarder
import ads.config.VlybyAdConfig
import consent.CmpState as AdSetup
import ads.player.AdRecord as AdTargeting
import app.ads3.AdvertisingIdProvider as AdTracker
import ads.player.bridge.PlayerJsBridge as AdController
import ads.player.bridge.AdSource
import ads.player.bridge.AdStatus
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.c
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.r0_2
import androidx.lifecycle.w0_2
import app.catalog.CategoryItem2 as Category
import app.catalog.Category as Folder
import app.catalog.Podcast
import app.catalog.Radio
import artwork.Artwork
import buttons.IconButtons
import app.chapter.ChapterDownloadState
import colors.AppColors as Palette
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import contentstyle.BrowseStyle
import dimens.Sizes
import dividers.DividerSizes
import app.offline4.DownloadState
import dragdrop.DraggedItemLayer
import ui.snap.SnapState
import app.image.cache.ImageCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.io.IOException
import java.io.Serializable
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Arrays
import kotlin.reflect.KClass
import l0.p_2
import mediarow.MediaItemRowLambdas
import mediarow.PlaybackProgress
import app.miniplayer.MiniPlayerState
import navrail.MiniPlayerSlot
import navrail.NavRailSlot
import org.chromium.net.NetworkException
import pulse.CellSizeListener
import theme.ThemeLocals as DimensLocals
import theme.Dimensions
import theme.Fonts
import Mh.b
import Th.a
import x4.D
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
import l0.e
import y.a
import h1.a
import I3.a
import I3.g
import I3.b
import I3.i
import q2.L
import q2.a
import q2.j
import q2.l
import q2.z
import y0.a
import y0.e
import y0.g
import y0.k
import y0.m

/**
 * Holds closeIcon as its only mutable field; every other member works only from its arguments or
 * from the composer it is given.
 */
object UiHelpers {

    /**
     * Delegates to the String extension of the same name on permalink.
     */
    fun toMediaKind(permalink: String): app.catalog.ContentType2 = permalink.toMediaKind()

    /**
     * Builds a nested graph builder that shares this builder's g, runs block on it so children are
     * added, and only then registers what binding.a() returns.
     */
    fun I3.z_2.addDestination(route: String, title: String, block: (I3.z_2) -> Unit) {
        // Criamos o builder do grafo aninhado
        val binding = I3.z_2(this.g, route, title).apply(block)
        // e registramos o resultado
        this.addDestination(binding.a())
    }

    /**
     * Reads one PCR base for the packet whose PID field equals pcrPid. Every rejection returns
     * -9223372036854775807L, which is Long.MIN_VALUE + 1: fewer than 5 available from a(), the
     * error bit set, a PID mismatch, or no PCR present.
     */
    fun q2.s_2.readPcrTimestamp(position: Int, pcrPid: Int): Long {
        // Every read and check below depends on L(position) having been applied first.
        this.L(position)

        if (this.a() < 5) return -9223372036854775807L // C.TIME_UNSET

        val header = this.l()
        if ((0x800000 and header) != 0) return -9223372036854775807L // transport_error_indicator
        // PID is the 13 bits under 0x1fff00, shifted down by 8. For example, header 0x47010010
        // masks to 0x010000, and shifting gives 0x100 = 256.
        if (((0x1fff00 and header) shr 8) != pcrPid) return -9223372036854775807L

        // All four tests must hold: header bit 0x20 set, the first z() value at least 7, a() at
        // least 7, and the second z() value having bit 0x10. A failed test falls through to the
        // sentinel.
        if ((header and 0x20) != 0 && this.z() >= 7 && this.a() >= 7 && (this.z() and 0x10) == 16) {
            // j(0, pcrBytes, 6) copies six values, but only the first five feed base.
            val pcrBytes = ByteArray(6)
            this.j(0, pcrBytes, 6)

            // Lógica bit-a-bit para extrair o timestamp de 33 bits do PCR
            val base = ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                    ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                    ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)

            // base has 33 bits: 8+8+8+8 from bytes 0 to 3 plus the top bit of byte 4. For example,
            // bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 2 + 1 = 3. It is returned
            // without any unit conversion.
            return base
        }
        return -9223372036854775807L
    }

    /**
     * Recolours icon for the merged drawable state of this layout and the icon. It does nothing
     * when the icon has no drawable, or when colors is null or not stateful.
     */
    fun TextInputLayout.tintEndIconForState(icon: CheckableImageButton, colors: ColorStateList?) {
        val currentDrawable = icon.drawable
        if (icon.drawable != null && colors != null && colors.isStateful) {
            val inputLayoutState = this.getDrawableState()
            val iconState = icon.getDrawableState()
            // finalState is the layout's state array followed by the icon's. copyOf widens the
            // layout array with zeros, then arraycopy fills the tail, so [focused] and [pressed]
            // give [focused, pressed].
            val finalState =
                Arrays.copyOf(inputLayoutState, inputLayoutState.size + iconState.size).apply {
                    System.arraycopy(
                        iconState,
                        0,
                        this,
                        inputLayoutState.size,
                        iconState.size
                    )
                }
            // defaultColor is used when no entry of the list matches finalState.
            val iconColor = colors.getColorForState(finalState, colors.defaultColor)
            // mutate() makes the tint land on this drawable instance only, not on every drawable
            // sharing its constant state.
            val tintedDrawable = currentDrawable.mutate()
            E1.a_2.h(
                tintedDrawable,
                ColorStateList.valueOf(iconColor)
            )
            icon.setImageDrawable(tintedDrawable)
        }
    }

    /**
     * Resolves a ViewModel from viewModelStore through a factory built from the class, scope,
     * qualifier and parameters. The storage key is chosen in order: qualifier.a when a qualifier
     * exists, else key, else a default key from the class name.
     */
    fun createViewModel(
        vmKotlinClass: KClass<*>,
        viewModelStore: w0_2,
        key: String?,
        extras: i2.c_2,
        qualifier: Th.a_2?,
        scope: Vh.b_2,
        parameters: (() -> Any?)?
    ): r0_2 {
        val javaClass = vmKotlinClass.java

        // The factory captures scope, qualifier and parameters; parameters may be null.
        val factory = Jh.a_2(vmKotlinClass, scope, qualifier, parameters)

        val vmProvider = x4.m(viewModelStore, factory, extras)

        return when {
            // A qualifier wins over key: when both are passed, key is ignored.
            qualifier != null -> vmProvider.D(javaClass.kotlin, qualifier.a)
            key != null -> vmProvider.D(javaClass.kotlin, key)
            else -> {
                val kotlinClass = javaClass.kotlin
                // Local and anonymous classes have no qualifiedName, so the call throws instead of
                // creating anything.
                val qualifiedName = kotlinClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Example: class com.example.PlayerVm gives the key
                // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.PlayerVm. Repeated
                // calls for one class without key or qualifier therefore always use the same key.
                vmProvider.D(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
            }
        }
    }


    /**
     * Derives the button's flags from its listeners. A click listener makes it clickable and
     * pressable, a non-null long-click listener makes it long-clickable, and either one makes it
     * focusable.
     */
    fun CheckableImageButton.updateClickableState(onLongClickListener: View.OnLongClickListener?) {
        val focusable = this.hasOnClickListeners()
        val longClickable = onLongClickListener != null
        this.setFocusable(focusable || longClickable)
        this.setClickable(focusable)
        this.setPressable(focusable)
        this.setLongClickable(longClickable)
        // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and _YES, so the icon is hidden from
        // accessibility only when it has neither listener.
        this.setImportantForAccessibility(if (!focusable && !longClickable) 2 else 1)
    }

    fun tintDrawable(
        drawable: Drawable,
        tint: Int
    ) {
        // No mutate() is done here, so the tint applies to whatever drawable instance is passed
        // in.
        E1.a_2.g(drawable, tint)
    }

    /**
     * Builds a media item for p and suspends while imageCache resolves the logo. getOrNull() turns
     * a failed lookup into a null artwork URI rather than an exception.
     */
    suspend fun resolveMediaRequest(
        p: Category,
        imageCache: ImageCache,
        artUri: String?,
        serviceName: String?,
        podcastUrl: BrowseStyle?
    ): Any {
        val mediaItemBuilder = n2.s_2()
        // 1. IDENTIFICADOR DE INSTÂNCIA (mediaId)
        val instanceId = if (p is Radio && artUri != null) {
            "$artUri|${p.permalink}" // Rádio: anexamos o permalink ao identificador recebido
        } else {
            p.id()
        }
        // For a Radio with an artUri, the mediaId joins both with "|". For example, "a" and
        // permalink "b" give "a|b". Otherwise id() is used.
        mediaItemBuilder.setMediaId(instanceId)
        val metadataBuilder = n2.H_2()
        // serviceName becomes the title exactly as given, null included.
        metadataBuilder.setTitle(serviceName)

        // 2. VISUAL: imagem do item
        val bestLogoUrl = p.logo

        // 3. BUSCA NO CACHE DE IMAGENS
        val cachedUri = if (bestLogoUrl == null) {
            // With no logo, no cache lookup happens and the artwork stays null.
            null
        } else {
            // The true argument passes to loadImageUri unchanged; only a successful result gives a
            // URI.
            imageCache.loadImageUri(bestLogoUrl, true).getOrNull()
        }
        metadataBuilder.setArtworkUri(cachedUri)

        // 4. PAYLOAD: Monta os metadados de estilo de conteúdo
        metadataBuilder.setExtras(when (podcastUrl) {
            // With no style the extras are null. LIST maps to 1 and GRID to 2 under the
            // CONTENT_STYLE_PLAYABLE_HINT key, which media browser clients read as the layout for
            // playable children.
            null -> null
            BrowseStyle.LIST -> Mg.a_2.n("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 1)
            BrowseStyle.GRID -> Mg.a_2.n("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2)
        })
        // Podcast and Folder items are browsable and Radio items are playable. Any other Category
        // is neither, and no subtype is both.
        metadataBuilder.setIsBrowsable(p is Podcast || p is Folder)
        metadataBuilder.setIsPlayable(p is Radio)
        mediaItemBuilder.setMediaMetadata(metadataBuilder.build())

        // The return type is Any, so callers must cast to the built item type.
        return mediaItemBuilder.build()
    }

    /**
     * Returns null exactly when drawable is an E1.g_2, and the argument itself otherwise; nothing
     * is copied.
     */
    fun unwrap(drawable: Drawable): Drawable? {
        if (drawable is E1.g_2) {
            return null
        }
        return drawable
    }

    /**
     * Draws one character cell: a column aligned by centerHorizontally, with a background from the
     * scheme's f colour combined with yOffset, and the character in Fonts.display. PulsingText
     * passes its alpha value as yOffset and its stored size as centerX, which here drives the font
     * size.
     */
    fun AnimatedCharacter(
        modifier: p_2?,
        currentChar: Char,
        centerX: Int,
        yOffset: Float,
        composer: o_2,
        changed: Int
    ) {
        val rowScope = u0_2.a
        composer.Y(-1573217241)
        // Each argument owns a 3-bit slot in dirty. The first slot gets 4 when
        // composer.f(rowScope) is true and 2 otherwise, and 0x30 is ORed into the next slot
        // without any check.
        var dirty = (if ((changed and 6) == 0) (if (composer.f(rowScope)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x180) == 0) {
            val previous = composer.A()
            val charBits: Int
            // The character slot comes from comparing against composer.A(). An equal Char gives
            // 128 (2 shl 6); otherwise the new char goes to i0 and the slot gets 256 (4 shl 6).
            if (previous is Char && currentChar == previous) {
                charBits = 128
            } else {
                composer.i0(currentChar)
                charBits = 256
            }
            dirty = dirty or charBits
        }
        if ((changed and 0xc00) == 0) {
            // centerX adds 2048 (4 shl 9) or 1024 (2 shl 9); yOffset then adds 16384 or 8192 at
            // shift 12.
            dirty = dirty or (if (composer.d(centerX)) 2048 else 1024)
        }
        val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.c(yOffset)) 16384 else 8192) else dirty
        val currentModifier: p_2?
        if ((dirtyAll and 0x2493) == 9362 && composer.x()) {
            // Reached only when composer.x() is true and the tested bits equal 9362 = 2 + 16 + 128
            // + 1024 + 8192, that is, every slot holds 2 and bit 0 is clear. The body is skipped
            // and the passed modifier is kept for the restart.
            composer.Q()
            currentModifier = modifier
        } else {
            // The drawn column starts from l0.m.a, not from modifier, and the restart lambda
            // receives that same value.
            currentModifier = l0.m.a
            val cellModifier = androidx.compose.foundation.layout.a_2.d(t0_2.a(currentModifier, 1.0f), 1.0f)
            val shape = O.e_2.a(10)
            val colorScheme = P_2.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                cellModifier, s0.p_2.b((composer.j(colorScheme) as N_2).f, yOffset), shape
            )
            val centerHorizontally = l0.c_2.x
            val columnPolicy = G.y_2.a(G.k_2.e, centerHorizontally, composer, 54)
            val columnHash = composer.P
            val columnLocals = composer.l()
            val columnModifier = l0.a_2.d(composer, backgroundModifier)
            val nodeConstructor = j_2.b
            // The node is created with nodeConstructor when composer.O is true and reused through
            // k0() otherwise. Policy, locals and modifier are then set in that order, and n1.n_2.q
            // runs only when composer.O is true or the stored hash differs from columnHash.
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, columnPolicy)
            Z.c_2.i(j_2.f, composer, columnLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, columnModifier)
            val charText = currentChar.toString()
            val fontFamily = Fonts.display
            // The font size is derived from centerX, so cells change size when PulsingText's size
            // state changes.
            val fontSize = Zh.g_2.C(4294967296L, android.support.v4.media.session.b_2.G(centerX, composer))
            L2_2.b(
                charText, null, (composer.j(colorScheme) as N_2).f, fontSize, null, Z0.z_2.q, fontFamily, 0L, null,
                g1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130450
            )
            composer.p(true)
        }
        // A non-null restart scope re-runs this function with the same arguments and bit 0 of
        // changed set.
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                AnimatedCharacter(currentModifier, currentChar, centerX, yOffset, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Wraps one list item. The dragged item and the item matching previousItemIndex get z-index 1
     * and a DraggedItemLayer block; every other item gets placement and fade specs built with 400.
     * content receives the box scope and whether this item is the dragged one.
     */
    fun J.j_2.DraggableItem(
        dragDropState: SnapState,
        item: Int,
        modifier: p_2?,
        content: h0.c_2,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1819854145)
        // Slots: receiver 4/2, dragDropState 32/16, item 256/128, modifier fixed at 0xc00, content
        // 16384/8192.
        var dirty = if ((changed and 6) == 0) (if (composer.f(this)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(dragDropState)) 32 else 16)
        }
        var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.d(item)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or (if (composer.h(content)) 16384 else 8192)
        }
        val currentModifier: p_2?
        if ((dirtyAll and 0x2493) == 9362 && composer.x()) {
            composer.Q()
            currentModifier = modifier
        } else {
            val companion = l0.m.a
            // A null index means no item counts as dragging.
            val draggingIndex = (dragDropState.draggingItemIndex as Z.I0_2).getValue() as Int?
            val isDragging = draggingIndex != null && item == draggingIndex
            val empty = Z.l_2.a
            val itemModifier: p_2
            // Dragging takes precedence, so an item matching both indexes gets layer mode 0.
            if (isDragging) {
                composer.W(1024565329)
                val element = ZIndexElement(1.0f)
                composer.W(-1490967995)
                val stateChanged = composer.h(dragDropState)
                var layer = composer.I()
                // The layer block is rebuilt when composer.h(dragDropState) is true or nothing is
                // stored yet; otherwise the stored block is reused.
                if (stateChanged || layer == empty) {
                    layer = DraggedItemLayer(dragDropState, 0)
                    composer.h0(layer)
                }
                val layerBlock = layer as (Any?) -> Unit
                composer.p(false)
                itemModifier = androidx.compose.ui.graphics.a_2.a(element, layerBlock)
                composer.p(false)
            } else {
                val previousIndex = (dragDropState.previousItemIndex as Z.I0_2).getValue() as Int?
                if (previousIndex == null || item != previousIndex) {
                    composer.W(1025080394)
                    composer.p(false)
                    // Only items that are neither dragged nor previous animate, and fade in and
                    // fade out use the same 400 and 5.
                    val fadeInSpec = z.e_2.q(400.0f, 5, null)
                    val one = 1L
                    // (1 shl 32) or 1 = 4294967297 puts 1 in both 32-bit halves before it goes to
                    // h1.j_2.
                    val placementSpec = z.e_2.q(400.0f, 1, h1.j_2((one shl 32) or (one and 0xffffffffL)))
                    val fadeOutSpec = z.e_2.q(400.0f, 5, null)
                    itemModifier = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
                } else {
                    composer.W(1024847429)
                    val element = ZIndexElement(1.0f)
                    composer.W(-1490958895)
                    val stateChanged = composer.h(dragDropState)
                    var layer = composer.I()
                    if (stateChanged || layer == empty) {
                        // Mode 1 marks the item matching previousItemIndex, as opposed to mode 0
                        // for the dragged one.
                        layer = DraggedItemLayer(dragDropState, 1)
                        composer.h0(layer)
                    }
                    val layerBlock = layer as (Any?) -> Unit
                    composer.p(false)
                    itemModifier = androidx.compose.ui.graphics.a_2.a(element, layerBlock)
                    composer.p(false)
                }
            }
            val boxPolicy = G.r_2.d(l0.c_2.a, true)
            val boxHash = composer.P
            val boxLocals = composer.l()
            val boxModifier = l0.a_2.d(composer, itemModifier)
            val nodeConstructor = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, boxPolicy)
            Z.c_2.i(j_2.f, composer, boxLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != boxHash) {
                n1.n_2.q(boxHash, composer, boxHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, boxModifier)
            // The lambda's change bits are dirtyAll shifted right by 6 and masked to 0x380, plus 6
            // for the first argument. For example, a content slot of 16384 becomes 256.
            content.invoke(
                androidx.compose.foundation.layout.b_2.a, isDragging, composer, ((dirtyAll shr 6) and 0x380) or 6
            )
            composer.p(true)
            // As in AnimatedCharacter, after a full run the restart receives l0.m.a instead of the
            // original modifier.
            currentModifier = companion
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                DraggableItem(dragDropState, item, currentModifier, content, nextComposer, changed or 1)
            }
        }
    }
    /**
     * Puts x in the high 32 bits and zero in the low half. For example, x = 3 gives 12884901888,
     * and x = -1 gives 0xFFFFFFFF00000000 because the sign-extended value is shifted.
     */
    fun packIntOffset(x: Int): Long {
        return (x.toLong() shl 32) or (0L and 0xFFFFFFFFL)
    }

    /**
     * Lays out baseTextStyle cells in a row spaced by Sizes.charSpacing and fills them from text,
     * padding with spaces. Empty text makes every cell pulse in an infinite transition between 0.1
     * and 0.3; non-empty text uses a fixed 0.1 held in remembered state. A remembered state
     * created with 50 is handed to CellSizeListener and read by every cell as its size input.
     */
    fun PulsingText(
        modifier: p_2,
        text: String,
        baseTextStyle: Int,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1558714403)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(text)) 32 else 16)
        }
        // The skip test needs the three slots to total 146 = 2 + 16 + 128, meaning all unchanged,
        // and composer.x() to be true.
        if (((if ((changed and 0x180) == 0) dirty or (if (composer.d(baseTextStyle)) 256 else 128) else dirty) and 0x93) == 146 &&
            composer.x()
        ) {
            composer.Q()
        } else {
            composer.S()
            // With bit 0 of changed set and composer.w() false, composer.Q() runs before the body
            // continues.
            if ((changed and 1) != 0 && !composer.w()) {
                composer.Q()
            }
            composer.q()
            composer.W(2142084119)
            var remembered = composer.I()
            val empty = Z.l_2.a
            if (remembered == empty) {
                // Created once with 50 and kept across recompositions; it is passed to
                // CellSizeListener below.
                remembered = androidx.compose.runtime.d_2.g(50)
                composer.h0(remembered)
            }
            val fontSizeState = remembered as Z.E0_2
            composer.p(false)
            val alphaState: Z.T0_2
            // The branch is chosen by text.length == 0, and each branch sits in its own group,
            // keyed 1980227242 or 1980802695.
            if (text.length == 0) {
                composer.W(1980227242)
                // The transition labelled InfinitePulseTransition animates between 0.1f and 0.3f
                // with a spec built from 1000 and 0, repeated in Reverse mode.
                alphaState = z.e_2.f(
                    z.e_2.p("InfinitePulseTransition", composer, 0),
                    0.1f,
                    0.3f,
                    z.e_2.n(z.e_2.r(1000, 0, z.A_2.d, 2), app.anim.T_2.Reverse, 0L, 4),
                    "PulseColorAnimation",
                    composer,
                    29112,
                    0
                )
                composer.p(false)
            } else {
                composer.W(1980802695)
                composer.W(2142106843)
                var fixedAlpha = composer.I()
                if (fixedAlpha == empty) {
                    fixedAlpha = androidx.compose.runtime.d_2.f(0.1f)
                    composer.h0(fixedAlpha)
                }
                alphaState = fixedAlpha as Z.C0_2
                composer.p(false)
                composer.p(false)
            }
            composer.W(2142110204)
            var sizeListener = composer.I()
            if (sizeListener == empty) {
                // Created once with fontSizeState and 0, and attached to the row modifier through
                // androidx.compose.ui.layout.a_2.d.
                sizeListener = CellSizeListener(fontSizeState, 0)
                composer.h0(sizeListener)
            }
            val onSizeChanged = sizeListener as (Any?) -> Unit
            composer.p(false)
            val rowModifier = androidx.compose.ui.layout.a_2.d(modifier, onSizeChanged)
            val rowPolicy = q0_2.a(G.k_2.h(Sizes.charSpacing), l0.c_2.t, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.l()
            val rowNodeModifier = l0.a_2.d(composer, rowModifier)
            val nodeConstructor = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, rowPolicy)
            Z.c_2.i(j_2.f, composer, rowLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, rowNodeModifier)
            composer.W(-249982407)
            for (index in 0 until baseTextStyle) {
                // Posições além do texto mostram espaço
                val charAt = if (index >= 0 && index < text.length) text[index] else ' '
                // Example: text "AB" with baseTextStyle 4 gives A, B, space, space. "HELLO" with 3
                // shows only HEL, and 0 draws nothing. Each cell is called with 6 as its change
                // bits.
                AnimatedCharacter(
                    null, charAt, fontSizeState.h(), (alphaState.getValue() as Number).toFloat(), composer, 6
                )
            }
            composer.p(false)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                PulsingText(modifier, text, baseTextStyle, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Passes modifier and a colour to u1_2.b. Bit 2 of defaults means content was not supplied,
     * and the colour is read from the scheme's f instead.
     */
    fun ColoredSurface(
        modifier: p_2,
        content: Long,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        var color = content
        composer.Y(-1333997345)
        var dirty = if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed
        if ((changed and 0x30) == 0) {
            // With defaults bit 2 set, the colour slot is 16 without comparing content.
            val colorBits = if ((defaults and 2) == 0 && composer.e(color)) 32 else 16
            dirty = dirty or colorBits
        }
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.Q()
        } else {
            composer.S()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.Q()
                if ((defaults and 2) != 0) {
                    // Clearing 0x70 empties the colour slot after a default is taken, so only the
                    // modifier bits survive the later 0x7e mask.
                    dirty = dirty and 0x70.inv()
                }
            } else if ((defaults and 2) != 0) {
                color = (composer.j(P_2.a) as N_2).f
                dirty = dirty and 0x70.inv()
            }
            composer.q()
            // Only bits 0x7e, the first two slots, are passed on to u1_2.b.
            u1_2.b(modifier, color, 0.0f, 0L, 0, composer, dirty and 0x7e, 28)
        }
        val scope = composer.r()
        if (scope != null) {
            // The restart uses the resolved color, not content; while defaults still has bit 2
            // set, each run reads the scheme again.
            scope.updateScope { nextComposer, _ ->
                ColoredSurface(modifier, color, nextComposer, changed or 1, defaults)
            }
        }
    }

    /**
     * Applies padding to l0.m.a and draws ColoredSurface with height as its colour. Defaults bit 1
     * uses DividerSizes.defaultSize for the padding, and bit 2 uses the scheme colour. For
     * example, defaults = 3 takes both defaults, and defaults = 0 uses both arguments.
     */
    fun PaddedColoredSurface(
        padding: Float,
        height: Long,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        var currentPadding = padding
        var color = height
        composer.Y(1300641684)
        val paddingDefault = defaults and 1
        // A defaulted padding sets its slot to 6 without comparing anything.
        var dirty = if (paddingDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composer.c(currentPadding)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && composer.e(color)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.Q()
        } else {
            composer.S()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.Q()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                if (paddingDefault != 0) {
                    currentPadding = DividerSizes.defaultSize
                }
                if ((defaults and 2) != 0) {
                    color = (composer.j(P_2.a) as N_2).f
                    dirty = dirty and 0x70.inv()
                }
            }
            composer.q()
            // Only the colour slot (dirty and 0x70) is forwarded, with defaults 0, so
            // ColoredSurface uses the colour resolved here.
            ColoredSurface(
                androidx.compose.foundation.layout.c_2.j(l0.m.a, currentPadding), color, composer, dirty and 0x70, 0
            )
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                PaddedColoredSurface(currentPadding, color, nextComposer, changed or 1, defaults)
            }
        }
    }

    /**
     * Builds a clickable row: the icon from titleTextStyle sized by Dimensions.iconSize, then the
     * title in the T2_2 style's e. Spacing and padding come from Dimensions. title is passed to
     * both m0_2.a and the text call.
     */
    fun ClickableTitleItem(
        titleTextStyle: y0.f_2?,
        title: String,
        modifier: p_2?,
        onClick: () -> Unit,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(1868127805)
        val dirty = if ((changed and 6) == 0) (if (composer.f(titleTextStyle)) 4 else 2) or changed else changed
        // The modifier slot is fixed at 0x180 without comparison; onClick adds 2048 or 1024.
        val dirtyWithTitle = (if ((changed and 0x30) == 0) dirty or (if (composer.f(title)) 32 else 16) else dirty) or 0x180
        val dirtyAll = if ((changed and 0xc00) == 0) {
            dirtyWithTitle or (if (composer.h(onClick)) 2048 else 1024)
        } else {
            dirtyWithTitle
        }
        val currentModifier: p_2?
        if ((dirtyAll and 0x493) == 1170 && composer.x()) {
            // Skips when composer.x() is true and the tested bits equal 1170 = 2 + 16 + 128 +
            // 1024.
            composer.Q()
            currentModifier = modifier
        } else {
            val companion = l0.m.a
            // onClick goes into a_2.f with false, null and 7, starting from l0.m.a rather than
            // modifier.
            val clickableModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.a_2.f(companion, false, null, onClick, 7), 1.0f
            )
            val dimensLocal = DimensLocals.localDimens
            // Horizontal padding comes from horizontalPadding and vertical padding from spacing of
            // the current Dimensions local; each value is read through composer.j again.
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                clickableModifier,
                (composer.j(dimensLocal) as Dimensions).horizontalPadding.value,
                (composer.j(dimensLocal) as Dimensions).spacing.value
            )
            val rowPolicy = q0_2.a(
                G.k_2.g((composer.j(dimensLocal) as Dimensions).spacing.value), l0.c_2.u, composer, 48
            )
            val rowHash = composer.P
            val rowLocals = composer.l()
            val rowModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, rowPolicy)
            Z.c_2.i(j_2.f, composer, rowLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != rowHash) {
                n1.n_2.q(rowHash, composer, rowHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, rowModifier)
            m0_2.a(
                dirtyAll and 0x7e,
                0,
                (composer.j(P_2.a) as N_2).f,
                composer,
                title,
                androidx.compose.foundation.layout.c_2.j(companion, (composer.j(dimensLocal) as Dimensions).iconSize.value),
                titleTextStyle
            )
            // The text call's change bits are title's slot shifted down by 3 and masked to 0xe.
            L2_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.j(T2_2.a) as S2_2).e, composer, (dirtyAll shr 3) and 0xe, 0, 65534
            )
            composer.p(true)
            currentModifier = companion
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                ClickableTitleItem(titleTextStyle, title, currentModifier, onClick, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Draws an optional section title, then a column on Palette.sectionBackground with vertical
     * padding of spacing and children spaced by half of spacing; subtitle fills the column.
     */
    fun SectionHeader(
        modifier: p_2,
        title: String?,
        subtitle: h0.c_2,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1921944582)
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(subtitle)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.Q()
        } else {
            composer.W(-837384882)
            // A null title skips the sectionTitle call entirely.
            if (title != null) {
                app.norrelor.ui.AppUtils.sectionTitle(title, l0.m.a, composer, 0)
            }
            composer.p(false)
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                modifier, Palette.sectionBackground, (composer.j(K1_2.a) as J1_2).c
            )
            val dimensLocal = DimensLocals.localDimens
            val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                backgroundModifier, 0.0f, (composer.j(dimensLocal) as Dimensions).spacing.value, 1
            )
            // Example: spacing 16 gives 8 between children; odd values keep the fraction, so 15
            // gives 7.5.
            val halfSpacing = (composer.j(dimensLocal) as Dimensions).spacing.value / 2
            val columnPolicy = G.y_2.a(G.h_2(halfSpacing, false, null), l0.c_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.l()
            val columnModifier = l0.a_2.d(composer, paddedModifier)
            val nodeConstructor = j_2.b
            composer.a0()
            if (composer.O) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            Z.c_2.i(j_2.g, composer, columnPolicy)
            Z.c_2.i(j_2.f, composer, columnLocals)
            val setKeyHash = j_2.i
            if (composer.O || composer.I() != columnHash) {
                n1.n_2.q(columnHash, composer, columnHash, setKeyHash)
            }
            Z.c_2.i(j_2.d, composer, columnModifier)
            // subtitle runs in the column with title's slot moved into 0x70, plus 6 for the scope
            // argument.
            subtitle.invoke(B_2.a, composer, ((dirty shr 3) and 0x70) or 6)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                SectionHeader(modifier, title, subtitle, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Packs the raw IEEE bits of val1 into the high half and val2 into the low half. The mask is
     * needed because toLong sign-extends: for -0.0f the bits 0x80000000 become 0xFFFFFFFF80000000,
     * which would overwrite val1. With 1.0f and -0.0f the result is 0x3F80000080000000.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()

        return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
    }

    /**
     * From API 28 up, resolves AdSetup, AdTargeting and AdTracker from the Koin scope and keeps an
     * AdController state that starts null. It then runs an AdLoader effect that is given that
     * state. Once the state holds a controller, it is passed to b_2.q in a box with an
     * AdEventForwarder, and an AdStatusNotifier effect runs keyed on the current status.
     */
    fun AdBanner(
        modifier: p_2,
        placementId: VlybyAdConfig,
        isWebView: AdSource,
        adSlot: String?,
        events: Flow<*>?,
        userAgent: (() -> Unit)?,
        onAdStatusChanged: (AdStatus) -> Unit,
        composer: o_2,
        changed: Int,
        defaults: Int
    ) {
        composer.Y(-2134080638)
        // Slots: modifier 4/2, placementId 32/16, isWebView 256/128, adSlot fixed at 0xc00, events
        // 16384/8192 (16384 only when not defaulted), userAgent 0x30000 when defaulted else
        // 131072/65536, onAdStatusChanged 1048576/524288.
        var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(placementId)) 32 else 16)
        }
        dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.f(isWebView)) 256 else 128) else dirty) or 0xc00
        var currentEvents = events
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composer.h(events)) 16384 else 8192)
        }
        val userAgentDefault = defaults and 0x20
        var currentUserAgent = userAgent
        if (userAgentDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(userAgent)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onAdStatusChanged)) 1048576 else 524288)
        }
        val currentAdSlot: String?
        if ((0x92493 and dirty) == 599186 && composer.x()) {
            // Skips only when the tested bits equal 599186 (0x92492), so every slot holds 2 and
            // bit 0 is clear, and composer.x() is true.
            composer.Q()
            currentAdSlot = adSlot
        } else {
            composer.S()
            if ((changed and 1) != 0 && !composer.w()) {
                composer.Q()
                currentAdSlot = adSlot
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if ((defaults and 0x10) != 0) {
                    // A defaulted events becomes emptyFlow() and a defaulted userAgent becomes
                    // null. A null adSlot gets a fixed string. These resolved values are what the
                    // loader and the restart lambda receive.
                    currentEvents = emptyFlow<Any>()
                    dirty = dirty and 0xe000.inv()
                }
                if (userAgentDefault != 0) {
                    currentUserAgent = null
                }
                currentAdSlot = adSlot ?: "YOUR_AD_PLACEMENT_ID"
            }
            composer.q()
            // Below API 28 nothing is drawn and no effect starts. The restart is registered here
            // because the early return skips the one at the end.
            if (Build.VERSION.SDK_INT < 28) {
                val scope = composer.r()
                if (scope != null) {
                    scope.updateScope { nextComposer, _ ->
                        AdBanner(
                            modifier, placementId, isWebView, currentAdSlot, currentEvents, currentUserAgent,
                            onAdStatusChanged, nextComposer, changed or 1, defaults
                        )
                    }
                }
                return
            }

            composer.X(860969189)
            // Each of the three lookups reads the global Mh.a_2.b and throws IllegalStateException
            // with the Koin message when it is null, so the container must be started before this
            // composes. The result is stored by h0 and reused while the composer.f(null) checks
            // return false.
            val setupKoin = Mh.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val setupScope = (setupKoin.b as Uh.a_2).b
            composer.X(511388516)
            val setupChanged = composer.f(null) or composer.f(null)
            var setupValue = composer.I()
            val empty = Z.l_2.a
            if (setupChanged || setupValue == empty) {
                // The lookup is by class alone; both other arguments are null.
                setupValue = setupScope.a(null, null, AdSetup::class)
                composer.h0(setupValue)
            }
            composer.p(false)
            composer.p(false)
            val adSetup = setupValue as AdSetup

            composer.X(860969189)
            val targetingKoin = Mh.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val targetingScope = (targetingKoin.b as Uh.a_2).b
            composer.X(511388516)
            val targetingChanged = composer.f(null) or composer.f(null)
            var targetingValue = composer.I()
            if (targetingChanged || targetingValue == empty) {
                targetingValue = targetingScope.a(null, null, AdTargeting::class)
                composer.h0(targetingValue)
            }
            composer.p(false)
            composer.p(false)
            val adTargeting = targetingValue as AdTargeting

            composer.X(860969189)
            val trackerKoin = Mh.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val trackerScope = (trackerKoin.b as Uh.a_2).b
            composer.X(511388516)
            val trackerChanged = composer.f(null) or composer.f(null)
            var trackerValue = composer.I()
            if (trackerChanged || trackerValue == empty) {
                trackerValue = trackerScope.a(null, null, AdTracker::class)
                composer.h0(trackerValue)
            }
            composer.p(false)
            composer.p(false)
            val adTracker = trackerValue as AdTracker

            val context = composer.j(LocalContext) as Context
            composer.W(1633120431)
            var stateValue = composer.I()
            if (stateValue == empty) {
                // adState starts null and is kept across recompositions. It is handed to AdLoader,
                // and the controller branch below runs only once the state holds a value.
                stateValue = androidx.compose.runtime.d_2.j(null)
                composer.h0(stateValue)
            }
            val adState = stateValue as Z.Z_2<AdController?>
            composer.p(false)
            val adController = adState.getValue() as AdController?
            composer.W(1633123351)
            if (adController != null) {
                // statusState follows adController.stateFlow through d_2.b.
                val statusState = androidx.compose.runtime.d_2.b(adController.stateFlow, composer, 0)
                val boxPolicy = G.r_2.d(l0.c_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.l()
                val boxModifier = l0.a_2.d(composer, modifier)
                val nodeConstructor = j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(nodeConstructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(j_2.g, composer, boxPolicy)
                Z.c_2.i(j_2.f, composer, boxLocals)
                val setKeyHash = j_2.i
                if (composer.O || composer.I() != boxHash) {
                    n1.n_2.q(boxHash, composer, boxHash, setKeyHash)
                }
                Z.c_2.i(j_2.d, composer, boxModifier)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                // The controller goes to b_2.q with the fill modifier and an AdEventForwarder
                // built from currentEvents and 9.
                android.support.v4.media.session.b_2.q(
                    fill, adController, null, AdEventForwarder(currentEvents, 9), composer, 6
                )
                composer.p(true)
                val status = statusState.getValue() as AdStatus?
                composer.W(632952035)
                // The notifier is rebuilt when composer.f(statusState) is true or the callback
                // slot holds 1048576 (4 shl 18). Its effect is keyed on status, the current value
                // of statusState.
                val statusChanged = composer.f(statusState) or ((0x380000 and dirty) == 1048576)
                var notifier = composer.I()
                if (statusChanged || notifier == empty) {
                    notifier = AdStatusNotifier(onAdStatusChanged, statusState, null)
                    composer.h0(notifier)
                }
                val notifierEffect = notifier as Function2<Any?, Any?, Any?>
                composer.p(false)
                Z.I_2.d(notifierEffect, composer, status)
            }
            composer.p(false)
            composer.W(1633151542)
            // AdLoader is rebuilt when userAgent's slot is 131072, isWebView's slot is 256,
            // adSlot's slot is 2048, or composer.h flags any of placementId, adSetup, context,
            // adTracker or adTargeting.
            val loaderChanged = ((0x70000 and dirty) == 131072) or
                    ((dirty and 0x380) == 256) or
                    composer.h(placementId) or
                    composer.h(adSetup) or
                    composer.h(context) or
                    composer.h(adTracker) or
                    ((dirty and 0x1c00) == 2048) or
                    composer.h(adTargeting)
            var loader = composer.I()
            if (loaderChanged || loader == empty) {
                val adLoader = AdLoader(
                    isWebView, placementId, adSetup, context, adTracker, currentAdSlot!!, adTargeting,
                    currentUserAgent, adState
                )
                composer.h0(adLoader)
                loader = adLoader
            }
            val loaderEffect = loader as Function2<Any?, Any?, Any?>
            composer.p(false)
            // The loader goes to Z.I_2.d with a null key, unlike the notifier, which is keyed on
            // status.
            Z.I_2.d(loaderEffect, composer, null)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                AdBanner(
                    modifier, placementId, isWebView, currentAdSlot, currentEvents, currentUserAgent,
                    onAdStatusChanged, nextComposer, changed or 1, defaults
                )
            }
        }
    }

    /**
     * Reads an int flag first: 0 yields null and reads nothing more, and any other value lets
     * creator read the object. The writer must have put that flag just before the object.
     */
    fun Parcel.readNullableParcelable(creator: Parcelable.Creator<*>): Any? =
        if (readInt() != 0) creator.createFromParcel(this) else null

    /**
     * Returns this when it is already a ViewGroup; otherwise it climbs parent links to the nearest
     * ViewGroup. It throws IllegalArgumentException when the chain reaches a parent that is not a
     * View, as with a detached view or the root's view-root parent.
     */
    fun View.findViewGroupAncestor(): ViewGroup {
        var currentView: View = this
        while (currentView !is ViewGroup) {
            val parent = currentView.parent
            if (parent !is View) {
                throw IllegalArgumentException(
                    "Couldn't find a valid parent for $currentView. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
                )
            }
            currentView = parent
        }
        return currentView as ViewGroup
    }

    /**
     * Tints icon like tintEndIconForState, but also applies non-stateful or null lists directly
     * and sets the blend mode when one is given.
     */
    fun TextInputLayout.applyIconTintAndMode(
        icon: CheckableImageButton,
        colorStateList: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        // A button with no drawable skips both the tint and the mode.
        val drawable = icon.drawable?.mutate()
        if (drawable != null) {
            if (colorStateList != null && colorStateList.isStateful) {
                val iconState = this.drawableState
                val buttonState = icon.drawableState
                val mergedState = Arrays.copyOf(iconState, iconState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, iconState.size, buttonState.size)
                val stateColor = colorStateList.getColorForState(mergedState, colorStateList.defaultColor)
                // The merged state is this layout's state followed by the icon's, and the single
                // resolved colour replaces the stateful list.
                E1.a_2.h(drawable, ColorStateList.valueOf(stateColor))
            } else {
                // A null colorStateList is passed through as is.
                E1.a_2.h(drawable, colorStateList)
            }
            if (mode != null) {
                E1.a_2.i(drawable, mode)
            }
        }
        // Identity check: the drawable is set only when mutate() returned a new instance. With no
        // drawable both sides are null, so nothing is set.
        if (icon.drawable !== drawable) {
            icon.setImageDrawable(drawable)
        }
    }

    /**
     * Looks up the J3.i_2 navigator from g by class and wraps content in an h0.c_2 keyed
     * 484185514. It then builds J3.h_2, sets its route with i(route) and adds it.
     */
    fun I3.z_2.addComposeDestination(
        route: String,
        content: h0.c_2
    ) {
        val navigator = this.g.b(I3.g_2.f(J3.i_2::class.java)) as J3.i_2

        val wrappedContent = h0.c_2(484185514, I.h_2(content, 1), true)
        val comp = J3.h_2(navigator, wrappedContent)
        comp.i(route)
        this.addDestination(comp)
    }

    /**
     * Maps 0, 1, 2, 3, 5 and 6 to the listed scale types; 4 and every other value, negatives
     * included, fall to CENTER.
     */
    fun Int.toScaleType(): ImageView.ScaleType =
        when (this) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }

    /**
     * An IntArray is widened element by element into a new array. A LongArray is returned as the
     * same instance, so writes through the result change the original. Any other Serializable
     * gives null.
     */
    fun Serializable.toLongArray(): LongArray? = when (this) {
        is IntArray -> LongArray(this.size) { this[it].toLong() }
        is LongArray -> this
        else -> null
    }

    /**
     * Only exact, case-sensitive strings match, so "HTTP/1.1" or a trailing space throws an
     * IOException naming the input.
     */
    fun String.toProtocol(): Zg.v_2 =
        when {
            this == "http/1.0" -> Zg.v_2.HTTP_1_0
            this == "http/1.1" -> Zg.v_2.HTTP_1_1
            this == "h2_prior_knowledge" -> Zg.v_2.H2_PRIOR_KNOWLEDGE
            this == "h2" -> Zg.v_2.HTTP_2
            this == "spdy/3.1" -> Zg.v_2.SPDY_3
            this == "quic" -> Zg.v_2.QUIC
            else -> throw IOException("Unexpected protocol: $this")
        }

    /**
     * Cache behind Close; it is null until the first read, and assigning null makes the next read
     * build a new icon.
     */
    var closeIcon: y0.f_2? = null
    val Close: y0.f_2
        get() {
            // Once an icon is cached, every later read returns that same object without
            // rebuilding.
            val existingIcon = closeIcon
            if (existingIcon != null) {
                return existingIcon
            }
            val size = 32.0.toFloat()
            // Canvas and viewport are both 32 by 32, and the path coordinates below are in that
            // viewport.
            val builder = y0.e_2("Close", size, size, 32.0f, 32.0f, 0L, 0, false, 224)
            val fill = s0.K_2(s0.E_2.d(4294967295L))
            val path = Zg.n_2(2)
            path.m(7.0072f, 22.8206f)
            path.g(-0.565f, 0.565f, -0.5766f, 1.5682f, 0.0115f, 2.1563f)
            path.g(0.5996f, 0.5881f, 1.6028f, 0.5766f, 2.1563f, 0.0231f)
            path.k(6.8264f, -6.8264f)
            path.k(6.8148f, 6.8148f)
            path.g(0.5766f, 0.5766f, 1.5682f, 0.5766f, 2.1563f, -0.0115f)
            path.g(0.5881f, -0.5996f, 0.5881f, -1.5798f, 0.0115f, -2.1563f)
            path.k(-6.8148f, -6.8149f)
            path.k(6.8148f, -6.8264f)
            path.g(0.5766f, -0.5766f, 0.5881f, -1.5682f, -0.0115f, -2.1563f)
            path.g(-0.5881f, -0.5881f, -1.5797f, -0.5881f, -2.1563f, -0.0115f)
            path.k(-6.8148f, 6.8148f)
            path.k(-6.8264f, -6.8148f)
            path.g(-0.5535f, -0.565f, -1.5682f, -0.5881f, -2.1563f, 0.0115f)
            path.g(-0.5881f, 0.5881f, -0.5766f, 1.6028f, -0.0115f, 2.1563f)
            path.k(6.8149f, 6.8264f)
            path.k(-6.8149f, 6.8149f)
            // e() is called on the path before path.a is added to builder with fill.
            path.e()
            y0.e_2.b(builder, path.a, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val newIcon =
                builder.c()
            closeIcon = newIcon
            return newIcon
        }

    /**
     * Delegates to K0_2.b().c with this context and resId.
     */
    fun Context.getAppCompatDrawable(resId: Int): Drawable? =
        K0_2.b().c(this, resId)

    /**
     * Verifica se o erro é de rede e pode ser tentado novamente.
     */
    fun Throwable.isRetryableNetworkError(): Boolean {
        // UnknownHostException, SocketTimeoutException, NetworkException and any SocketException
        // subclass, such as ConnectException, count as retryable. A t2.d_2 is judged by its cause,
        // recursing through nested wrappers, and a null cause gives false. For example, t2.d_2
        // around SocketTimeoutException gives true, while a plain IOException gives false.
        return when (this) {
            is UnknownHostException,
            is SocketTimeoutException,
            is NetworkException,
            is SocketException -> true
            is t2.d_2 -> cause?.isRetryableNetworkError() ?: false
            else -> false
        }
    }

    /** PaddingValues.calculateStartPadding(LocalLayoutDirection.current), read with the lowered code's composer. */
    @JvmStatic
    fun startPadding(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer): androidx.compose.ui.unit.Dp =
        minified.composeValue(composer) { padding.calculateStartPadding(androidx.compose.ui.platform.LocalLayoutDirection.current) }

    /** PaddingValues.calculateEndPadding(LocalLayoutDirection.current). */
    @JvmStatic
    fun endPadding(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer): androidx.compose.ui.unit.Dp =
        minified.composeValue(composer) { padding.calculateEndPadding(androidx.compose.ui.platform.LocalLayoutDirection.current) }
}
