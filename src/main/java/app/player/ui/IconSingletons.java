/*
 * Re-exports the back-icon and logo lambdas from BackIconSingletons under second names; both
 * fields hold the same instances.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconSingletons
{
    public static final ComposableLambda iconBackLambda;
    public static final ComposableLambda iconLogoLambda;
    static
    {
        iconBackLambda = BackIconSingletons.backIconLambda;
        iconLogoLambda = BackIconSingletons.logoLambda;
    }
}
