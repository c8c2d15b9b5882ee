/*
 * Builds Compose UI pieces for the app: a labelled card, a status line or progress indicator, the
 * favorites screen with tabs, a menu button and a pager, the mini player, a QR code view and a
 * list entry. All of them except MessageBanner follow one pattern. Each builds a dirty mask from
 * `changed`, three bits per parameter. It skips its body when every parameter is marked unchanged
 * and `composer.x()` is true. Otherwise it creates nodes in a fixed order and finally hands the
 * current arguments to the scope from `composer.r()`. Values that must outlive one pass are kept
 * by reading `composer.I()` and storing a new value via `composer.h0` only when the read returns
 * the `Z.l_2.a` marker. LibraryTabsScreen links its tabs, pager, menu button and effects through
 * one shared pager state and one `menuExpanded` state, and QrCode fills a bitmap state from a
 * Koin-provided generator inside a content-keyed effect.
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
import app.miniplayer.background
import app.miniplayer.coverUrl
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
import bi.a
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import minified.composeWith
import minified.isDefault
import layout.plus
import L.j
import favorites.showTabs

abstract class ComposeUiHelpers {
    companion object {
        // Cache of the music-service toast's Spotify icon (ComposeLambda 11).
        @JvmField
        var toastSpotify: androidx.compose.ui.graphics.vector.ImageVector? = null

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
            // Title occupies bits 1-2 of `changed` (mask 6); when the caller left them at 0, dirty
            // gets 4 if `composer.f(title)` returns true and 2 otherwise, e.g. changed 0 with a
            // true check gives dirty 4.
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // The elevation slot (bits 7-9) is always marked 0x80 with no check at all, so
            // elevation never counts as changed when deciding whether to skip.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            // Bit 8 of `default` means the caller omitted `value`; that slot is then filled with
            // 0xc00, which has the 0x400 bit the skip test looks for, so an omitted value never
            // blocks skipping.
            val valueDefault = default and 8
            var currentValue = value
            if (valueDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(value)) 2048 else 1024)
            }
            // Bit 0x10 of `default` plays the same role for `subtitle`, filling its slot (bits
            // 13-15) with 0x6000.
            val subtitleDefault = default and 0x10
            var currentSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 16384 else 8192)
            }
            var currentElevation = elevation
            // 0x2493 picks bit 0 plus the low "same" bit of each of the five slots (2, 16, 128,
            // 1024, 8192); the body is skipped only when all five are set, bit 0 is clear and
            // `composer.x()` returns true.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.Q()
            } else {
                composer.S()
                // Defaults are applied unless bit 0 of `changed` is set and `composer.w()` is
                // false; in that case the arguments are kept as given.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                } else {
                    // In this branch the elevation always comes from `Spacing.cardElevation`, and
                    // omitted value/subtitle become null.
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
                // The card body lambda from `X9.e_2` captures title, currentValue and
                // currentSubtitle after defaulting, so the body shows null rather than whatever
                // was passed for an omitted argument.
                V.w1_2.c(
                    background, shape, V.w1_2.k((composer.j(V.P_2.a) as V.N_2).n, composer, 0), cardElevation, null,
                    h0.d_2.e(367057230, X9.e_2(title, currentValue, currentSubtitle, 5), composer), composer, 196608, 16,
                )
            }
            // `ga.a_2` stores the post-default arguments together with the original `changed` and
            // `default` masks, so a later rerun rebuilds the same dirty mask.
            val scope = composer.r()
            if (scope != null) {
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
            // Bit 1 of `default` means no modifier was given; its slot is then forced to 6 so it
            // never triggers a comparison.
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
            // Three slots here: 0x93 covers bit 0 and bits 1, 4 and 7, and the body is skipped
            // only when the result is exactly 0x92, i.e. modifier, message and isLoading all carry
            // their low "same" flag.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                val companion = l0.m.a
                if (modifierDefault != 0) {
                    // A defaulted modifier falls back to `l0.m.a`; `currentModifier!!` below then
                    // cannot be null unless a caller passes null without setting the default bit.
                    currentModifier = companion
                }
                val padded = androidx.compose.foundation.layout.a_2.n(
                    currentModifier!!, 0.0f, Spacing.messageTopPadding.value, 0.0f, 0.0f, 13,
                )
                val measurePolicy = G.r_2.d(l0.c_2.b, false)
                val keyHash = composer.P
                val locals = composer.l()
                val materialized = l0.a_2.d(composer, padded)
                val nodeFactory = K0.j_2.b
                // The node is built in a fixed order: open with `a0()`, create via
                // `k(nodeFactory)` when `composer.O` is true or call `k0()` otherwise, then set
                // the measure policy, the locals, the key hash and finally the materialized
                // modifier.
                composer.a0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, measurePolicy)
                Z.c_2.i(K0.j_2.f, composer, locals)
                val setKeyHash = K0.j_2.i
                // The key hash is written only on creation or when the stored value differs from
                // `composer.P`, so an unchanged hash costs no write.
                if (composer.O || composer.I() != keyHash) {
                    n1.n_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.i(K0.j_2.d, composer, materialized)
                // Each branch is bracketed by `composer.W(key)`/`composer.p(false)` with a
                // different key, so switching isLoading swaps one subtree for the other instead of
                // reusing it.
                if (isLoading) {
                    composer.W(1515107348)
                    a.a_2.i(0.0f, 0L, composer, 0, 3)
                    composer.p(false)
                } else {
                    if (isLoading) {
                        throw A.A_2.e(1515106460, composer, false)
                    }
                    composer.W(-276263424)
                    // The message text is capped at a width of 350 and passed `g1.k_2(3)`, with
                    // its colour and style read from the theme locals.
                    val widthModifier = androidx.compose.foundation.layout.c_2.m(companion, 350f)
                    val textStyle = (composer.j(V.T2_2.a) as V.S2_2).j
                    // `((dirty shr 3) and 0xe)` moves message's slot (bits 4-6) into the first
                    // slot of the text call, e.g. message marked 32 becomes 4; 0x30 is ORed in for
                    // the second slot.
                    V.L2_2.b(
                        message, widthModifier, (composer.j(V.P_2.a) as V.N_2).f, 0L, null, null, null, 0L, null,
                        g1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, ((dirty shr 3) and 0xe) or 0x30, 0,
                        65016,
                    )
                    composer.p(false)
                }
                // The `p(true)` here pairs with the `composer.a0()` that opened the box node
                // above.
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(Wb.e_2(currentModifier, message, isLoading, changed, default))
            }
        }

        @JvmStatic
        fun LibraryTabsScreen(
            state: FavoritesUiState,
            eventHandler: Function1<*, *>,
            innerPadding: G.l0_2,
            isEditing: Boolean,
            onNavigateToPlayer: Function0<*>,
            onNavigateToPodcast: Function1<*, *>,
            onItemMoved: Function2<*, *, *>,
            onDeleteClicked: Function1<*, *>,
            composer: Z.o_2,
            changed: Int,
            default: Int,
        ) {
            composer.Y(-957849843)
            // State is checked with `composer.h` when bit 8 of `changed` is set and with
            // `composer.f` otherwise; all other parameters use a fixed check per slot.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(eventHandler)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(innerPadding)) 256 else 128)
            }
            // Bit 8 of `default` marks isEditing as omitted; it then defaults to false at the top
            // of the body and fills its slot with 0xc00.
            val editingDefault = default and 8
            if (editingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(isEditing)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onNavigateToPlayer)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onNavigateToPodcast)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onItemMoved)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDeleteClicked)) 8388608 else 4194304)
            }
            var currentEditing = isEditing
            // 0x492493 covers bit 0 plus the low flag of all eight slots; only 0x492492, every
            // parameter marked the same, lets the body be skipped when `composer.x()` is true.
            if ((dirty and 0x492493) == 4793490 && composer.x()) {
                composer.Q()
            } else {
                val editing = if (editingDefault != 0) false else isEditing
                currentEditing = editing
                // The coroutine scope is created once via `Z.I_2.g(composer)` and kept in the
                // slot, so tab clicks on later passes reuse the same scope.
                var scopeValue = composer.I()
                val empty = Z.l_2.a
                if (scopeValue === empty) {
                    scopeValue = Z.I_2.g(composer)
                    composer.h0(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val tab = state.selectedTab
                val ordinal = tab.ordinal
                composer.W(-568163576)
                var pageCountValue = composer.I()
                // The page-count lambda `Ba.b_2(3)` is built only on the first pass and never
                // rebuilt.
                if (pageCountValue === empty) {
                    pageCountValue = Ba.b_2(3)
                    composer.h0(pageCountValue)
                }
                val pageCount = pageCountValue as Function0<*>
                composer.p(false)
                // The pager starts on the page whose index equals the selected tab's ordinal, so
                // FavoritesTab order and page order must match.
                val pagerState = L.L_2.b(ordinal, pageCount, composer, 384)
                composer.W(-568161715)
                var menuStateValue = composer.I()
                // `menuExpanded` starts as false and is created once; the tabs, menu button, pager
                // and items effect all read or change this same object.
                if (menuStateValue === empty) {
                    menuStateValue = androidx.compose.runtime.d_2.j(java.lang.Boolean.FALSE)
                    composer.h0(menuStateValue)
                }
                val menuExpanded = menuStateValue as Z.Z_2<Any?>
                composer.p(false)
                // True only for a non-empty list on the Stations or Podcasts tab, e.g. Stations
                // with 0 stations gives false and Podcasts with 2 podcasts gives true; any other
                // tab is always false.
                val hasItems = tab == FavoritesTab.Stations && !state.stations.isEmpty() ||
                    tab == FavoritesTab.Podcasts && !(state.podcasts as Collection<*>).isEmpty()
                val companion = l0.m.a
                val topPadding = innerPadding.c()
                val dimensionsLocal = DimensionsLocal.LocalDimensions
                // Top padding is the scaffold's top inset plus `Dimensions.topOffset`, e.g. 24 +
                // 16 gives 40.
                val top = topPadding + (composer.j(dimensionsLocal) as Dimensions).topOffset
                // Start and end padding come from `innerPadding` through `a.b_2.M`/`a.b_2.y`, the
                // top uses the sum above and the bottom stays 0; the modifier then has `c_2.c`
                // applied to it.
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    companion, a.b_2.M(innerPadding, composer), top, a.b_2.y(innerPadding, composer), 0.0f, 8,
                ).e(androidx.compose.foundation.layout.c_2.c)
                val alignment = l0.c_2.x
                val columnPolicy = G.y_2.a(G.k_2.c, alignment, composer, 48)
                val columnKeyHash = composer.P
                val columnLocals = composer.l()
                val columnContent = l0.a_2.d(composer, columnModifier)
                val nodeFactory = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = K0.j_2.g
                Z.c_2.i(setMeasurePolicy, composer, columnPolicy)
                val setLocals = K0.j_2.f
                Z.c_2.i(setLocals, composer, columnLocals)
                val setKeyHash = K0.j_2.i
                if (composer.O || composer.I() != columnKeyHash) {
                    n1.n_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = K0.j_2.d
                Z.c_2.i(setModifier, composer, columnContent)
                // The header box gets full width from `c_2.c(companion, 1.0f)` together with the
                // sum of topOffset and headerExtraHeight passed to `a_2.m`.
                val headerModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
                    (composer.j(dimensionsLocal) as Dimensions).topOffset.value +
                        (composer.j(dimensionsLocal) as Dimensions).headerExtraHeight,
                    0.0f, 2,
                )
                val boxPolicy = G.r_2.d(l0.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.l()
                val boxContent = l0.a_2.d(composer, headerModifier)
                composer.a0()
                if (composer.O) {
                    composer.k(nodeFactory)
                } else {
                    composer.k0()
                }
                Z.c_2.i(setMeasurePolicy, composer, boxPolicy)
                Z.c_2.i(setLocals, composer, boxLocals)
                if (composer.O || composer.I() != boxKeyHash) {
                    n1.n_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Z.c_2.i(setModifier, composer, boxContent)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.W(470122604)
                if (state.showTabs) {
                    val tabsModifier = boxScope.a(companion, l0.c_2.e)
                    val tabs = FavoritesTab.entries
                    val selectedIndex = tab.ordinal
                    // Tabs are disabled while the menu is expanded, read through readBooleanState.
                    val tabsEnabled = !readBooleanState(menuExpanded)
                    composer.W(470132363)
                    // The tab-select lambda is rebuilt whenever either check on the coroutine
                    // scope or the pager state returns true, so it never holds an outdated pager.
                    val selectChanged = composer.h(coroutineScope) or composer.f(pagerState)
                    var selectValue = composer.I()
                    if (selectChanged || selectValue === empty) {
                        selectValue = C9.h_2(14, coroutineScope, pagerState)
                        composer.h0(selectValue)
                    }
                    val onTabSelected = selectValue as Function1<*, *>
                    composer.p(false)
                    o2.b_2.e(
                        tabsModifier, tabs, selectedIndex, tabsEnabled, onTabSelected,
                        h0.d_2.e(-1525055185, cc.e_2(editing, 0), composer), composer, 196608, 0,
                    )
                }
                composer.p(false)
                composer.W(470153264)
                // The menu button exists only while the current tab has items; its toggle lambda
                // captures just the `menuExpanded` state object, so it is built once.
                if (hasItems) {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                        boxScope.a(companion, l0.c_2.p),
                        (composer.j(dimensionsLocal) as Dimensions).menuButtonSize.value,
                    )
                    val shape = O.e_2.a
                    val buttonBackground = androidx.compose.foundation.a_2.b(
                        buttonModifier, AppColors.menuButtonBackground, shape,
                    )
                    composer.W(470165743)
                    var toggleValue = composer.I()
                    if (toggleValue === empty) {
                        toggleValue = Mb.b_2(menuExpanded, 5)
                        composer.h0(toggleValue)
                    }
                    val onToggleMenu = toggleValue as Function0<*>
                    composer.p(false)
                    // The `M7.a_2.f` button receives the modifier with its background, the toggle
                    // lambda and content from `Vb.b_2`, which also reads `menuExpanded`.
                    M7.a_2.f(
                        buttonBackground, onToggleMenu, h0.d_2.e(-1407444472, Vb.b_2(menuExpanded, 3), composer),
                        composer, 432,
                    )
                }
                composer.p(false)
                // This closes the header box, so the pager below becomes the column's next child,
                // under the header.
                composer.p(true)
                val pagerModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.n(
                        companion, 0.0f, (composer.j(dimensionsLocal) as Dimensions).pagerTopPadding.value, 0.0f, 0.0f, 13,
                    ),
                    1.0f,
                )
                // With the constant 1.0f this check always passes and the message is never raised.
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill set to true lets the pager take the column's remaining
                // height after the header.
                val weightedPager = pagerModifier.e(
                    LayoutWeightElement(com.bumptech.glide.c_2.j(1.0f, Float.MAX_VALUE), true),
                )
                // The pager cannot be swiped while the menu is open, matching the disabled tabs
                // above.
                val scrollEnabled = !readBooleanState(menuExpanded)
                // The page content lambda from `cc.g_2` receives the state, padding, callbacks and
                // `menuExpanded`, so every page shares the open/closed menu state.
                yh.b_2.b(
                    0.0f, 0, 0, 24576, null, null, null, null, null, null, pagerState, null, composer,
                    h0.d_2.e(
                        315471812,
                        cc.g_2(
                            state, innerPadding, onItemMoved, onDeleteClicked, eventHandler, onNavigateToPlayer,
                            onNavigateToPodcast, menuExpanded,
                        ),
                        composer,
                    ),
                    null, weightedPager, scrollEnabled, false,
                )
                composer.p(true)
                // The current tab is looked up by the pager's page index, so that index must stay
                // within `FavoritesTab.entries`; a wider page count would make `get` throw.
                val currentTab = FavoritesTab.entries.get(pagerState.j())
                composer.W(-568009732)
                // True when the eventHandler slot holds 32, i.e. its `composer.h` check in the
                // dirty mask returned true, so a new handler also rebuilds the effect.
                val handlerChanged = (dirty and 0x70) == 32
                val tabChanged = composer.f(currentTab) or handlerChanged
                var tabEffectValue = composer.I()
                if (tabChanged || tabEffectValue === empty) {
                    tabEffectValue = cc.h_2(eventHandler, currentTab, null)
                    composer.h0(tabEffectValue)
                }
                val tabEffect = tabEffectValue as Function2<*, *, *>
                composer.p(false)
                // The effect is keyed on currentTab, so each page change reports the new tab
                // through `cc.h_2` using eventHandler.
                Z.I_2.d(tabEffect, composer, currentTab)
                val hasItemsKey: Boolean? = hasItems
                composer.W(-568005630)
                // A second effect keyed on hasItems gets `menuExpanded`, so it runs again whenever
                // the tab goes from empty to non-empty or back.
                val hasItemsChanged = composer.g(hasItems)
                var itemsEffectValue = composer.I()
                if (hasItemsChanged || itemsEffectValue === empty) {
                    itemsEffectValue = cc.i_2(hasItems, menuExpanded, null)
                    composer.h0(itemsEffectValue)
                }
                val itemsEffect = itemsEffectValue as Function2<*, *, *>
                composer.p(false)
                Z.I_2.d(itemsEffect, composer, hasItemsKey)
            }
            val scope = composer.r()
            if (scope != null) {
                // currentEditing holds false when isEditing was defaulted, so the rerun sees the
                // same value the body used.
                scope.updateScope(cc.c_2(
                    state, eventHandler, innerPadding, currentEditing, onNavigateToPlayer, onNavigateToPodcast,
                    onItemMoved, onDeleteClicked, changed, default,
                ))
            }
        }

        /**
         * The cast throws if the state holds null or anything other than a Boolean; all states
         * passed in this class start as `java.lang.Boolean.FALSE`.
         */
        @JvmStatic
        fun readBooleanState(state: Z.Z_2<Any?>): Boolean {
            return state.value as Boolean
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
            // 0x12493 tests bit 0 plus six slots; the skip needs 0x12492, i.e. all six parameters
            // marked the same.
            if ((dirty and 0x12493) == 74898 && composer.x()) {
                composer.Q()
            } else {
                // The outer node uses the caller's modifier; the inner box and the cover animation
                // below are both its children.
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
                // The inner box is pushed down by `miniPlayerTopPadding`, then `c_2.c` is applied,
                // and it first draws the background colour from `state.background`.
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
                o2.b_2.c(fill, state.background, null, composer, 6, 4)
                val title = state.title
                // The title block is visible only for a non-null, non-empty title, e.g. "" hides
                // it; its content lambda from `bc.h_2` receives the padding, state, handler and
                // showControls.
                androidx.compose.animation.a_2.a(
                    !(title == null || title.length == 0), null, null, null, "MiniPlayerContentAnimation", null,
                    h0.d_2.e(1509092264, bc.h_2(innerPadding, state, eventHandler, showControls), composer), composer,
                    1597440, 46,
                )
                // This closes the inner box, so the cover animation is added to the outer node
                // after it rather than inside the padded area.
                composer.p(true)
                val coverUrl = state.coverUrl
                // Cover visibility follows the same rule: a null or empty `coverUrl` hides it, and
                // `coverAction` goes into its content from `C9.g_2`.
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
            // Two slots: 0x13 covers bit 0 and the low flags of state and eventHandler, and 0x12
            // means both are unchanged.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.Q()
            } else {
                // Provides the Ltr value through `L0.u0_2.n` for the content lambda from `T9.c_2`,
                // regardless of the device's locale direction.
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
            // Modifier and content are compared in their slots; shape, color and padding slots are
            // marked 0x80, 0x400 and 0x2000 with no comparison, so only modifier and content can
            // stop skipping.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(content)) 32 else 16)
            }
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
                // When this branch is taken the passed shape, color and padding are kept; in the
                // other branch they are replaced by the theme shape, the theme colour `f` and
                // `Spacing.qrPadding`.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.Q()
                    // Clearing 0xff80 removes slots 7-15 (shape, color, padding) from the mask,
                    // e.g. 0x24A4 becomes 0x24, leaving only the modifier and content flags.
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
                    // The placeholder box uses the caller's modifier and shows the text "QR
                    // Placeholder" instead of running the generator.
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
                    // The two group closes here match those left open by the preview branch; then
                    // the restart is registered and the function returns early, so no generator,
                    // state or effect is created in preview.
                    composer.p(true)
                    composer.p(false)
                    val previewScope = composer.r()
                    if (previewScope != null) {
                        // This early-return registration and the one at the end differ only in
                        // their last argument: 0 here and 1 below.
                        previewScope.updateScope(ra.a_2(modifier, content, currentShape, currentColor, currentPadding, changed, 0))
                    }
                    return
                }
                composer.p(false)
                // Passes the content value to `bi.b_2.a.a` as part of a message string on every
                // non-skipped pass.
                bi.b_2.a.a(n1.n_2.j("QrCode composable provided with ", content))
                composer.X(860969189)
                // Koin must be started before this composable runs; otherwise an
                // IllegalStateException stops composition here.
                val koinApplication = Mh.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.b as Uh.a_2).b
                composer.X(511388516)
                // Both checks are on null, so after the first pass the stored generator is reused
                // as long as those checks stay false.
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
                // The bitmap state starts as null and is created once; the animated content reads
                // it and the effect below fills it.
                if (bitmapValue === empty) {
                    bitmapValue = androidx.compose.runtime.d_2.j(null)
                    composer.h0(bitmapValue)
                }
                val bitmapState = bitmapValue as Z.Z_2<Any?>
                composer.p(false)
                // The animation is keyed on content; the mask moves content's slot to the first
                // position and modifier's to the second, e.g. content 32 becomes 4 and modifier 4
                // becomes 32, with 0x186000 ORed in.
                androidx.compose.animation.a_2.a(
                    content, modifier, null, null, "QrCodeAnimation", null,
                    h0.d_2.e(1533006641, ra.b_2(currentPadding, currentColor, currentShape, bitmapState), composer),
                    composer,
                    ((defaultsDirty shr 3) and 0xe) or 0x186000 or ((defaultsDirty shl 3) and 0x70), 44,
                )
                composer.W(1261605161)
                // True when content's slot holds 32, so a new content string rebuilds the effect
                // even if the generator check returns false.
                val contentChanged = (defaultsDirty and 0x70) == 32
                val generatorChanged = composer.h(generator) or contentChanged
                var effectValue = composer.I()
                if (generatorChanged || effectValue === empty) {
                    effectValue = ra.c_2(content, generator, bitmapState, null)
                    composer.h0(effectValue)
                }
                val effect = effectValue as Function2<*, *, *>
                composer.p(false)
                // Keyed on content, so each new string runs `ra.c_2` again with the same generator
                // and bitmap state.
                Z.I_2.d(effect, composer, content)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(ra.a_2(modifier, content, currentShape, currentColor, currentPadding, changed, 1))
            }
        }

        /**
         * One entry of the station page's lists (app.ui.list2): image, title and an optional line of
         * text, clickable when [onClick] is given (defaults bit 4 leaves it out).
         */
        @JvmStatic
        fun MessageBanner(
            modifier: Modifier, imageUrl: String?, title: String?, description: String?, onClick: Function0<*>?,
            composer: Composer?, changed: Int, defaults: Int,
        ) {
            // Bit 4 of `defaults` drops any passed onClick, so the row is then not clickable even
            // if a lambda was supplied.
            val click = if (defaults.isDefault(4)) null else onClick
            // Unlike the other helpers, this one calls `composer!!` directly, so a null composer
            // throws NullPointerException.
            composeWith(composer!!) {
                // A null title shows as empty text, an empty or null description leaves out the
                // supporting line, and longer descriptions stop at two lines next to a 56 dp image
                // cropped to fill.
                ListItem(
                    headlineContent = { Text(title.orEmpty()) },
                    modifier = if (click == null) modifier else modifier.clickable { click() },
                    supportingContent = description?.takeIf { it.isNotEmpty() }?.let { { Text(it, maxLines = 2) } },
                    leadingContent = {
                        AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(56.dp), contentScale = ContentScale.Crop)
                    },
                )
            }
        }
    }
}
