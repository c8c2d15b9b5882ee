/*
 * Packs five composable bodies of the settings screen into one Function3, and caseIndex picks
 * which body runs. The caller passes a scope, the Composer and an Int of change flags as p1 to p3.
 * The three constructor fields supply the captured values, and each body casts them to its own
 * types. Several bodies keep their callbacks in remembered slots inside replace groups, so a new
 * callback object is built only when a captured function changes or the slot is still
 * Composer.Empty. Every body returns Unit, and the file-wide opt-in to InternalComposeApi covers
 * the direct Composer calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import callbacks.CallbackLambda
import com.norrelor.android.resources.R
import components.ComponentCallbackLambda
import entries.SettingsEntry
import items.ItemCallbackLambda
import navigation.Navigator
import promo.PromoContent
import app.settings.state.SettingsState
import theme.Dimensions
import theme.LocalDimens as LocalDimensions
import widgets.PromoCard
import widgets.SettingsEntryRow
import V.a
import V.f
import V.n
import V.c
import V.d
import V.e
import G.a
import G.c
import S4.a
import S4.c
import S4.g
import layout.plus

/**
 * Several composable bodies that capture up to three values; [caseIndex] selects the body to run.
 */
class SettingsComposableLambda(
    @JvmField val content: Any?,
    @JvmField val modifier: Any?,
    @JvmField val onClick: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The three fields hold different types per case (modifier is a Function1 in cases 1 and 3, a
     * Navigator in case 2 and a Float? in the last case), so each body casts them itself. A wrong
     * type throws ClassCastException. Any caseIndex other than 0, 1, 3 or 4 runs cardContent
     * (case 2 waits in SettingsComposableLambdaKinds).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p3 to Number and narrows it with toInt, so any boxed Number is
        // accepted. A p1 or p2 of the wrong type throws ClassCastException at the cast, before any
        // composing starts.
        return when (caseIndex) {
            0 -> premiumButton(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
            1 -> entryRow(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            3 -> promoCard(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
            4 -> bottomSheetContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            else -> cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * This body has no skip check, so it runs on every recomposition whatever the changed flags
     * hold.
     */
    private fun premiumButton(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any {
        val state = content as SettingsState
        // Example: isPremium true picks premium_explore_title_PremiumApp and false picks
        // settings_button_goPremium. Either string is resolved with state.premiumName as its only
        // format argument before going to Mg.a_2.g together with modifier and onClick.
        val titleRes = when (state.isPremium) {
            true -> R.string.premium_explore_title_PremiumApp
            false -> R.string.settings_button_goPremium
        }
        Mg.a_2.g(
            Mg.a_2.J(titleRes, arrayOf<Any?>(state.premiumName), composer),
            modifier as Modifier,
            false,
            onClick as Function0<*>,
            composer,
            0,
            4,
        )
        return Unit
    }

    private fun entryRow(itemScope: LazyItemScope, composer: Composer, changed: Int): Any {
        // The body is skipped only when the masked flags equal 16 and the composer reports
        // skipping. Example: changed = 16 gives 16 and 0x11 = 16, so it skips if allowed; changed
        // = 17 gives 17, so the row composes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both dimension values are consumed from LocalDimensions at composition time, so the
            // row modifier follows whatever Dimensions the enclosing tree provides: spacingMedium
            // goes to a_2.n and screenPadding to a_2.m.
            val dimensionsLocal = LocalDimensions
            val rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.n(
                    Modifier,
                    0f,
                    0f,
                    0f,
                    (composer.consume(dimensionsLocal) as Dimensions).spacingMedium.value,
                    7,
                ),
                (composer.consume(dimensionsLocal) as Dimensions).screenPadding.value,
                0f,
                2,
            )
            val entry = content as SettingsEntry
            // The first group caches the primary callback. The non-short-circuit or makes both
            // changed calls run every time, so each records its value in slot order even when the
            // first already reports a change.
            composer.startReplaceGroup(-1798771270)
            val onEntryAction = modifier as Function1<*, *>
            val actionChanged = composer.changed(onEntryAction)
            val onEntryClick = onClick as Function0<*>
            val primaryInvalid = actionChanged or composer.changed(onEntryClick)
            var primaryAction = composer.rememberedValue()
            // A new CallbackLambda is built when either function changed or on first composition,
            // when the slot holds Composer.Empty. Otherwise the stored instance is reused, so
            // SettingsEntryRow receives the same object across recompositions.
            if (primaryInvalid || primaryAction === Composer.Empty) {
                primaryAction = CallbackLambda(6, onEntryAction, onEntryClick)
                composer.updateRememberedValue(primaryAction)
            }
            val primaryCallback = primaryAction as Function0<*>
            composer.endReplaceGroup()
            // The second group depends only on onEntryAction, so a new onEntryClick by itself
            // leaves the cached ItemCallbackLambda in place.
            composer.startReplaceGroup(-1798766542)
            val secondaryInvalid = composer.changed(onEntryAction)
            var secondaryAction = composer.rememberedValue()
            if (secondaryInvalid || secondaryAction === Composer.Empty) {
                secondaryAction = ItemCallbackLambda(2, onEntryAction)
                composer.updateRememberedValue(secondaryAction)
            }
            val secondaryCallback = secondaryAction as Function0<*>
            composer.endReplaceGroup()
            val description = entry.description
            val isEnabled = entry.isEnabled
            // The title, subtitle, iconUrl, description and isEnabled values are read from the
            // entry on each composition and are not remembered; only the two callbacks are cached.
            SettingsEntryRow(
                rowModifier,
                entry.title,
                entry.subtitle,
                entry.iconUrl,
                description,
                isEnabled,
                primaryCallback,
                secondaryCallback,
                composer,
                0,
            )
        }
        return Unit
    }

    /**
     * Like premiumButton, this body has no skip check and always composes. The card modifier
     * combines spacingMedium from LocalDimensions with a fraction of 1f.
     */
    private fun promoCard(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any {
        val cardModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a_2.m(
                Modifier,
                (composer.consume(LocalDimensions) as Dimensions).spacingMedium.value,
                0f,
                2,
            ),
            1f,
        )
        // The promo callback is wrapped in a ComponentCallbackLambda and rebuilt only when
        // onPromoAction changes or the slot is empty. onClick is passed straight to PromoCard
        // without caching.
        composer.startReplaceGroup(166245502)
        val onPromoAction = modifier as Function1<*, *>
        val invalid = composer.changed(onPromoAction)
        var promoAction = composer.rememberedValue()
        if (invalid || promoAction === Composer.Empty) {
            promoAction = ComponentCallbackLambda(7, onPromoAction)
            composer.updateRememberedValue(promoAction)
        }
        val promoCallback = promoAction as Function1<*, *>
        composer.endReplaceGroup()
        PromoCard(content as PromoContent, promoCallback, cardModifier, onClick as Function0<*>, null, composer, 0, 16)
        return Unit
    }

    private fun bottomSheetContent(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        var dirty = changed
        // When the low bits are clear, they are filled from composer.changed(columnScope): 4 if
        // the scope differs, 2 if it matches. Example: changed = 0 with an unchanged scope gives
        // dirty = 2, and 2 and 0x13 = 2, which is not 18, so the body composes.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(columnScope)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only dirty and 0xe is forwarded, and the same scopeFlags go to both content and
            // modifier, each cast to h0.c_2. Within the column, content runs first, then V.w1_2.e
            // with a padding modifier built from spacingMedium and spacingLarge, then modifier.
            val scopeFlags = dirty and 0xe
            (content as h0.c_2).invoke(columnScope, composer, scopeFlags)
            val dimensionsLocal = LocalDimensions
            V.w1_2.e(
                androidx.compose.foundation.layout.a_2.n(
                    Modifier,
                    0f,
                    (composer.consume(dimensionsLocal) as Dimensions).spacingMedium.value,
                    0f,
                    (composer.consume(dimensionsLocal) as Dimensions).spacingLarge.value,
                    5,
                ),
                0f,
                0L,
                composer,
                0,
                6,
            )
            (modifier as h0.c_2).invoke(columnScope, composer, scopeFlags)
            // bottomSpacing is spacingLarge from the same LocalDimensions, added with plus to the
            // value derived from onClick, which must be a G.a_2.
            val bottomSpacing = (composer.consume(dimensionsLocal) as Dimensions).spacingLarge
            composer.consume(L0.u0_2.h)
            // Bottom spacer as tall as the bottom inset plus the regular spacing.
            G.c_2.d(
                composer,
                androidx.compose.foundation.layout.c_2.d(
                    Modifier,
                    android.support.v4.media.session.b_2.G((onClick as G.a_2).e().d, composer) + bottomSpacing,
                ),
            )
        }
        return Unit
    }

    /**
     * content is an optional image URL and modifier an optional alpha. Both branches share the
     * shape s0.E_2.a and the width from layout.c_2.c, so the placeholder and the image occupy the
     * same area.
     */
    private fun cardContent(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val shape = s0.E_2.a
            val defaultAlpha = 0.1f
            val imageUrl = content as String?
            if (imageUrl == null) {
                composer.startReplaceGroup(123865299)
                val placeholderModifier = com.bumptech.glide.e_2.k(
                    androidx.compose.foundation.layout.c_2.c,
                    (composer.consume(V.K1_2.a) as V.J1_2).d,
                )
                val color = (composer.consume(V.P_2.a) as V.N_2).f
                // Example: modifier = null gives alpha 0.1 through defaultAlpha, while modifier =
                // 0.4f gives 0.4. Any non-Float, non-null value throws ClassCastException.
                val alpha = modifier as Float?
                G.r_2.a(
                    androidx.compose.foundation.a_2.b(
                        placeholderModifier,
                        s0.p_2.b(color, alpha ?: defaultAlpha),
                        shape,
                    ),
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-454801777)
                // Unlike the placeholder, this modifier always uses the fixed 0.1 alpha, so the
                // captured alpha has no effect once a URL is present.
                val imageModifier = androidx.compose.foundation.a_2.b(
                    com.bumptech.glide.e_2.k(
                        androidx.compose.foundation.layout.c_2.c,
                        (composer.consume(V.K1_2.a) as V.J1_2).d,
                    ),
                    s0.p_2.b((composer.consume(V.P_2.a) as V.N_2).f, 0.1f),
                    shape,
                )
                // A new request object is built on every composition of this branch from the
                // context in LocalContext. Only c, set to the URL, and g are assigned before
                // request.a() is passed on, together with onClick cast to String?.
                val request = S4.h_2(composer.consume(LocalContext))
                request.c = imageUrl
                request.g = U4.a_2()
                I4.o_2.b(request.a(), onClick as String?, imageModifier, composer, 1572864)
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
