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
 * The rows after PremiumExportBody in the premium export info (ComposableSingletons.lambda3 to
 * lambda7): the three export steps, then the scan-QR hint and the export feature's description.
 * Each row shows its text in the body style.
 */
public final class PremiumFeatures implements Function2 {
    public static final PremiumFeatures featureB = new PremiumFeatures(R.string.export_info_step1);
    public static final PremiumFeatures featureC = new PremiumFeatures(R.string.export_info_step2);
    public static final PremiumFeatures featureD = new PremiumFeatures(R.string.export_info_step3);
    public static final PremiumFeatures featureE = new PremiumFeatures(R.string.common_message_scanQr);
    public static final PremiumFeatures featureP = new PremiumFeatures(R.string.premium_explore_export_desc);

    public final int textId;

    public PremiumFeatures(int textId) {
        this.textId = textId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as PremiumExportTitle.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            L2_2.b(a_2.I(this.textId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(T2_2.a)).getBodyLarge(), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
