package app.category;

import androidx.compose.runtime.internal.ComposableLambda;
import A.A_2;

import G.FoundationLayoutKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.Shapes;
import V.K1_2;
import V.L2_2;
import androidx.compose.material3.ColorScheme;
import V.P_2;
import androidx.compose.material3.Typography;
import V.T2_2;
import V.Y_2;
import V.w1_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.feed.data.ComposeHelpers;
import app.miniplayer.MiniPlayerState;
import app.premium.GoPremiumState;
import app.settings.state.SettingsState;
import app.ui5.ComposeUiHelpers;
import ui.chip.ChipItem;
import app.ui.compose.ComposeUtils;
import theme.Dimens;
import theme.ThemeLocals;
import app.ui.icons.AppIcons;
import category.CategoryScreenState;

import androidx.compose.ui.graphics.SolidColor;

import com.norrelor.android.resources.R;

import g1.TextStyleKt;

import l0.m;
import androidx.compose.ui.Modifier;

import s0.E_2;
import s0.GraphicsKt;

import kotlin.Unit;

/**
 * Nine composable bodies share this class, picked by kind; kind 8 and any value outside 0 to 7 run
 * the default branch. captured must be the type that branch casts to, or invoke throws
 * ClassCastException: CategoryScreenState for 0, GoPremiumState for 1, SettingsState for 2, Z_2
 * for 3, h0.c_2 for 4, kotlin.jvm.functions.Function0 for 5, MiniPlayerState for 6, Function2 for 7, ChipItem otherwise.
 */
public final class ComposeScreenLambda implements Function2 {
   public final int kind;

   public final Object captured;

   public ComposeScreenLambda(Object captured, int kind) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // When the low two bits of changedArg equal 2 and composer.x() returns true, only
         // composer.Q() runs and nothing is drawn. Every case repeats this check, so changedArg
         // must always be a Number.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            L2_2.b(((CategoryScreenState)this.captured).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(T2_2.a)).getHeadlineMedium(), composer, 0, 0, 65534);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            TextStyle textStyle = ((Typography)composer.consume(T2_2.a)).getHeadlineMedium();
            GoPremiumState premiumState = (GoPremiumState)this.captured;
            boolean premiumApp = premiumState.isPremiumApp;
            int titleRes;
            if (premiumApp) {
               titleRes = R.string.premium_explore_title_PremiumApp;
            } else {
               if (premiumApp) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               titleRes = R.string.settings_button_goPremium;
            }

            // premiumPrice is the format argument for whichever title resource was chosen. The
            // mask 65022 is 65534 with bit 9 (512) cleared, and the tenth argument here is new
            // k_2(3) rather than null.
            L2_2.b(Mg.a_2.J(titleRes, new Object[]{premiumState.premiumPrice}, composer), null, 0L, 0L, null, null, null, 0L, null, TextStyleKt.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String imageUri = ((MiniPlayerState)this.captured).getBackgroundImageUri();
            ComposeHelpers.HeadlineCard(androidx.compose.foundation.layout.c_2.c(m.a, 1.0F), imageUri, null, composer, 6);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // A changed value of 0 has low bits 0, never 2, so a ComposeScreenLambda passed here
            // always draws instead of calling Q().
            Integer changed = 0;
            ((Function2)this.captured).invoke(composer, changed);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Half of spacingLarge is used; for example, 16 gives 8. The mask 65532 is 65534 with
            // bit 1 (2) cleared, and the modifier is passed as the second argument.
            Modifier modifier = androidx.compose.foundation.layout.a_2.m(m.a, ((Dimens)composer.consume(ThemeLocals.LocalDimensions)).getSpacingLarge() / 2, 0.0F, 2);
            TextStyle textStyle = V0.TextKt.a(TextStyle.Companion, ((Typography)composer.consume(T2_2.a)).getLabelMedium(), s0.p_2.a(composer.consume(Y_2.a)), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            L2_2.b(((ChipItem)this.captured).name, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
