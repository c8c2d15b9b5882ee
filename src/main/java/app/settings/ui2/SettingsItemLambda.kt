/*
 * Gathers ten single-capture composable bodies of the settings screen into one Function3, with
 * caseIndex selecting the body and the single captured value cast to whatever that body needs.
 * Each call passes a scope or item value, the Composer and an Int of change flags. Most bodies
 * skip when (changed and 0x11) equals 16 and the composer is skipping. languageLabel,
 * scaffoldContent and crossfadeImage first fold composer.changed of their p1 into the flags.
 * Several bodies keep painters, view factories or state in remembered slots, and embeddedView is
 * the only body that opens its own layout node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui2

import Z.*
import alerts.AlertState
import android.graphics.Bitmap
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.norrelor.android.resources.R
import controls.ActionButton
import controls.PremiumCardContent
import images.ImageSingletons
import java.util.Locale
import labels.ButtonLabels
import language.LanguageOption
import language.LanguageState
import modals.ModalContent
import notices.Notice
import results.ResultMessage
import results.ResultState
import app.settings.state.SettingsState
import theme.Dimensions
import theme.LocalDimens as LocalDimensions
import views.ViewFactoryLambda
import visuals.CrossfadeImage
import visuals.LabelChip
import V.a
import V.f
import V.j
import V.n
import G.a
import G.c
import I4.A
import I4.a
import I4.b
import layout.plus

/**
 * Several composable bodies that capture one value; [caseIndex] selects the body to run.
 */
class SettingsItemLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any caseIndex outside 0 to 9 falls through to actionButtonItem, and a p1 of the wrong type
     * throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> logoItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            1 -> premiumCard(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            2 -> languageLabel(p1 as LanguageOption, p2 as Composer, (p3 as Number).toInt())
            3 -> scaffoldContent(p1 as G.l0_2, p2 as Composer, (p3 as Number).toInt())
            4 -> crossfadeImage(p1 as I4.x_2, p2 as Composer, (p3 as Number).toInt())
            5 -> embeddedView(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
            6 -> alertModal(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            7 -> noticeModal(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            8 -> bitmapCard(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
            9 -> messageItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            else -> actionButtonItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * captured must be a G.l0_2 here. The value of its c() is added to spacingLarge for the logo's
     * padding, and logoHeight from LocalDimensions is applied last in the modifier chain.
     */
    private fun logoItem(itemScope: LazyItemScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val background = androidx.compose.foundation.a_2.b(
                Modifier,
                (composer.consume(V.P_2.a) as V.N_2).n,
                s0.E_2.a,
            )
            val topPadding = (captured as G.l0_2).c()
            val dimensionsLocal = LocalDimensions
            val logoModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.n(
                        background,
                        0f,
                        topPadding + (composer.consume(dimensionsLocal) as Dimensions).spacingLarge,
                        0f,
                        (composer.consume(dimensionsLocal) as Dimensions).spacingLarge.value,
                        5,
                    ),
                    1f,
                ),
                (composer.consume(dimensionsLocal) as Dimensions).logoHeight.value,
            )
            // The drawable logo_large_dark_bg is resolved through M7.a_2.z and drawn with
            // logoModifier. The other arguments are null, zero or fixed flags.
            X4.a_2.l(
                M7.a_2.z(R.drawable.logo_large_dark_bg, composer),
                null,
                logoModifier,
                null,
                null,
                0f,
                null,
                composer,
                48,
                120,
            )
        }
        return Unit
    }

    private fun premiumCard(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast of captured to SettingsState happens only when the body composes, so a
            // wrong type goes unnoticed while the group is skipped.
            PremiumCardContent(captured as SettingsState, composer, 0)
        }
        return Unit
    }

    private fun languageLabel(option: LanguageOption, composer: Composer, changed: Int): Any {
        // The same folding rule applies: if (changed and 6) is 0, the flags gain 4 when the option
        // changed and 2 when it did not. With dirty = 18, the body skips if the composer allows
        // it.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(option)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The branch follows the enum ordinal. Ordinals 0 and 1 show a fixed string resource
            // in a LabelChip, ordinal 2 shows the selected language, and any other ordinal throws
            // the exception returned by A.A_2.e.
            val ordinal = option.ordinal
            val state = captured as LanguageState
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw A.A_2.e(1073701400, composer, false)
                    }
                    composer.startReplaceGroup(-1074432626)
                    val language = state.selectedLanguage
                    // When selectedLanguage is null, the group still opens and closes but draws
                    // nothing.
                    if (language != null) {
                        val code = language.code
                        // Locale.ROOT makes the uppercasing independent of the device locale.
                        // Example: code "en" becomes "EN" on every device. The icon is resolved
                        // from the original lowercase code.
                        val upperCode = code.uppercase(Locale.ROOT)
                        LabelChip(
                            upperCode,
                            null,
                            M7.a_2.z(com.bumptech.glide.e_2.D(code), composer),
                            state.labelColor,
                            composer,
                            0,
                            2,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1073710708)
                    LabelChip(Mg.a_2.I(2131886838, composer), null, null, state.labelColor, composer, 0, 6)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(1073702516)
                LabelChip(Mg.a_2.I(2131886839, composer), null, null, state.labelColor, composer, 0, 6)
                composer.endReplaceGroup()
            }
        }
        return Unit
    }

    /**
     * captured must be a Function3 taking the padding, the composer and flags. The flags passed on
     * keep dirty and 0xe and add 0x30. Example: dirty = 4 gives 4 or 0x30 = 52.
     */
    private fun scaffoldContent(innerPadding: G.l0_2, composer: Composer, changed: Int): Any {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (captured as Function3<Any?, Any?, Any?, Any?>).invoke(innerPadding, composer, (dirty and 0xe) or 0x30)
        }
        return Unit
    }

    private fun crossfadeImage(imageScope: I4.x_2, composer: Composer, changed: Int): Any {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(imageScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The MutableState is created once, when the slot is Composer.Empty. It is never
            // replaced because this group has no changed check, and it starts as null.
            composer.startReplaceGroup(-1364064612)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = androidx.compose.runtime.d_2.j(null)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val lastPainter = remembered as MutableState<Any?>
            composer.endReplaceGroup()
            // Keeps the last loaded painter so the crossfade never falls back to empty.
            val painter = ((imageScope.b.A as Z.I0_2).getValue() as I4.i_2).a()
            // Before any non-null painter has arrived, shownPainter is null and CrossfadeImage
            // receives null.
            if (painter != null) {
                lastPainter.value = painter
            }
            val fill = androidx.compose.foundation.layout.c_2.c
            val shownPainter = lastPainter.value as x0.b_2?
            val crossfadeContent = ImageSingletons.crossfadeContent
            // captured must be an app.anim.B_2. The fill modifier and the label "ImageCrossfade"
            // are passed as they are.
            CrossfadeImage(shownPainter, fill, captured as app.anim.B_2, "ImageCrossfade", composer, 27696)
        }
        return Unit
    }

    private fun embeddedView(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any {
        // When captured is null, nothing is emitted at all, so this body takes no space in the
        // layout.
        val view = captured as View?
        if (view != null) {
            val boxModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.d(
                    Modifier,
                    (composer.consume(LocalDimensions) as Dimensions).bannerHeight.value,
                ),
                1f,
            )
            val measurePolicy = G.r_2.d(l0.c_2.e, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = l0.a_2.d(composer, boxModifier)
            val nodeFactory = K0.j_2.b
            // The node is assembled directly: startReusableNode, then createNode while inserting
            // or useNode otherwise. The measure policy, composition locals, key hash and modifier
            // are then applied with Z.c_2.i and n1.n_2.q before the child is added, and endNode
            // closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Z.c_2.i(K0.j_2.g, composer, measurePolicy)
            Z.c_2.i(K0.j_2.f, composer, localMap)
            val setKeyHash = K0.j_2.i
            // The key hash is written only while inserting or when the remembered value differs
            // from keyHash, which avoids rewriting it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                n1.n_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            Z.c_2.i(K0.j_2.d, composer, materializedModifier)
            val viewModifier = androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.c_2.b(Modifier, 1f),
            )
            composer.startReplaceGroup(-380930342)
            // changedInstance compares by identity, so a different View object rebuilds the
            // ViewFactoryLambda, while the same view reuses the cached factory.
            val invalid = composer.changedInstance(view)
            var viewFactory = composer.rememberedValue()
            if (invalid || viewFactory === Composer.Empty) {
                viewFactory = ViewFactoryLambda(view, 16)
                composer.updateRememberedValue(viewFactory)
            }
            val factory = viewFactory as Function1<*, *>
            composer.endReplaceGroup()
            androidx.compose.ui.viewinterop.a_2.b(factory, viewModifier, null, composer, 48)
            composer.endNode()
        }
        return Unit
    }

    private fun alertModal(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alert = (captured as AlertState).content
            val customTitle = alert.customTitle
            // A non-null customTitle replaces alert.title. Example: with customTitle null, the
            // modal shows alert.title.
            val title = customTitle ?: alert.title
            val message = alert.message
            ModalContent(title, alert.subtitle, null, message, composer, 0)
        }
        return Unit
    }

    private fun noticeModal(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // captured must be a Notice. Unlike alertModal, there is no title override, and the
            // third ModalContent argument is again null.
            val notice = captured as Notice
            val title = notice.title
            val message = notice.message
            ModalContent(title, notice.subtitle, null, message, composer, 0)
        }
        return Unit
    }

    private fun bitmapCard(columnScope: ColumnScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // captured must be a Pair whose second element is a Bitmap; the first element is
            // ignored. The painter is rebuilt only when composer.changed(imageBitmap) reports a
            // new value or the slot is empty.
            val bitmap = (captured as Pair<*, *>).second as Bitmap
            val imageBitmap = s0.e_2(bitmap)
            val alignment = l0.c_2.e
            val contentScale = I0.i_2.b
            val invalid = composer.changed(imageBitmap)
            var painter = composer.rememberedValue()
            if (invalid || painter === Composer.Empty) {
                painter = a.a_2.a(imageBitmap, 1)
                composer.updateRememberedValue(painter)
            }
            X4.a_2.l(painter as x0.a_2, null, Modifier, alignment, contentScale, 1f, null, composer, 48, 0)
        }
        return Unit
    }

    private fun messageItem(itemScope: LazyItemScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.a_2.m(
                    Modifier,
                    0f,
                    (composer.consume(LocalDimensions) as Dimensions).spacingLarge.value,
                    1,
                ),
                1f,
            )
            // captured may be null or any ResultState. Only a ResultMessage supplies text, and
            // every other state, including null, yields an empty message.
            val resultState = captured as ResultState?
            val resultMessage = if (resultState is ResultMessage) resultState else null
            val message = resultMessage?.message ?: ""
            a.a_2.f(textModifier, message, 5, composer, 384)
        }
        return Unit
    }

    private fun actionButtonItem(itemScope: LazyItemScope, composer: Composer, changed: Int): Any {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val buttonModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1f)
            val label = ButtonLabels.actionLabel
            // captured must be a Function0, used as the button's action. The label is read from
            // ButtonLabels.actionLabel on each composition.
            ActionButton(buttonModifier, 0L, 0L, null, false, captured as Function0<*>, label, composer, 1572870, 30)
        }
        return Unit
    }
}
