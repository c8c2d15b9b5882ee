/*
 * Singleton composable body for the premium export title. It passes the title resource to a_2.I
 * and hands the result to L2_2.b with the theme's headlineMedium style, unless the skip check lets
 * it jump to the group end.
 */
package app.premium2;

import kotlin.jvm.functions.Function2;

import Mg.a_2;

import V.L2_2;
import androidx.compose.material3.Typography;
import V.T2_2;

import androidx.compose.runtime.Composer;

import com.norrelor.android.core.settings.R;

import kotlin.Unit;

public final class PremiumExportTitle implements Function2 {
    public static final PremiumExportTitle INSTANCE = new PremiumExportTitle();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Typography is read via composer.consume on T2_2.a. The remaining arguments are null,
            // 0, 0L or false.
            L2_2.b(a_2.I(R.string.premium_explore_export_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(T2_2.a)).getHeadlineMedium(), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
