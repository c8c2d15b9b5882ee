/*
 * Holds one shared composable lambda. It is created once, when the class loads, from
 * UnlinkConfirmLambda's singleton, with a fixed integer key and tracking off.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
  public static final ComposableLambda unlinkConfirmContent;

  static {
    UnlinkConfirmLambda unlinkConfirmLambda = UnlinkConfirmLambda.INSTANCE;
    unlinkConfirmContent = ComposableLambdaKt.composableLambdaInstance(510389515, false, unlinkConfirmLambda);
  }
}
