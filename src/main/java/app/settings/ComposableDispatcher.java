/*
 * Stores the arguments for one of three composable screens and calls that screen when Compose
 * invokes it with a Composer and change flags. The typed constructors set kind and place their
 * arguments in the generic Object fields. invoke chooses a branch by kind and casts the fields
 * back: 2 is the confirm dialog, 3 the main screen, and anything else the search screen. Each
 * branch expects its own field layout, so a constructor and the branch it feeds must agree on
 * which field holds which argument. The stored flags, not the changed argument, are passed to the
 * screen.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.auth.AuthProvider;
import ui.compose.a_2;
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

public final class ComposableDispatcher implements Function2 {
  public final int kind;
  public final Object target;
  public final Object source;
  public final Object handler;
  public final Object provider;
  public final Object state;
  public final Function callback;
  public final int flags;

  /**
   * Stores the values in the given fields with the given kind. invoke reads them with the layout
   * of whichever branch that kind selects.
   */
  public ComposableDispatcher(
      Object target,
      Object source,
      Object handler,
      Object provider,
      Object state,
      Function callback,
      int flags,
      int kind) {
    this.kind = kind;
    this.target = target;
    this.source = source;
    this.handler = handler;
    this.provider = provider;
    this.state = state;
    this.callback = callback;
    this.flags = flags;
  }

  /**
   * Sets kind 3. onEvent goes into callback and onRetry into source, and branch 3 reads them from
   * those same fields.
   */
  public ComposableDispatcher(
      androidx.navigation.NavController navController,
      MainState mainState,
      ChannelEmitter channelEmitter,
      Flow flow,
      kotlin.jvm.functions.Function1 onEvent,
      kotlin.jvm.functions.Function0 onRetry,
      int flags) {
    this.kind = 3;
    this.target = navController;
    this.handler = mainState;
    this.provider = channelEmitter;
    this.state = flow;
    this.callback = onEvent;
    this.source = onRetry;
    this.flags = flags;
  }

  /**
   * Sets kind 2. The actions go into source and handler, the three texts into target, provider and
   * state, and the content into callback.
   */
  public ComposableDispatcher(
      kotlin.jvm.functions.Function0 firstAction,
      kotlin.jvm.functions.Function0 secondAction,
      String firstText,
      String secondText,
      String thirdText,
      ComposableLambda content,
      int flags) {
    this.kind = 2;
    this.source = firstAction;
    this.handler = secondAction;
    this.target = firstText;
    this.provider = secondText;
    this.state = thirdText;
    this.callback = content;
    this.flags = flags;
  }

  /**
   * Sets kind 4. The view state goes into target, the padding into source, and the four handlers
   * into callback, handler, provider and state, in that order. The default branch reads them back
   * in the same order.
   */
  public ComposableDispatcher(
      SearchViewState searchViewState,
      androidx.compose.foundation.layout.PaddingValues paddingValues,
      kotlin.jvm.functions.Function1 firstHandler,
      kotlin.jvm.functions.Function1 secondHandler,
      kotlin.jvm.functions.Function1 thirdHandler,
      kotlin.jvm.functions.Function1 fourthHandler,
      int flags) {
    this.kind = 4;
    this.target = searchViewState;
    this.source = paddingValues;
    this.callback = firstHandler;
    this.handler = secondHandler;
    this.provider = thirdHandler;
    this.state = fourthHandler;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Only the general constructor produces kinds 0 and 1 (waiting in ComposableDispatcherKinds).
    // Any kind above 3 falls to the search screen.
    switch (this.kind) {
      case 2:
        {
          kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) source;
          kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) handler;
          String firstText = (String) target;
          String secondText = (String) provider;
          String thirdText = (String) state;
          ComposableLambda content = (ComposableLambda) callback;
          ((Integer) changed).getClass();
          // The changed argument is only cast to Integer. A value of any other type throws, and
          // its value is not passed on. The screen gets the stored flags with bit 0 set, run
          // through Z.c_2.k.
          app.ui.compose.ConfirmDialogKt.confirmDialog(
              firstAction,
              secondAction,
              firstText,
              secondText,
              thirdText,
              content,
              (Composer) composer,
              Z.c_2.k(flags | 1));
          return Unit.INSTANCE;
        }
      case 3:
        {
          androidx.navigation.NavController navController = (androidx.navigation.NavController) target;
          MainState mainState = (MainState) handler;
          ChannelEmitter channelEmitter = (ChannelEmitter) provider;
          Flow flow = (Flow) state;
          kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) callback;
          kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) source;
          ((Integer) changed).getClass();
          // Same cast check and flag handling as the dialog branch. navController comes from
          // target and onRetry from source, which matches the kind-3 constructor.
          MainScreenKt.renderMainScreen(
              navController,
              mainState,
              channelEmitter,
              flow,
              onEvent,
              onRetry,
              (Composer) composer,
              Z.c_2.k(flags | 1));
          return Unit.INSTANCE;
        }
      default:
        {
          // Every cast here needs the kind-4 field layout. A general-constructor instance that
          // reaches this branch with other field types throws ClassCastException.
          SearchViewState searchViewState = (SearchViewState) target;
          androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) source;
          kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) callback;
          kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) handler;
          kotlin.jvm.functions.Function1 thirdHandler = (kotlin.jvm.functions.Function1) provider;
          kotlin.jvm.functions.Function1 fourthHandler = (kotlin.jvm.functions.Function1) state;
          ((Integer) changed).intValue();
          a_2.SearchScreen(
              searchViewState,
              paddingValues,
              firstHandler,
              secondHandler,
              thirdHandler,
              fourthHandler,
              (Composer) composer,
              Z.c_2.k(flags | 1));
          return Unit.INSTANCE;
        }
    }
  }
}
