package app.settings.ui;

import h0.c_2;

public abstract  class ComposableCache {
    public static final c_2 primaryButton;
    public static final c_2 secondaryButton;

    static {
        ExportTitleContent exportTitle = ExportTitleContent.instance;
        primaryButton = new c_2(-818157406, exportTitle, false);
        ExportLinkErrorItem exportLinkError = ExportLinkErrorItem.INSTANCE;
        secondaryButton = new c_2(-793907040, exportLinkError, false);
    }
}
