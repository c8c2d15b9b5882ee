/*
 * One Function2 class serves as three composable bodies, chosen by the kind given at construction:
 * 0 draws a left chevron back icon, 1 shows the large logo with the app name string, and any other
 * value draws nothing. Each body has the same shape: when the changed flags and the composer allow
 * skipping, the group is skipped; otherwise the content is emitted. The three shared instances are
 * created in static initialisation and wrapped by BackIconSingletons and PreviewSingletons.
 */
package app.player.ui;

import app.dispatch.ComposeException;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import V.Y_2;
import s0.p_2;

import theme.Dimens;
import theme.ThemeLocals;

import X4.a_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.PathBuilder;

import V.m0_2;


import com.norrelor.android.core.ui.R;

import modifier.EmptyModifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import s0.E_2;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.Unit;

import s0.GraphicsKt;
import y0.e_2;

public final class ComposeLambdas implements Function2
{

    public static final ComposeLambdas backIcon;
    public static final ComposeLambdas logoPreview;
    public static final ComposeLambdas emptyPreview;

    static
    {
        backIcon = new ComposeLambdas(0);
        logoPreview = new ComposeLambdas(1);
        emptyPreview = new ComposeLambdas(2);
    }

    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the empty default.
     */
    public final int kind;

    public ComposeLambdas(int kind)
    {
        this.kind = kind;
    }

    /**
     * obj1 must be the Composer and obj2 a Number holding the changed flags; every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2)
    {
        Unit unit;
        ImageVector rotatingIcon;
        String desc;

        switch (this.kind)
        {
            case 1:
            {
                Composer composer;

                composer = (Composer) obj1;

                // Skipping happens only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. Example: flags 6 gives 6 & 3 = 2, so the group can
                // be skipped; flags 3 gives 3 and the content is emitted.
                if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping())
                {
                    composer.skipToGroupEnd();
                }
                else
                {
                    // The modifier starts from the empty modifier and takes the theme's spacing,
                    // read from LocalDimensions through the composer, as its second value.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.f(EmptyModifier.INSTANCE,
                            0.0f,
                            ((Dimens) composer.consume(ThemeLocals.LocalDimensions)).getSpacing(),
                            1);

                    ContentScale contentScale = I0.i_2.b;

                    // The logo drawable and the app name are both resolved through the composer,
                    // then passed with the modifier and content scale to a_2.l.
                    a_2.l(M7.a_2.z(R.drawable.logo_large_dark_bg, composer),
                            Mg.a_2.I(R.string.app_name, composer),
                            modifier, null, contentScale, 0f, null, composer, 24576, 104);
                }

                unit = Unit.INSTANCE;

                break;
            }
            case 0:
            {
                Composer composer;

                composer = (Composer) obj1;

                if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping())
                {
                    composer.skipToGroupEnd();
                }
                else
                {
                    rotatingIcon = com.bumptech.glide.c_2.b;

                    // The chevron vector is built once and cached
                    if (rotatingIcon == null)
                    {
                        float viewportWidth = (float) 65.0;
                        float viewportHeight = (float) 65.0;
                        e_2 builder = new e_2("Chevron-left", viewportWidth, viewportHeight, 65.0F, 65.0F, 0L, 0, false, 224);

                        SolidColor solidBrush2 = GraphicsKt.K_2(E_2.d(4294967295L));

                        // The path starts at the lower tip, runs diagonally to the left point near
                        // y 32.5, up to the upper tip, then back along an inner edge through x
                        // 24.46, giving a left-pointing chevron with rounded ends.
                        PathBuilder path = ComposeException.startPath(41.632F, 52.4973F);

                        path.curveTo(40.8514F, 53.2779F, 39.5859F, 53.2779F, 38.8053F, 52.4973F);
                        path.lineTo(21.1653F, 34.8573F);
                        path.curveTo(19.872F, 33.564F, 19.872F, 31.444F, 21.1653F, 30.1373F);
                        path.lineTo(38.8053F, 12.4973F);
                        path.curveTo(39.5859F, 11.7168F, 40.8514F, 11.7168F, 41.632F, 12.4973F);
                        path.curveTo(42.4125F, 13.2779F, 42.4125F, 14.5434F, 41.632F, 15.324F);
                        path.lineTo(24.4586F, 32.4973F);
                        path.lineTo(41.632F, 49.6706F);
                        path.curveTo(42.4125F, 50.4512F, 42.4125F, 51.7168F, 41.632F, 52.4973F);
                        path.close();

                        e_2.b(builder, path.getNodes(), 0, solidBrush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);

                        rotatingIcon = builder.c();

                        com.bumptech.glide.c_2.b = rotatingIcon;
                    }

                    // The back action string is resolved for this composition and passed to m0_2.a
                    // together with the cached vector and a colour read from the local Y_2.a.
                    desc = Mg.a_2.I(R.string.common_action_back, composer);

                    m0_2.a(0, 2, p_2.a(composer.consume(Y_2.a)),
                            composer, desc, null, rotatingIcon);
                }

                unit = Unit.INSTANCE;

                break;
            }
            // Kinds other than 0 and 1, such as the 2 used by emptyPreview, do nothing beyond the
            // skip check.
            default:
            {
                Composer composer;

                composer = (Composer) obj1;

                if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping())
                {
                    composer.skipToGroupEnd();
                }

                unit = Unit.INSTANCE;

                break;
            }
        }

        return unit;
    }

}
