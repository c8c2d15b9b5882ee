package app.player.ui;

import lambdas.ComposableLambda;

/**
 * emptyLambda is the slot ThemedContainer passes when it has no leading content. It wraps kind 2,
 * which draws nothing.
 */
public abstract class PreviewSingletons
{
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda contentLambda;
    static
    {
        ComposeLambdas emptyPreview = ComposeLambdas.emptyPreview;
        emptyLambda = new ComposableLambda(-936799606, emptyPreview, false);

        PlayerTopBarContent topBarContent = PlayerTopBarContent.INSTANCE;
        contentLambda = new ComposableLambda(770857473, topBarContent, false);

        ScaffoldContent scaffoldContent = ScaffoldContent.INSTANCE;
        new ComposableLambda(1068062499, scaffoldContent, false);
    }
}
