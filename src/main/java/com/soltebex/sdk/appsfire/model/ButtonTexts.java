package com.soltebex.sdk.appsfire.model;

/** The yes and no button labels of the full-screen native ad in one language. */
public final class ButtonTexts {
    public final String yesText;
    public final String noText;

    public ButtonTexts(String yesText, String noText) {
        this.yesText = yesText;
        this.noText = noText;
    }
}
