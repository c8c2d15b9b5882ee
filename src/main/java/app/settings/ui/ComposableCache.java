/*
 * Holds two composable lambdas that are built once, when the class is first initialized, and
 * shared by every reader of its static fields.
 */
package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract  class ComposableCache {
    public static final ComposableLambda primaryButton;
    public static final ComposableLambda secondaryButton;

    static {
        ExportTitleContent exportTitle = ExportTitleContent.instance;
        // Each instance gets its own fixed integer key and is created untracked (false). Wherever
        // primaryButton is used, ExportTitleContent.instance is the block that runs.
        primaryButton = ComposableLambdaKt.composableLambdaInstance(-818157406, false, exportTitle);
        ExportLinkErrorItem exportLinkError = ExportLinkErrorItem.INSTANCE;
        // A lazy list item's block is run as a Function3, which the object's extension invoke is not.
        secondaryButton = ComposableLambdaKt.composableLambdaInstance(-793907040, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            exportLinkError.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        });
    }
}
