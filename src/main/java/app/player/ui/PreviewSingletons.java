/*
 * Builds composable lambda instances once, during static initialisation: the empty ComposeLambdas
 * body, the player top bar content and the scaffold content.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewSingletons
{
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda contentLambda;
    static
    {
        ComposeLambdas emptyPreview = ComposeLambdas.emptyPreview;
        // ThemedContainer falls back to this empty lambda when it has no leading slot.
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(-936799606, false, emptyPreview);

        PlayerTopBarContent topBarContent = PlayerTopBarContent.INSTANCE;
        contentLambda = ComposableLambdaKt.composableLambdaInstance(770857473, false, topBarContent);

        ScaffoldContent scaffoldContent = ScaffoldContent.INSTANCE;
        ComposableLambdaKt.composableLambdaInstance(1068062499, false, scaffoldContent);
    }
}
