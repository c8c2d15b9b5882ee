/*
 * Draws Compose content for several screens through one Function2 whose invoke takes a Composer
 * and a changed-flags number and returns Unit. Each invoke switches on kind, casts captured to the
 * type that branch needs and renders from it: a category title, a premium title with a price, a
 * login or logout label, an animated edit or reorder icon, a card around captured content, a
 * headline card with a background image, a pass-through to a captured Function2, or a chip label.
 * Every branch first applies the same skip test, so the composer can keep earlier output when
 * nothing changed.
 */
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
import app.settings.state.UserState.LoggedIn;
import app.settings.state.SettingsState;
import app.ui5.ComposeUiHelpers;
import ui.chip.ChipItem;
import app.ui.compose.ComposeUtils;
import theme.Dimens;
import theme.ThemeLocals;
import app.ui.icons.AppIcons;
import app.norrelor.ui.AppUtils;
import app.ui2.CardOrButtonContent;
import app.ui3.AnimationSpecs;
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
   /**
    * Set once in the constructor; it alone decides which branch invoke runs for this instance.
    */
   public final int kind;

   /**
    * Read only inside invoke, where each branch casts it to its own type, so a wrong type fails at
    * that cast and not at construction.
    */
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
         // Skip test: the body is skipped only when the low two bits of the changed value equal 2
         // and the composer reports skipping. For changed 6, 6 & 3 is 2, so it may skip; for
         // changed 0 or 1 the body always renders.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The title is drawn with the headlineMedium style read from the typography local
            // T2_2.a; the other positions get null, zero or false.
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
            // isPremiumApp picks the title resource: the premium explore title when true, the
            // go-premium button text otherwise.
            if (premiumApp) {
               titleRes = R.string.premium_explore_title_PremiumApp;
            } else {
               if (premiumApp) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               titleRes = R.string.settings_button_goPremium;
            }

            // Either resource is formatted with premiumPrice as its only argument, resolved during
            // composition through Mg.a_2.J, and drawn in the headlineMedium style taken at the
            // start of this branch.
            L2_2.b(Mg.a_2.J(titleRes, new Object[]{premiumState.premiumPrice}, composer), null, 0L, 0L, null, null, null, 0L, null, TextStyleKt.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String label;
            // A LoggedIn user state gets the logout label; any other state, null included, gets
            // the login and create-account labels joined with " / ".
            if (((SettingsState)this.captured).getUserState() instanceof LoggedIn) {
               // Each branch opens a replace group with its own key, so switching between logged
               // in and logged out replaces this part of the composition instead of matching one
               // branch's slots against the other's.
               composer.startReplaceGroup(-386432782);
               label = Mg.a_2.I(R.string.auth_button_logout, composer);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-386430381);
               label = Mg.a_2.I(R.string.auth_button_login, composer) + " / " + Mg.a_2.I(R.string.auth_button_createAccount, composer);
               composer.endReplaceGroup();
            }

            // The style comes from ComposeUtils.textStyleFor applied to the current typography,
            // not from a typography field as in the other title branches.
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
            // The boolean held by the captured MutableState picks the icon: true gives the
            // mark-as-played icon from AppUtils, false the reorder icon.
            boolean editing = ComposeUiHelpers.readBooleanState((MutableState)this.captured);
            androidx.compose.ui.graphics.vector.ImageVector icon;
            if (editing) {
               icon = AppUtils.createMarkAsPlayedIcon();
            } else {
               if (editing) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }

               icon = AppIcons.reorderIcon;
               // Built once and cached for later compositions.
               if (icon == null) {
                  // The builder gets the name "Reorder" and the numbers 41 and 40 twice; every
                  // path coordinate below lies inside that 41 by 40 area.
                  y0.e_2 builder = new y0.e_2("Reorder", (float)41.0, (float)40.0, 41.0F, 40.0F, 0L, 0, false, 224);
                  SolidColor fill = GraphicsKt.K_2(E_2.d(4294967295L));
                  // The path draws nine dots in a three by three grid: each is one closed subpath
                  // of four curves, with centres at x about 8.75, 20.59 and 32.25 and y about
                  // 8.33, 20 and 31.67, each reaching 3.3333 from its centre (12.0846 - 8.7513 =
                  // 3.3333).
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
                  // Some dots, such as this one, start at their bottom point instead of their
                  // right-hand point; the traced circle is the same either way.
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
                  // The nine subpaths are added with the fill built above; the built icon is then
                  // stored in AppIcons.reorderIcon, so later calls find it non-null and skip this
                  // whole construction.
                  y0.e_2.b(builder, path.getNodes(), 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                  icon = builder.c();
                  AppIcons.reorderIcon = icon;
               }
            }

            // The chosen icon, the label "editIconAnimation" and AnimationSpecs.standardSpec go to
            // one animation call, so a change of the editing state swaps the icon through it.
            androidx.compose.animation.a_2.a(icon, fillMaxSize, null, null, "editIconAnimation", null, AnimationSpecs.standardSpec, composer, 1597488, 44);
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The only non-zero padding value is the theme's spacingMedium from LocalDimensions,
            // the shape is extraLarge from the shapes local K1_2.a, and the captured
            // ComposableLambda becomes the content, wrapped in CardOrButtonContent with kind 1.
            w1_2.c(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(m.a, 1.0F), 0.0F, 0.0F, 0.0F, ((Dimens)composer.consume(ThemeLocals.LocalDimensions)).getSpacingMedium(), 7), ((Shapes)composer.consume(K1_2.a)).getExtraLarge(), w1_2.k(vc.a_2.k, composer, 0), null, null, h0.d_2.e(-669716522, new CardOrButtonContent((ComposableLambda)this.captured, 1), composer), composer, 196608, 24);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Only the background image URI is read from the mini player state; it goes straight
            // to HeadlineCard.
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
            // The captured body gets changed 0; by this class's skip test, 0 & 3 is 0, not 2, so a
            // body using that test renders instead of skipping.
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
            // The first padding value is half of spacingLarge, so a spacingLarge of 16 gives 8;
            // the second is zero.
            Modifier modifier = androidx.compose.foundation.layout.a_2.m(m.a, ((Dimens)composer.consume(ThemeLocals.LocalDimensions)).getSpacingLarge() / 2, 0.0F, 2);
            // The chip style is labelMedium combined, through V0.TextKt.a, with a value built from
            // the composition local Y_2.a.
            TextStyle textStyle = V0.TextKt.a(TextStyle.Companion, ((Typography)composer.consume(T2_2.a)).getLabelMedium(), s0.p_2.a(composer.consume(Y_2.a)), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            L2_2.b(((ChipItem)this.captured).name, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
