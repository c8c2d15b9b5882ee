/*
 * Holds a captured value and a kind number; when invoked with a composer and a changed-flags
 * value, kind 5 draws a clickable button whose click runs the captured value, and every other kind
 * draws nothing. Both paths return Unit.
 */
package app.category;

import G.FoundationLayoutKt;
import androidx.compose.material3.ColorScheme;
import V.P_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.proxy.AppUi;
import theme.Dimens;
import theme.ThemeLocals;
import l0.m;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * ComposeScreenLambda's kind 5, moved here unchanged: its icon, android.support.v4.media.session.b_2.x,
 * exists nowhere and nothing tells what it shows, so this file stays out of the build
 * (build/excluded.txt); nothing in the build makes this kind.
 */
final class ComposeScreenLambdaWaitingKinds {
   public final int kind;

   public final Object captured;

   /**
    * The argument order is the captured value first and then the kind, which is the reverse of the
    * field order.
    */
   ComposeScreenLambdaWaitingKinds(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 5: {
         Composer composer = (Composer)composerArg;
         // When the low two bits of the changed flags are exactly 2 and the composer reports that
         // it may skip, the group is skipped and nothing is drawn again.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier companion = m.a;
            ProvidableCompositionLocal dimensLocal = ThemeLocals.LocalDimensions;
            Modifier modifier = androidx.compose.foundation.layout.c_2.j(companion, ((Dimens)composer.consume(dimensLocal)).getItemHeight());
            androidx.compose.ui.graphics.vector.ImageVector icon = android.support.v4.media.session.b_2.x();
            // The inset is a quarter of the theme's item height on all four sides. For example, an
            // item height of 48 gives 12.
            float inset = ((Dimens)composer.consume(dimensLocal)).getItemHeight() * 0.25F;
            androidx.compose.foundation.layout.PaddingValues padding = FoundationLayoutKt.m0_2(inset, inset, inset, inset);
            // The captured value is cast to Function0 here, so a kind-5 instance must be built
            // with a zero-argument function or the draw throws ClassCastException.
            AppUi.ClickableButton(icon, modifier, false, false, s0.p_2.b(V.Material3Kt.getF((ColorScheme)composer.consume(P_2.a)), 0.5F), padding, (kotlin.jvm.functions.Function0)this.captured, composer, 0, 12);
         }

         return Unit.INSTANCE;
      }
      }
      return Unit.INSTANCE;
   }
}
