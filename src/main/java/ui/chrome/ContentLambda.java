/*
 * Compose content lambda that renders ComposeUiHelpers.StyledTextContent from the label, style,
 * font size, letter spacing, tag and line limit captured in its constructor. Every invocation uses
 * the same captured values.
 */
package ui.chrome;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import Z.ComposerSetter;

import app.ui5.ComposeUiHelpers;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final String label;
    public final TextStyle style;
    public final float fontSize;
    public final Float letterSpacing;
    public final String tag;
    public final int flags;
    public final int maxLines;

    public ContentLambda(String label, TextStyle style, float fontSize, Float letterSpacing, String tag, int flags, int maxLines) {
        this.label = label;
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.tag = tag;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The changed flags come from the captured flags with bit 0 forced on, not from the
        // incoming argument. For example, flags 6 becomes 7 before it goes to updateChangedFlags.
        int changed = ComposerSetter.updateChangedFlags(this.flags | 1);
        String tag = this.tag;
        int maxLines = this.maxLines;
        // maxLines is passed last, after composer and changed, to match the parameter order of
        // StyledTextContent.
        ComposeUiHelpers.StyledTextContent(this.label, this.style, this.fontSize, this.letterSpacing, tag, composer, changed, maxLines);
        return Unit.INSTANCE;
    }
}
