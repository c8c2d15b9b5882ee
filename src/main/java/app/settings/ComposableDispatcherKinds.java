/*
 * invoke draws one of two composables, chosen by kind, and returns Unit. The six Object slots and
 * callback hold that call's arguments. Each is cast to the type the chosen kind expects, so they
 * must be filled for that kind before invoke runs.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.auth.AuthProvider;
import ui.compose.AppComposables;
import app.display.MainState;
import app.flow.ChannelEmitter;
import app.search2.SearchViewState;
import app.settings.state.SettingsState;
import app.ui.compose.MainScreenKt;
import app.ui.util.UiUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * ComposableDispatcher's kinds 0 (a privacy settings screen) and 1, moved out of it unchanged. Left
 * out of the build: UiUtils.PrivacySettingsScreen and b_2.g exist nowhere, and nothing tells what
 * they draw (see build/excluded.txt).
 */
final class ComposableDispatcherKinds {
  /**
   * Only 0 and 1 draw anything; any other value returns at once.
   */
  public int kind;
  /**
   * For kind 0 these slots hold the SettingsState and four no-argument actions. For kind 1 they
   * hold a NavController, MainState, AuthProvider, Flow and PaddingValues.
   */
  public Object target;
  public Object source;
  public Object handler;
  public Object provider;
  public Object state;
  /**
   * Kind 0 casts this to a one-argument function; kind 1 casts it to a ComposableLambda.
   */
  public Function callback;
  /**
   * It is passed on with its lowest bit set, so 4 becomes 5.
   */
  public int flags;

  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0:
        {
          Object settingsState = target;
          Object firstAction = source;
          Object secondAction = handler;
          Object thirdAction = provider;
          Object fourthAction = state;
          Function settingsCallback = this.callback;
          ((Integer) changed).getClass();
          // A slot filled for the other kind fails here with ClassCastException.
          UiUtils.PrivacySettingsScreen(
              (SettingsState) settingsState,
              (kotlin.jvm.functions.Function0) firstAction,
              (kotlin.jvm.functions.Function0) secondAction,
              (kotlin.jvm.functions.Function0) thirdAction,
              (kotlin.jvm.functions.Function0) fourthAction,
              (kotlin.jvm.functions.Function1) settingsCallback,
              (Composer) composer,
              Z.c_2.k(flags | 1));
          return Unit.INSTANCE;
        }
      case 1:
        {
          androidx.navigation.NavController navController = (androidx.navigation.NavController) target;
          MainState mainState = (MainState) source;
          AuthProvider authProvider = (AuthProvider) handler;
          Flow flow = (Flow) provider;
          androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) state;
          ComposableLambda content = (ComposableLambda) callback;
          ((Integer) changed).getClass();
          android.support.v4.media.session.b_2.g(
              navController,
              mainState,
              authProvider,
              flow,
              paddingValues,
              content,
              (Composer) composer,
              Z.c_2.k(flags | 1));
          return Unit.INSTANCE;
        }
      default:
        return Unit.INSTANCE;
    }
  }
}
