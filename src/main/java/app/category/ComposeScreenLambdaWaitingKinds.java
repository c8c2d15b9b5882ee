package app.category;

import androidx.compose.runtime.internal.ComposableLambda;
import A.A_2;
import G.FoundationLayoutKt;
import androidx.compose.material3.Shapes;
import V.K1_2;
import V.L2_2;
import androidx.compose.material3.ColorScheme;
import V.P_2;
import androidx.compose.material3.Typography;
import V.T2_2;
import V.w1_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.feed.data.ComposeHelpers;
import app.miniplayer.MiniPlayerState;
import app.proxy.AppUiKt;
import app.settings.state.LoggedIn;
import app.settings.state.SettingsState;
import app.ui5.ComposeUiHelpers;
import app.ui.compose.ComposeUtils;
import theme.Dimens;
import theme.ThemeLocals;
import app.ui.icons.AppIcons;
import app.norrelor.ui.AppUtils;
import app.ui2.CardOrButtonContent;
import app.ui3.AnimationSpecs;
import androidx.compose.ui.graphics.SolidColor;
import com.norrelor.android.resources.R;
import l0.m;
import androidx.compose.ui.Modifier;
import s0.E_2;
import s0.GraphicsKt;
import kotlin.Unit;

/**
 * ComposeScreenLambda's kinds 2 to 5, moved here unchanged: they wait on names that exist nowhere
 * in the build (app.settings.state.LoggedIn, ComposeUtils.textStyleFor, the merged helper files
 * AppUtils and AppUiKt, CardOrButtonContent, AnimationSpecs,
 * ComposeUiHelpers.getBooleanValue, AppIcons.reorderIcon, minified vc and b_2.x), so this file
 * stays out of the build (build/excluded.txt); nothing in the build makes these kinds.
 */
final class ComposeScreenLambdaWaitingKinds {
   public final int kind;

   public final Object captured;

   ComposeScreenLambdaWaitingKinds(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 2: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String label;
            if (((SettingsState)this.captured).userState instanceof LoggedIn) {
               // Each branch opens with composer.W under its own key and closes with
               // composer.p(false) before the shared text call. Keep that pairing if a branch
               // gains an early exit.
               composer.startReplaceGroup(-386432782);
               label = Mg.a_2.I(R.string.auth_button_logout, composer);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-386430381);
               // Logged-out users see the login and create-account labels joined with " / ".
               label = Mg.a_2.I(R.string.auth_button_login, composer) + " / " + Mg.a_2.I(R.string.auth_button_createAccount, composer);
               composer.endReplaceGroup();
            }

            L2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeUtils.textStyleFor((Typography)composer.consume(T2_2.a), composer), composer, 0, 0, 65534);
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            boolean editing = ComposeUiHelpers.getBooleanValue((MutableState)this.captured);
            androidx.compose.ui.graphics.vector.ImageVector icon;
            // True shows the mark-as-played icon; false uses the reorder icon.
            if (editing) {
               icon = AppUtils.createMarkAsPlayedIcon();
            } else {
               if (editing) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               icon = AppIcons.reorderIcon;
               // Built once and cached for later compositions.
               if (icon == null) {
                  // The path coordinates below span about 5 to 36 on both axes, inside the 41 by
                  // 40 bounds given here.
                  y0.e_2 builder = new y0.e_2("Reorder", (float)41.0, (float)40.0, 41.0F, 40.0F, 0L, 0, false, 224);
                  SolidColor fill = GraphicsKt.K_2(E_2.d(4294967295L));
                  PathBuilder path = A_2.f(12.0846F, 8.3333F);
                  path.curveTo(12.0846F, 10.1743F, 10.5923F, 11.6667F, 8.7513F, 11.6667F);
                  path.curveTo(6.9103F, 11.6667F, 5.418F, 10.1743F, 5.418F, 8.3333F);
                  path.curveTo(5.418F, 6.4924F, 6.9103F, 5.0F, 8.7513F, 5.0F);
                  path.curveTo(10.5923F, 5.0F, 12.0846F, 6.4924F, 12.0846F, 8.3333F);
                  path.close();
                  path.moveTo(12.0846F, 20.0F);
                  path.curveTo(12.0846F, 21.841F, 10.5923F, 23.3333F, 8.7513F, 23.3333F);
                  path.curveTo(6.9103F, 23.3333F, 5.418F, 21.841F, 5.418F, 20.0F);
                  path.curveTo(5.418F, 18.159F, 6.9103F, 16.6667F, 8.7513F, 16.6667F);
                  path.curveTo(10.5923F, 16.6667F, 12.0846F, 18.159F, 12.0846F, 20.0F);
                  path.close();
                  path.moveTo(8.7513F, 35.0F);
                  path.curveTo(10.5923F, 35.0F, 12.0846F, 33.5077F, 12.0846F, 31.6667F);
                  path.curveTo(12.0846F, 29.8257F, 10.5923F, 28.3333F, 8.7513F, 28.3333F);
                  path.curveTo(6.9103F, 28.3333F, 5.418F, 29.8257F, 5.418F, 31.6667F);
                  path.curveTo(5.418F, 33.5077F, 6.9103F, 35.0F, 8.7513F, 35.0F);
                  path.close();
                  path.moveTo(23.9186F, 8.3333F);
                  path.curveTo(23.9186F, 10.1743F, 22.4262F, 11.6667F, 20.5853F, 11.6667F);
                  path.curveTo(18.7443F, 11.6667F, 17.252F, 10.1743F, 17.252F, 8.3333F);
                  path.curveTo(17.252F, 6.4924F, 18.7443F, 5.0F, 20.5853F, 5.0F);
                  path.curveTo(22.4262F, 5.0F, 23.9186F, 6.4924F, 23.9186F, 8.3333F);
                  path.close();
                  path.moveTo(23.9186F, 20.0F);
                  path.curveTo(23.9186F, 21.841F, 22.4262F, 23.3333F, 20.5853F, 23.3333F);
                  path.curveTo(18.7443F, 23.3333F, 17.252F, 21.841F, 17.252F, 20.0F);
                  path.curveTo(17.252F, 18.159F, 18.7443F, 16.6667F, 20.5853F, 16.6667F);
                  path.curveTo(22.4262F, 16.6667F, 23.9186F, 18.159F, 23.9186F, 20.0F);
                  path.close();
                  path.moveTo(20.5853F, 35.0F);
                  path.curveTo(22.4262F, 35.0F, 23.9186F, 33.5077F, 23.9186F, 31.6667F);
                  path.curveTo(23.9186F, 29.8257F, 22.4262F, 28.3333F, 20.5853F, 28.3333F);
                  path.curveTo(18.7443F, 28.3333F, 17.252F, 29.8257F, 17.252F, 31.6667F);
                  path.curveTo(17.252F, 33.5077F, 18.7443F, 35.0F, 20.5853F, 35.0F);
                  path.close();
                  path.moveTo(35.5853F, 8.3333F);
                  path.curveTo(35.5853F, 10.1743F, 34.093F, 11.6667F, 32.252F, 11.6667F);
                  path.curveTo(30.411F, 11.6667F, 28.9186F, 10.1743F, 28.9186F, 8.3333F);
                  path.curveTo(28.9186F, 6.4924F, 30.411F, 5.0F, 32.252F, 5.0F);
                  path.curveTo(34.093F, 5.0F, 35.5853F, 6.4924F, 35.5853F, 8.3333F);
                  path.close();
                  path.moveTo(32.252F, 23.3333F);
                  path.curveTo(34.093F, 23.3333F, 35.5853F, 21.841F, 35.5853F, 20.0F);
                  path.curveTo(35.5853F, 18.159F, 34.093F, 16.6667F, 32.252F, 16.6667F);
                  path.curveTo(30.411F, 16.6667F, 28.9186F, 18.159F, 28.9186F, 20.0F);
                  path.curveTo(28.9186F, 21.841F, 30.411F, 23.3333F, 32.252F, 23.3333F);
                  path.close();
                  path.moveTo(35.5853F, 31.6667F);
                  path.curveTo(35.5853F, 33.5077F, 34.093F, 35.0F, 32.252F, 35.0F);
                  path.curveTo(30.411F, 35.0F, 28.9186F, 33.5077F, 28.9186F, 31.6667F);
                  path.curveTo(28.9186F, 29.8257F, 30.411F, 28.3333F, 32.252F, 28.3333F);
                  path.curveTo(34.093F, 28.3333F, 35.5853F, 29.8257F, 35.5853F, 31.6667F);
                  path.close();
                  y0.e_2.b(builder, path.getNodes(), 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                  icon = builder.c();
                  AppIcons.reorderIcon = icon;
               }
            }

            androidx.compose.animation.a_2.a(icon, fillMaxSize, null, null, "editIconAnimation", null, AnimationSpecs.standardSpec, composer, 1597488, 44);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            w1_2.c(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(m.a, 1.0F), 0.0F, 0.0F, 0.0F, ((Dimens)composer.consume(ThemeLocals.LocalDimensions)).getSpacingMedium(), 7), ((Shapes)composer.consume(K1_2.a)).getExtraLarge(), w1_2.k(vc.a_2.k, composer, 0), null, null, h0.d_2.e(-669716522, new CardOrButtonContent((ComposableLambda)this.captured, 1), composer), composer, 196608, 24);
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier companion = m.a;
            ProvidableCompositionLocal dimensLocal = ThemeLocals.LocalDimensions;
            Modifier modifier = androidx.compose.foundation.layout.c_2.j(companion, ((Dimens)composer.consume(dimensLocal)).getItemHeight());
            androidx.compose.ui.graphics.vector.ImageVector icon = android.support.v4.media.session.b_2.x();
            // A quarter of itemHeight is used on every side; for example, itemHeight 48 gives 12
            // per side.
            float inset = ((Dimens)composer.consume(dimensLocal)).getItemHeight() * 0.25F;
            androidx.compose.foundation.layout.PaddingValues padding = FoundationLayoutKt.m0_2(inset, inset, inset, inset);
            AppUiKt.ClickableButton(icon, modifier, false, false, s0.p_2.b(V.Material3Kt.getF((ColorScheme)composer.consume(P_2.a)), 0.5F), padding, (kotlin.jvm.functions.Function0)this.captured, composer, 0, 12);
         }

         return Unit.INSTANCE;
      }
      }
      return Unit.INSTANCE;
   }
}
