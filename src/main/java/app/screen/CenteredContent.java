/*
 * Composable lambda that calls m0_2.a with UiHelpers' close value and a modifier padded by
 * Dimens.DEFAULT and aligned.
 */
package app.screen;

import V.m0_2;

import androidx.compose.runtime.Composer;

import theme.Dimens;

import app.ui.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CenteredContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed int equal 2 and the Composer permits skipping, the
        // whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            m0_2.a(48, 8, 0L, composer, null, androidx.compose.foundation.layout.b_2.a.align(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, Dimens.DEFAULT), l0.c_2.e), UiHelpers.INSTANCE.getClose());
        }
        return Unit.INSTANCE;
    }
}
