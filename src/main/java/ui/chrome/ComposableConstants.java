package ui.chrome;

import h0.ComposableLambdaHolder;

public abstract class ComposableConstants {
    /**
     * One shared holder wraps the ScaffoldLambda singleton, so every use gets this same instance.
     */
    public static final ComposableLambdaHolder COMPOSABLE_LAMBDA = new ComposableLambdaHolder(743859089, ScaffoldLambda.INSTANCE, false);
}
