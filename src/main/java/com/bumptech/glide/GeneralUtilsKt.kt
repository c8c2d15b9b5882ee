/*
 * Holds static helpers in the companion of GeneralUtils. Five functions emit UI: a labeled text
 * field, a playback progress bar, a screen with a back action, an indicator card, and a numbered
 * badge with text. The rest are plain helpers for URIs, theme attributes, motion easing,
 * overflow-checked arithmetic, clamping, integer progressions, route checks and number formatting.
 * Each UI function folds its changed flags into a dirty mask with one 3-bit slot per parameter,
 * then either skips or emits its body, and finally hands composer.r() a restart object built from
 * its inputs and changed. resolveThemeInterpolator relies on hasFunctionSyntax and
 * parseControlPoint to read cubic-bezier(...) and path(...) strings.
 */
package com.bumptech.glide

import Z.*
import r0.a
import r0.h
import r0.b
import S0.e
import Z.Z_2
import ads.player.ValueConfirmHandler as TimerConfirmAction
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.ui.platform.LocalContext
import callbacks.ContentForwarder
import callbacks.EventForwarder
import cards.IndicatorCardRestart
import dialogs.DialogRestart
import form.FieldPlaceholders
import form.LabeledTextFieldRestart
import labels.LabeledValueRestart
import app.navigation4.KnownTypeEntry
import org.joda.time.IllegalFieldValueException
import zh.p
import outlines.ComposerOutlines
import colors.AppColors
import playback.PlaybackProgressRestart
import player.PlayerControls
import app.playerstate.ContentState as PlayerState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import app.main.DispatchingLambda as ScreenRestart
import runtime.updateScope
import app.settings.ui.ScreenContentLambda
import screen.ScreenSlots
import screenstate.ScreenState
import shared.StaticCallback
import sizes.AppSizes
import theme.AppFonts
import theme.Dimens
import theme.LocalDimens
import modifiers.ModifierUtils
import timer.TimerDialogContent
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import V.a
import V.colors
import V.f
import V.j
import V.n
import V.e
import V.g
import V.k
import V.l
import V.c
import V.d
import l0.e

abstract class GeneralUtils {

    companion object {
        @JvmField var slotA: y0.f_2? = null
        @JvmField var slotB: y0.f_2? = null
        @JvmField var slotC: y0.f_2? = null
        @JvmField var slotD: y0.f_2? = null
        @JvmField var slotE: y0.f_2? = null

        @JvmStatic
        fun isKnownTypeName(name: String): Boolean { val keys = KnownTypeEntry.entries.map { it.key }; return keys.contains(name) }

        @JvmStatic
        fun checkFieldValue(field: zh.b_2, value: Int, min: Int, max: Int) {
            // Both bounds are inclusive: with min 1 and max 12, the values 1 and 12 pass while 0
            // and 13 throw IllegalFieldValueException carrying the value and both bounds.
            if (value < min || value > max) {
                throw IllegalFieldValueException(field.p(), value, min, max)
            }
        }

        /**
         * Lays out a column whose children come from the call fed with text and handler, then from
         * the call fed with label. Slot bits in changed are: modifier 1-2, value 4-5, label 7-8,
         * enabled 10-11, onValueChange 13-14. A slot already nonzero in changed is kept as is.
         * Otherwise it gets the higher value (4, 32, 256, 2048, 16384) when the composer's check
         * returns true, else the lower one.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun ShowLabeledTextField(
            modifier: l0.p_2,
            value: Z_2<String>,
            label: String,
            enabled: Boolean,
            onValueChange: (String) -> Unit,
            composer: Z.o_2,
            changed: Int
        ) {
            composer.Y(-283199154)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.f(value)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(label)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.g(enabled)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.h(onValueChange)) 16384 else 8192
            }
            // 0x2493 keeps the low half-slot bit of all five parameters plus bit 0. Equality with
            // 9362 (0x2492) holds only when the slots read 2, 16, 128, 1024 and 8192 and bit 0 is
            // clear; only then can composer.x() skip the body. One changed argument, such as a new
            // label (256), fails the test and the column is emitted again.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.Q()
            } else {
                val topArrangement = G.k_2.a
                val dimensLocal = LocalDimens
                // The gap argument is half of Dimens.spacing.value, so a spacing of 16 gives 8;
                // the cross-axis setting comes from l0.c_2.w.
                val columnPolicy = G.y_2.a(G.k_2.g((composer.j(dimensLocal) as Dimens).spacing.value / 2), l0.c_2.w, composer, 0)
                val compositeKey = composer.P
                val localMap = composer.l()
                val materialized = l0.a_2.d(composer, modifier)
                val constructor = K0.j_2.b
                // composer.O chooses between k(constructor) and k0(). Then columnPolicy, localMap
                // and materialized are applied through Z.c_2.i. compositeKey is written through
                // n1.n_2.q only when O is true or composer.I() no longer equals it. The matching
                // close is composer.p(true) at the end of this branch, and ShowLabeledValue
                // repeats these steps with its row policy.
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, columnPolicy)
                Z.c_2.i(K0.j_2.f, composer, localMap)
                val setCompositeKey = K0.j_2.i
                if (composer.O || composer.I() != compositeKey) {
                    n1.n_2.q(compositeKey, composer, compositeKey, setCompositeKey)
                }
                Z.c_2.i(K0.j_2.d, composer, materialized)
                val fieldModifier = androidx.compose.foundation.layout.c_2.c(l0.m.a, 1.0f)
                val text = value.value
                val textFieldDefaults = V.Z0_2.a
                val colorSchemeLocal = V.P_2.a
                val focusedText = (composer.j(colorSchemeLocal) as V.N_2).f
                val unfocusedText = AppColors.unfocusedText
                val disabledText = (composer.j(colorSchemeLocal) as V.N_2).f
                val container = (composer.j(colorSchemeLocal) as V.N_2).a
                val transparent = s0.p_2.f
                val selection = s0.p_2.b(s0.p_2.c, 0.1f)
                val unspecified = s0.p_2.g
                val scheme = composer.j(colorSchemeLocal) as V.N_2
                // Theme or app colors go only to the focused, unfocused and disabled text, the
                // container, the selection and the transparent slot. Every other argument of
                // cachedColors.a is unspecified, and one is null.
                var cachedColors = textFieldDefaults.colors(composer)
                composer.W(1540400102)
                composer.p(false)
                val colors = cachedColors.a(focusedText, unfocusedText, unspecified, unspecified, container, selection, unspecified, unspecified, unspecified, unspecified, null, disabledText, transparent, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified)
                val shape = O.e_2.a(AppSizes.cornerRadius)
                // The font size follows Dimens.fieldFontSize read from LocalDimens, so changing
                // that dimension resizes the field text without touching this function.
                val textStyle = V0.L_2(0L, (composer.j(dimensLocal) as Dimens).fieldFontSize, null, null, 0L, 3, 0L, 16744445)
                val keyboardOptions = P.c0_2(9, 0, 121)
                composer.W(1159333930)
                // True only when the onValueChange slot (mask 0xe000) holds 16384. In that case,
                // or when composer.I() returns the Z.l_2.a marker, a fresh EventForwarder(3,
                // onValueChange) is stored through h0; otherwise the stored handler is reused.
                val handlerChanged = (0xe000 and dirty) == 16384
                var remembered = composer.I()
                if (handlerChanged || remembered === Z.l_2.a) {
                    remembered = EventForwarder(3, onValueChange)
                    composer.h0(remembered)
                }
                val handler = remembered as (String) -> Unit
                composer.p(false)
                // The flag word (dirty and 0x1c00) or 0x30000 forwards the enabled slot unshifted;
                // the other flag words are constants.
                V.g1_2.a(text, handler, fieldModifier, false, false, textStyle, null, FieldPlaceholders.placeholder, null, null, null, null, null, enabled, null, keyboardOptions, null,
                    false, 0, 0, null, shape, colors, composer, 12583296, (dirty and 0x1c00) or 0x30000, 0, 2056024)
                // (dirty shr 6) and 0xe moves the label slot down to bits 1-3 for the callee, so a
                // changed label (256) arrives there as 4.
                V.L2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(V.T2_2.a) as V.S2_2).n, composer, (dirty shr 6) and 0xe, 0, 65534)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart object gets changed rather than dirty, so a rerun recomputes the
                // mask from scratch.
                scope.updateScope(LabeledTextFieldRestart(modifier, value, label, enabled, onValueChange, changed))
            }
        }

        /**
         * Shows a bar through PlayerControls.seekBar whose inputs depend on the concrete
         * PlayerState. A PodcastState is seekable while not playing, a RadioState is read-only
         * with alpha 0 when not playing, and any other subtype throws from
         * ComposerOutlines.unexpectedBranch. Slot bits are: modifier 1-2, isPlaying 4-5,
         * playerState 7-8, eventHandler 10-11.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun RenderPlaybackState(
            modifier: l0.p_2,
            isPlaying: Boolean,
            playerState: PlayerState,
            eventHandler: (Any?) -> Unit,
            composer: Z.o_2,
            changed: Int
        ) {
            composer.Y(-278187669)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(isPlaying)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(playerState)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.h(eventHandler)) 2048 else 1024
            }
            // 0x493 compared with 1170 (0x492) requires the four slots to read 2, 16, 128 and 1024
            // with bit 0 clear before composer.x() is consulted.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.Q()
            } else {
                val isPodcast = playerState is PodcastState
                val empty = Z.l_2.a
                if (isPodcast) {
                    composer.W(-1035967934)
                    // Seeking is allowed only while paused: isPlaying true passes interactive =
                    // false.
                    val interactive = !isPlaying
                    val podcast = playerState as PodcastState
                    composer.W(-1035960504)
                    // An eventHandler slot (0x1c00) equal to 2048 forces a new EventForwarder(9,
                    // eventHandler). Otherwise the stored one is reused unless composer.I()
                    // returned the empty marker.
                    val handlerChanged = (dirty and 0x1c00) == 2048
                    var remembered = composer.I()
                    if (handlerChanged || remembered === empty) {
                        remembered = EventForwarder(9, eventHandler)
                        composer.h0(remembered)
                    }
                    val onSeek = remembered as (Any?) -> Unit
                    composer.p(false)
                    // dirty and 0xe forwards only the modifier slot, which matches modifier being
                    // passed unchanged here.
                    PlayerControls.seekBar(modifier, interactive, podcast.positionMillis, podcast.durationMillis, onSeek, composer, dirty and 0xe)
                    composer.p(false)
                } else {
                    if (playerState !is RadioState) {
                        throw ComposerOutlines.unexpectedBranch(-1035968970, composer, false)
                    }
                    composer.W(-1035956886)
                    val faded = ModifierUtils.alpha(modifier, if (isPlaying) 1.0f else 0.0f)
                    // Example: while playing, a positionMillis of 30000 with a null durationMillis
                    // gives position 30000 and duration 1. Not playing gives 0 and 1 whatever the
                    // state holds.
                    var position = 0L
                    if (isPlaying) {
                        val radioPosition = playerState.positionMillis
                        if (radioPosition != null) {
                            position = radioPosition
                        }
                    }
                    // Starts at 1L rather than 0L; only a non-null durationMillis read while
                    // playing replaces it.
                    var duration = 1L
                    if (isPlaying) {
                        val radioDuration = playerState.durationMillis
                        if (radioDuration != null) {
                            duration = radioDuration
                        }
                    }
                    composer.W(-1035943287)
                    var remembered = composer.I()
                    // Unlike the podcast branch, this callback has no key. StaticCallback(24) is
                    // created once, when composer.I() returns the empty marker, and reused
                    // afterwards, since it captures nothing from the arguments.
                    if (remembered === empty) {
                        remembered = StaticCallback(24)
                        composer.h0(remembered)
                    }
                    val onSeek = remembered as (Any?) -> Unit
                    composer.p(false)
                    // The flag word is the constant 24624, so no slot of dirty reaches the bar in
                    // this branch.
                    PlayerControls.seekBar(faded, false, position, duration, onSeek, composer, 24624)
                    composer.p(false)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(PlaybackProgressRestart(modifier, isPlaying, playerState, eventHandler, changed))
            }
        }

        /**
         * Builds a screen through X4.a_2.n with onBackPressed, the ScreenSlots.title slot, and a
         * content lambda capturing eventHandler, the current Activity and state. Slot bits are:
         * state 1-2, eventHandler 4-5, onBackPressed 7-8. The skip test 0x93 == 146 needs them to
         * read 2, 16 and 128.
         */
        @JvmStatic
        fun ShowBackHandlerScreen(
            state: ScreenState,
            eventHandler: (Any?) -> Unit,
            onBackPressed: () -> Unit,
            composer: Z.o_2,
            changed: Int
        ) {
            composer.Y(-1256482379)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(eventHandler)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.h(onBackPressed)) 256 else 128
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                // LocalContext is cast with as, so hosting this screen in a context that is not an
                // Activity throws ClassCastException here.
                val activity = composer.j(LocalContext) as Activity
                // ((dirty shr 3) and 0x70) moves the onBackPressed slot from bits 7-8 to bits 4-5,
                // where the callee's second argument sits; a value of 256 there becomes 32.
                X4.a_2.n(androidx.compose.foundation.layout.c_2.c, onBackPressed, 0L, 0L, null, null, ScreenSlots.title, null,
                    h0.d_2.e(-1496250512, ScreenContentLambda(eventHandler, activity, state, 0), composer), composer, ((dirty shr 3) and 0x70) or 0x30c00006, 380)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(ScreenRestart(changed, 2, state, eventHandler, onBackPressed))
            }
        }

        /**
         * Shows a card whose outer call receives null as its first argument. modifier and content
         * travel together inside ContentForwarder(12, modifier, content). Slot bits are: modifier
         * 1-2, duration 4-5, content 7-8.
         */
        @JvmStatic
        fun ShowIndicatorCard(
            modifier: l0.p_2,
            duration: Long,
            content: h0.c_2,
            composer: Z.o_2,
            changed: Int
        ) {
            composer.Y(1223540867)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.e(duration)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.h(content)) 256 else 128
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                // duration goes through V.w1_2.k with (dirty shr 3) and 0xe, which moves the
                // duration slot to bits 1-3. Elevation comes from AppSizes.cardElevation via
                // V.w1_2.l, and the final flags are the constant 196608.
                V.w1_2.c(null, (composer.j(V.K1_2.a) as V.J1_2).d, V.w1_2.k(duration, composer, (dirty shr 3) and 0xe), V.w1_2.l(62, AppSizes.cardElevation), null,
                    h0.d_2.e(432305489, ContentForwarder(12, modifier, content), composer), composer, 196608, 17)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(IndicatorCardRestart(modifier, duration, content, changed))
            }
        }

        /**
         * Draws a row of a badge showing value followed by text, spaced by AppSizes.smallSpacing.
         * Bit 1 of defaults marks modifier as omitted: its slot is forced to 6 without asking the
         * composer, and inside the body currentModifier becomes l0.m.a.
         */
        @JvmStatic
        fun ShowLabeledValue(
            modifier: l0.p_2,
            value: Int,
            text: String,
            composer: Z.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(-191694067)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: l0.p_2
            // Example: with defaults 1 and changed 0 the modifier slot is 6; 6 masked by 0x3 reads
            // 2, so an omitted modifier never blocks the 0x93 == 146 skip test.
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.d(value)) 32 else 16
            }
            // The text slot is filled like the others, and the result, dirtyAll, feeds both the
            // skip test and the flags of the text call.
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.f(text)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.x()) {
                composer.Q()
            } else {
                val companion = l0.m.a
                // The default is substituted only inside the body. If the body is skipped,
                // currentModifier keeps the passed argument, and that is what the restart object
                // receives along with the unchanged defaults bits.
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                val startArrangement = G.k_2.a
                val rowPolicy = G.q0_2.a(G.k_2.g(AppSizes.smallSpacing), l0.c_2.u, composer, 48)
                val compositeKey = composer.P
                val localMap = composer.l()
                val materialized = l0.a_2.d(composer, currentModifier)
                val constructor = K0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                Z.c_2.i(K0.j_2.g, composer, rowPolicy)
                Z.c_2.i(K0.j_2.f, composer, localMap)
                val setCompositeKey = K0.j_2.i
                if (composer.O || composer.I() != compositeKey) {
                    n1.n_2.q(compositeKey, composer, compositeKey, setCompositeKey)
                }
                Z.c_2.i(K0.j_2.d, composer, materialized)
                val dimensLocal = LocalDimens
                // Size, top padding and font size all derive from Dimens.badgeSize. With 40, the
                // padding is 40 * 0.18 = 7.2 and the font size argument is badgeSize * 0.5f = 20.
                val sized = androidx.compose.foundation.layout.c_2.j(companion, (composer.j(dimensLocal) as Dimens).badgeSize.value)
                val circle = O.e_2.a
                val colorSchemeLocal = V.P_2.a
                val badge = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(sized,
                    s0.p_2.b((composer.j(colorSchemeLocal) as V.N_2).f, 0.1f), circle), 0.0f, (composer.j(dimensLocal) as Dimens).badgeSize.value * 0.18f, 0.0f, 0.0f, 13)
                val family = AppFonts.family
                val weight = Z0.z_2.r
                val fontSize = Zh.g_2.C(4294967296L, (composer.j(dimensLocal) as Dimens).badgeSize * 0.5f)
                val color = (composer.j(colorSchemeLocal) as V.N_2).f
                // value is shown through toString, so a negative keeps its minus sign. weight,
                // family and g1.k_2(3) fix its look independently of the text that follows.
                V.L2_2.b(value.toString(), badge, color, fontSize, null, weight, family, 0L, null, g1.k_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 1769472, 0, 130448)
                val style = (composer.j(V.T2_2.a) as V.S2_2).f
                // (dirtyAll shr 6) and 0xe forwards the text slot as the callee's first slot; the
                // style comes from V.S2_2.f.
                V.L2_2.b(text, null, (composer.j(colorSchemeLocal) as V.N_2).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, style, composer,
                    (dirtyAll shr 6) and 0xe, 3072, 57338)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope(LabeledValueRestart(currentModifier, value, text, changed, defaults))
            }
        }

        /**
         * Removes every CMCD query parameter and keeps the others with all their repeated values.
         * When getQueryParameter("CMCD") is null, the same Uri instance is returned; a CMCD
         * present with an empty value still triggers the rebuild. Values of one name are appended
         * together in the order queryParameterNames yields, so a=1&CMCD=x&b=2&a=3 comes back as
         * a=1&a=3&b=2.
         */
        @JvmStatic
        fun stripCmcdParameter(uri: Uri): Uri {
            if (uri.getQueryParameter("CMCD") == null) return uri

            val builder = uri.buildUpon()
            builder.clearQuery()
            for (param in uri.queryParameterNames) {
                if (param != "CMCD") {
                    val values = uri.getQueryParameters(param)
                    for (value in values) builder.appendQueryParameter(param, value)
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun createRtpDataSource(port: Int): s2.m {
            val label = q2.y_2.a
            return s2.m(Uri.parse(String.format(Locale.US, "rtp://0.0.0.0:%d", port)))
        }

        /**
         * Only a non-null TypedValue of type TYPE_INT_DEC yields its data. A null result or any
         * other type, including TYPE_INT_HEX, returns defaultValue.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = Rg.A_2.H(attr, context)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        /**
         * Turns a theme attribute into an interpolator by one of three routes. An unresolved
         * attribute returns defaultInterpolator. A string that is neither cubic-bezier(...) nor
         * path(...) is loaded as an interpolator resource through AnimationUtils.loadInterpolator
         * with its resourceId. The two function forms are parsed here. A resolved attribute of any
         * non-string type throws IllegalArgumentException.
         */
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            // value.string is a CharSequence and is turned into a String through the template
            // before any matching.
            val easing = "${value.string}"
            if (!hasFunctionSyntax(easing, "cubic-bezier") && !hasFunctionSyntax(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: Interpolator
            if (hasFunctionSyntax(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the last character is the closing
                // parenthesis. cubic-bezier(0.4,0,0.2,1) splits into four pieces, each parsed and
                // range-checked by parseControlPoint. Trailing empty pieces, as from a final
                // comma, are dropped before the count check.
                val points = easing.substring(13, easing.length - 1).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + points.size)
                }
                interpolator = N1.a_2.b(parseControlPoint(points, 0), parseControlPoint(points, 1), parseControlPoint(points, 2), parseControlPoint(points, 3))
            } else {
                if (!hasFunctionSyntax(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // 5 is the length of "path(", so pathData is the text between the parentheses. A
                // RuntimeException from D1.f_2.b is rethrown with that text in its message.
                val pathData = easing.substring(5, easing.length - 1)
                val path = Path()
                val nodes = X4.a_2.z(pathData)
                try {
                    D1.f_2.b(nodes, path)
                } catch (e: RuntimeException) {
                    throw RuntimeException("Error in parsing $pathData", e)
                }
                interpolator = N1.a_2.c(path)
            }
            return interpolator
        }

        /**
         * Swaps the ends and negates the step: 1..5 becomes 5 down to 1 with step -1, visiting the
         * same numbers backwards. An empty range such as 5..1 yields first 1, last 5 and step -1,
         * which is also empty.
         */
        @JvmStatic
        fun reversedProgression(range: IntRange): IntProgression {
            val step = -range.step
            return IntProgression.fromClosedRange(range.last, range.first, step)
        }

        /**
         * Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. value and sum then differ in sign
         * while value and addend agree, so ArithmeticException is thrown. Operands of mixed sign
         * always pass through.
         */
        @JvmStatic
        fun safeAdd(value: Long, addend: Long): Long {
            val sum = value + addend
            // Overflow happened when the operands share a sign that the sum does not
            if ((value xor sum) < 0L && (value xor addend) >= 0L) {
                throw ArithmeticException(com.soltebex.sdk.perf.mraid.h_2.p("The calculation caused an overflow: ", " + ",
                        value).append(addend).toString())
            }
            return sum
        }

        /**
         * The bounds are Int.MIN_VALUE and Int.MAX_VALUE, inclusive. 2147483648L throws
         * ArithmeticException instead of wrapping to a negative Int.
         */
        @JvmStatic
        fun safeToInt(value: Long): Int {
            if (-2147483648L > value || value > 2147483647L) {
                throw ArithmeticException(com.soltebex.sdk.perf.mraid.h_2.k(value, "Value cannot fit in an int: "))
            }
            return value.toInt()
        }

        /**
         * step must be positive. The result keeps first and last and changes only the step, whose
         * sign follows the receiver's step. Example: (0..10).withStep(3) visits 0, 3, 6 and 9.
         */
        @JvmStatic
        fun IntRange.withStep(step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val newStep = if (this.step <= 0) -step else step
            return IntProgression.fromClosedRange(first, last, newStep)
        }

        /**
         * A route counts as main when it equals one of four fixed names or starts with radio/ or
         * podcast/. Matching is case-sensitive, and a null route is false. Example: "radio/42" is
         * main, while "radio" and "settings" are not.
         */
        @JvmStatic
        fun isMainDestination(route: String?, composer: Z.o_2): Boolean {
            composer.W(-492518852)
            val isMain: Boolean
            if (route != null) {
                isMain = when (route) {
                    "favorites", "offline", "search", "home" -> true
                    else -> route.startsWith("radio/") || route.startsWith("podcast/")
                }
            } else {
                isMain = false
            }
            composer.p(false)
            return isMain
        }

        /**
         * Rounds to one decimal place, since decimals is 1 and factor is 10; NaN and the
         * infinities return fixed strings first. Negatives round symmetrically: -2.46 scales to
         * -24.6, truncates to -24, and the -0.6 remainder moves it to -25, giving "-2.5". Whole
         * numbers keep ".0", as in "3.0".
         */
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half away from zero on the scaled value. For example, 2.46 scales to 24.6 and truncates
            // to 24; the 0.6 remainder bumps it to 25, giving "2.5".
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else if (scaled - truncated <= -0.5f) truncated - 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Half-open: rangeUntil(0, 3) is 0..2, and start >= end gives an empty range. An end of
         * Int.MIN_VALUE returns IntRange.EMPTY directly, because end - 1 would wrap to
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun rangeUntil(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        // Siblings count as a row when their centers spread more horizontally than vertically
        @JvmStatic
        fun isHorizontallyOrdered(list: ArrayList<S0.m>): Boolean {
            // Lists of zero or one element count as ordered. Otherwise e().b() of each element is
            // read as two 32-bit floats, the high half as x and the low half as y. Each neighbor
            // pair gives |dx| and |dy|, packed back the same way into an r0.b_2, and these are
            // folded with r0.b_2.h. Example: points (0,0) and (10,2) give one delta with dx 10 and
            // dy 2, so 2 < 10 returns true; equal spreads return false.
            if (list.size < 2) {
                return true
            }
            val deltas: List<r0.b_2>
            if (list.size <= 1) {
                deltas = emptyList()
            } else {
                val result = ArrayList<r0.b_2>()
                var previous = list[0]
                val last = list.lastIndex
                var i = 0
                while (i < last) {
                    i++
                    val current = list[i]
                    val dx = Math.abs(Float.fromBits((previous.e().b() shr 32).toInt())
                            - Float.fromBits((current.e().b() shr 32).toInt()))
                    val dy = Math.abs(Float.fromBits((previous.e().b() and 0xffffffffL).toInt())
                            - Float.fromBits((current.e().b() and 0xffffffffL).toInt()))
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    result.add(r0.b_2(packed))
                    previous = current
                }
                deltas = result
            }
            val total: Long
            // A single delta is used as is. With several, the fold starts from the first and
            // combines each later one in index order.
            if (deltas.size == 1) {
                total = deltas.first().a
            } else {
                if (deltas.isEmpty()) {
                    j1.a_2.b("Empty collection can't be reduced.")
                }
                var sum = deltas.first()
                val last = deltas.lastIndex
                for (i in 1..last) {
                    sum = r0.b_2(r0.b_2.h(sum.a, deltas[i].a))
                }
                total = sum.a
            }
            val deltaX = Float.fromBits((total shr 32).toInt())
            return Float.fromBits((0xffffffffL and total).toInt()) < deltaX
        }

        /**
         * A NaN value fails the comparison and is returned unchanged. A NaN minimum is never
         * chosen either.
         */
        @JvmStatic
        fun atLeast(value: Float, minimum: Float): Float {
            return if (value < minimum) minimum else value
        }

        @JvmStatic
        fun atLeast(value: Long, minimum: Long): Long {
            return if (value < minimum) minimum else value
        }

        /**
         * atMost(7.5f, 5f) is 5f and atMost(3f, 5f) is 3f; as with atLeast, NaN in either argument
         * leaves value as the result.
         */
        @JvmStatic
        fun atMost(value: Float, maximum: Float): Float {
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun atMost(value: Long, maximum: Long): Long {
            return if (value > maximum) maximum else value
        }

        /**
         * min equal to max is allowed and returns that bound for any value; only min > max throws.
         * A NaN value fails both tests and comes back as NaN.
         */
        @JvmStatic
        fun clamp(value: Double, min: Double, max: Double): Double {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                        + " is less than minimum " + min + ".")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                        + " is less than minimum " + min + ".")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Example: clamp(15, 0, 10) is 10, clamp(-3, 0, 10) is 0, and clamp(5, 0, 10) is 5.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                        + " is less than minimum " + min + ".")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clamp(value: Long, min: Long, max: Long): Long {
            if (min > max) {
                throw IllegalArgumentException(com.soltebex.sdk.perf.mraid.h_2.p("Cannot coerce value to an empty range: maximum ",
                        " is less than minimum ", max).append(min).append('.').toString())
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * For ranges built with .., a start above the end or a NaN bound makes isEmpty() true and
         * throws. Each bound test demands strict order, lessThanOrEquals one way and not the
         * other. A value equal to a bound therefore stays unchanged, and a NaN value matches
         * neither test and is returned as is.
         */
        @JvmStatic
        fun clamp(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result = value
            val start = range.start
            if (range.lessThanOrEquals(result, start) && !range.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = range.endInclusive
                if (range.lessThanOrEquals(end, result) && !range.lessThanOrEquals(result, end)) {
                    result = end
                }
            }
            return result
        }

        /**
         * Null bounds are ignored one at a time: clampNullable(5, null, 3) is 3, clampNullable(5,
         * 7, null) is 7, and with both null the result is 5. min > max is checked only when both
         * are present.
         */
        @JvmStatic
        fun clampNullable(value: Int, min: Int?, max: Int?): Comparable<Int> {
            if (min != null && max != null) {
                if (min.compareTo(max) > 0) {
                    throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                            + " is less than minimum " + min + ".")
                }
                if (value.compareTo(min) < 0) {
                    return min
                }
                if (value.compareTo(max) > 0) {
                    return max
                }
            } else {
                if (min != null && value.compareTo(min) < 0) {
                    return min
                }
                if (max != null && value.compareTo(max) > 0) {
                    return max
                }
            }
            return value
        }

        @JvmStatic
        fun createFontFamilyResolver(context: Context): Z0.n_2 {
            return androidx.compose.ui.text.font.createFontFamilyResolver(context)
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Uses String.toFloat, so a non-numeric piece throws NumberFormatException before the
         * range check. Accepted values lie in [0, 1] inclusive; 1.2 or -0.1 throw
         * IllegalArgumentException with the parsed value.
         */
        @JvmStatic
        fun parseControlPoint(points: Array<String>, index: Int): Float {
            val parsed = points[index].toFloat()
            if (parsed < 0.0f || parsed > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                        + parsed)
            }
            return parsed
        }

        /**
         * Requires the exact name directly followed by an opening parenthesis, plus a final
         * closing parenthesis. "path(M0,0 L1,1)" matches the name path, while "path" and "path
         * (x)" do not; nothing checks the text in between.
         */
        @JvmStatic
        fun hasFunctionSyntax(value: String, name: String): Boolean {
            return value.startsWith("$name(") && value.endsWith(")")
        }

        /**
         * Replaces every '/' with a backtick, so "podcast/12/episodes" becomes
         * "podcast`12`episodes"; strings without slashes come back equal.
         */
        @JvmStatic
        fun String.replaceSlashes(): String {
            return replace('/', '`')
        }
    }
}
