/*
 * Draws one icon button inside a Compose composition, in one of two forms chosen by kind. Kind 0
 * uses the small theme margin, a tint computed from the current ColorScheme and ActionFunction
 * code 13. Any other kind uses the regular margin, tint 0L and code 15. Both branches pick the
 * icon from enabled, build the click handler once per distinct onAction and hand icon, modifier
 * and handler to AppUi.ClickableButton.
 */
package app.player.icons;

import androidx.compose.material3.ColorScheme;
import V.P_2;

import androidx.compose.runtime.Composer;

import actions.ActionFunction;

import l0.m;
import androidx.compose.ui.Modifier;

import app.player.state.FlowUtils;

import theme.Dimens;
import theme.ThemeLocals;

import app.proxy.AppUi;

import kotlin.Unit;

public final class IconButtonLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first form, and every other value, negatives
     * included, falls to default.
     */
    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onAction;

    public IconButtonLambda(boolean enabled, kotlin.jvm.functions.Function1 onAction, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // When the low two bits of the second argument equal 2 and the composer
                    // reports it may skip, the earlier output of this group is kept and no icon,
                    // tint or handler is computed.
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The margin is read from ThemeLocals.LocalDimensions on every
                        // composition, so a changed theme value reaches the button; this branch
                        // takes getMarginSmall, the default branch getMargin.
                        Modifier modifier = androidx.compose.foundation.layout.c_2.j(m.a, ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).getMarginSmall());
                        boolean enabled = this.enabled;
                        androidx.compose.ui.graphics.vector.ImageVector icon;
                        // true selects the com.bumptech.glide.e_2.s() icon, false the
                        // FlowUtils.getStateIcon() one.
                        if (enabled) {
                            icon = com.bumptech.glide.e_2.s();
                        } else {
                            if (enabled) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            icon = FlowUtils.getStateIcon();
                        }
                        // Only this branch computes a tint, read from the composition's
                        // ColorScheme each time; the default branch passes 0L in the same argument
                        // position.
                        long tint = s0.p_2.b(V.Material3Kt.getF((ColorScheme) composer.consume(P_2.a)), 0.5F);
                        // The fixed key must be closed by endReplaceGroup below; the slot read and
                        // written between them belongs to this group.
                        composer.startReplaceGroup(1338399133);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        // The handler is rebuilt only when onAction differs from the value
                        // recorded at the last composition or the slot still holds Z.l_2.a;
                        // otherwise the same ActionFunction instance is reused, so ClickableButton
                        // keeps one onClick.
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Z.l_2.a) {
                            remembered = new ActionFunction(13, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        // Kind 0 passes its computed tint and 44 as the last argument; the default
                        // branch passes 0L and 60.
                        AppUi.ClickableButton(icon, modifier, false, false, tint, null, onClick, composer, 0, 44);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.c_2.j(m.a, ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).getMargin());
                        boolean enabled = this.enabled;
                        androidx.compose.ui.graphics.vector.ImageVector icon;
                        if (enabled) {
                            icon = com.bumptech.glide.e_2.s();
                        } else {
                            if (enabled) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            icon = FlowUtils.getStateIcon();
                        }
                        composer.startReplaceGroup(-851650348);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Z.l_2.a) {
                            remembered = new ActionFunction(15, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        AppUi.ClickableButton(icon, modifier, false, false, 0L, null, onClick, composer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
