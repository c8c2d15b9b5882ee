/*
 * Composable body that shows a top bar from a leading slot, a trailing slot with its click handler
 * and an optional container tint. It draws only when there is leading content, or both trailing
 * content and a click handler. Bar colours start from a set of defaults cached on the current
 * configuration, and each value equal to 16L is replaced by its default. The result goes to
 * TopBar.show with the leading content, or the empty preview lambda when it is missing, and a
 * remembered lambda wrapping the trailing slot and click.
 */
package app.player.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.BarColors;
import theme.BarDefaults;
import theme.LocalConfiguration;
import theme.LocalContext;
import theme.TopBar;

import tokens.ColorTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.login.ui.LoginComposeLambda;

import graphics.ColorConstants;

import lambdas.LambdaMemo;

import kotlin.Unit;

public final class ThemedContainer implements Function2
{

    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function0 onClick;
    public final long containerTint;

    public ThemedContainer(Function2 leadingSlot, Function2 trailingSlot, Function0 onClick, long containerTint)
    {
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.onClick = onClick;
        this.containerTint = containerTint;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2)
    {
        Composer composer = (Composer) obj1;

        // Same skip rule as the other composable bodies: low two bits equal to 2 and a skipping
        // composer return early with Unit.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Function0 trailingSlotClick;
        Function2 leadingContent, trailingContent;
        leadingContent = this.leadingSlot;
        trailingSlotClick = this.onClick;
        trailingContent = this.trailingSlot;

        // && binds tighter than ||, so this is leading != null || (trailing != null && onClick !=
        // null); a trailing slot without a click handler and no leading slot draws nothing.
        if (leadingContent != null || trailingContent != null && trailingSlotClick != null)
        {
            BarColors newColors;
            float minHeight;
            CompositionLocal localContext;

            minHeight = BarDefaults.height;
            localContext = LocalContext.local;

            // Title and icon colours both come from the configuration's accent colour, while the
            // action colour comes from a fixed constant.
            long titleAccent = ((LocalConfiguration) composer.consume(localContext)).accentColor;
            long iconAccent = ((LocalConfiguration) composer.consume(localContext)).accentColor;
            long presetColor = ColorConstants.fallback;

            LocalConfiguration current = (LocalConfiguration) composer.consume(localContext);
            // The defaults are built once per configuration object and stored on it, so later
            // compositions with the same configuration reuse them.
            BarColors cachedColors = current.barColorCache;
            if (cachedColors == null) {
                float elevation = ColorTokens.elevation;

                cachedColors = new BarColors(
                        LocalContext.colorFor(current, 35),
                        LocalContext.colorFor(current, ColorTokens.scrolledContainerRole),
                        LocalContext.colorFor(current, ColorTokens.navigationIconRole),
                        LocalContext.colorFor(current, ColorTokens.titleRole),
                        LocalContext.colorFor(current, ColorTokens.actionIconRole)
                );

                current.barColorCache = cachedColors;
            }

            // 16L marks a colour left unset; the cached defaults are used instead
            long tint = this.containerTint;
            long containerColor;
            if (tint != 16L)
            {
                containerColor = tint;
            }
            else
            {
                containerColor = cachedColors.containerColor;
            }

            // Example: tint 16L takes both the cached container and scrolled container colours;
            // any other tint is used for both.
            long scrolledColor = tint == 16L ? cachedColors.scrolledContainerColor : tint;
            long iconColor = iconAccent == 16L ? cachedColors.navigationIconColor : iconAccent;
            long titleColor = titleAccent == 16L ? cachedColors.titleColor : titleAccent;
            long actionColor = presetColor == 16L ? cachedColors.actionIconColor : presetColor;

            newColors = new BarColors(containerColor, scrolledColor, iconColor, titleColor, actionColor);

            // rememberLambda gets a fixed key and a new LoginComposeLambda wrapping the trailing
            // slot and click handler, so the trailing content is built from both together.
            TopBar.show(leadingContent == null ? PreviewSingletons.emptyLambda : leadingContent, null,
                    LambdaMemo.rememberLambda(708362876, new LoginComposeLambda(3, trailingContent, trailingSlotClick), composer),
                    null, 0.0f, null, newColors, composer, 0x180);
        }

        return Unit.INSTANCE;
    }

}
