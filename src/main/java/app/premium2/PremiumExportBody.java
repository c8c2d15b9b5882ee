package app.premium2;

import kotlin.jvm.functions.Function2;

import Mg.a_2;

import V.L2_2;
import androidx.compose.material3.Typography;
import V.T2_2;

import androidx.compose.runtime.Composer;

import com.norrelor.android.core.settings.R;

import kotlin.Unit;

/**
 * The premium export info text under PremiumExportTitle; the single shared instance is the one
 * ComposableSingletons.lambda2 wraps.
 */
public final class PremiumExportBody implements Function2 {
    public static final PremiumExportBody INSTANCE = new PremiumExportBody();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as PremiumExportTitle.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            L2_2.b(a_2.I(R.string.premium_export_info, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(T2_2.a)).getBodyLarge(), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
