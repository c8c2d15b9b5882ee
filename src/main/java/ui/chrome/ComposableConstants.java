/*
 * Holds one shared ComposableLambda that wraps ScaffoldLambda.INSTANCE. It is created once when
 * the class loads, with tracked set to false.
 */
package ui.chrome;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableConstants {
    public static final ComposableLambda COMPOSABLE_LAMBDA = ComposableLambdaKt.composableLambdaInstance(743859089, false, ScaffoldLambda.INSTANCE);
}
