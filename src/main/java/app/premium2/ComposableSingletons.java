/*
 * Holds seven ComposableLambda instances, created once at class initialization through the Compose
 * runtime's composableLambdaInstance. Each wraps a Function2 from PremiumExportTitle,
 * PremiumExportBody or PremiumFeatures under its own integer key.
 */
package app.premium2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * All seven pass false as the tracked flag and wrap one shared block instance each, so every
     * use of a field reuses the same wrapper.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1305088988, false, PremiumExportTitle.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1556258090, false, PremiumExportBody.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1090798009, false, PremiumFeatures.featureB);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1914927152, false, PremiumFeatures.featureC);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(91739889, false, PremiumFeatures.featureD);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1731447374, false, PremiumFeatures.featureE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(740332659, false, PremiumFeatures.featureP);
}
