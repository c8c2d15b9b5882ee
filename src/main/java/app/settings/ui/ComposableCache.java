package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract  class ComposableCache {
    public static final ComposableLambda primaryButton;
    public static final ComposableLambda secondaryButton;

    static {
        ExportTitleContent exportTitle = ExportTitleContent.instance;
        primaryButton = ComposableLambdaKt.composableLambdaInstance(-818157406, false, exportTitle);
        ExportLinkErrorItem exportLinkError = ExportLinkErrorItem.INSTANCE;
        secondaryButton = ComposableLambdaKt.composableLambdaInstance(-793907040, false, exportLinkError);
    }
}
