/*
 * Wraps the back-icon and logo bodies of ComposeLambdas in composable lambda instances once,
 * during static initialisation, so every caller shares the same two objects.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BackIconSingletons
{
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda logoLambda;

    static
    {
        ComposeLambdas backIcon = ComposeLambdas.backIcon;
        backIconLambda = ComposableLambdaKt.composableLambdaInstance(-999403179, false, backIcon);

        ComposeLambdas logoPreview = ComposeLambdas.logoPreview;
        logoLambda = ComposableLambdaKt.composableLambdaInstance(724619205, false, logoPreview);
    }
}
