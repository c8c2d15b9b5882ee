/*
 * A stateless composable body, shared through INSTANCE, that shows the
 * settings_message_export_confirmUnlink string as text. It resolves the string through Mg.a_2.I
 * and passes it to V.L2_2.b. The other arguments are null, zero or false, and the last is the
 * fixed mask 131070.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import Mg.a_2;
import com.norrelor.android.resources.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnlinkConfirmLambda implements Function2 {
  public static final UnlinkConfirmLambda INSTANCE = new UnlinkConfirmLambda();

  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    // Skips the text when nothing changed and the composer may skip.
    if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
      // Example: changed 6 gives 6 & 3 = 2, so a composer that may skip goes to skipToGroupEnd.
      // changed 1 gives 1 & 3 = 1, so the text is drawn even when skipping is allowed.
      V.L2_2.b(
          Mg.a_2.I(
              R.string.settings_message_export_confirmUnlink, composer),
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          0,
          0,
          131070);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
