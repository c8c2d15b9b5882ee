package app.player.ui;

import lambdas.ComposableLambda;

/**
 * Wraps the back icon and logo bodies as composable lambdas once, when the class initialises.
 */
public abstract class BackIconSingletons
{
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda logoLambda;

    static
    {
        ComposeLambdas backIcon = ComposeLambdas.backIcon;
        backIconLambda = new ComposableLambda(-999403179, backIcon, false);

        ComposeLambdas logoPreview = ComposeLambdas.logoPreview;
        logoLambda = new ComposableLambda(724619205, logoPreview, false);
    }
}
