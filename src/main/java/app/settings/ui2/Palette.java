/*
 * Holds three shared ComposableBlock instances, built once when the class loads. Each wraps one
 * PaletteLambdas entry together with its own fixed integer and a false flag.
 */
package app.settings.ui2;

import composable.ComposableBlock;

public abstract class Palette {
    public static final ComposableBlock defaultStyle;
    public static final ComposableBlock focusStyle;
    public static final ComposableBlock pressedStyle;

    static {
        PaletteLambdas defaultLambda = PaletteLambdas.defaultStyle;
        defaultStyle = new ComposableBlock(-1161488, defaultLambda, false);
        PaletteLambdas focusLambda = PaletteLambdas.focusStyle;
        focusStyle = new ComposableBlock(-1828000210, focusLambda, false);
        PaletteLambdas pressedLambda = PaletteLambdas.pressedStyle;
        pressedStyle = new ComposableBlock(640128364, pressedLambda, false);
    }
}
