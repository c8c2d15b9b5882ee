/*
 * Stateless composable block, shared through its single instance, that shows the export title
 * string resource in the theme's headlineMedium style unless the group can be skipped.
 */
package app.settings.ui;

import V.L2_2;
import androidx.compose.material3.Typography;
import V.T2_2;
import androidx.compose.runtime.Composer;
import Mg.a_2;
import com.norrelor.android.core.settings.ui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportTitleContent implements Function2 {
    public static final ExportTitleContent instance = new ExportTitleContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text is the string resource resolved through Mg.a_2.I, and the style comes from
            // the Typography read with composer.consume.
            L2_2.b(Mg.a_2.I(R.string.premium_explore_export_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(T2_2.a)).getHeadlineMedium(), composer, 0, 0, 65534);
        }

        return Unit.INSTANCE;
    }
}
