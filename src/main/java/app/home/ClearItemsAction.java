/*
 * On a ClearSignal, replaces the view model's uiState with a ContentState that has the held
 * header, an empty item list and false. create makes a fresh instance bound to the new
 * continuation. invoke runs it at once and returns Unit. The signal's value is never stored or
 * read.
 */
package app.home;

import app.chips.ChipItemOwner;
import app.content2.ContentState;
import app.content2.ContentUiState;
import app.signals.ClearSignal;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ExploreViewModel viewModel;
  public final ChipItemOwner header;

  public ClearItemsAction(ExploreViewModel viewModel, ChipItemOwner chipItemOwner, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.header = chipItemOwner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ClearItemsAction(this.viewModel, this.header, continuation);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // The cast only checks the type. A value that is not a ClearSignal throws ClassCastException.
    ClearItemsAction clearItemsAction =
        (ClearItemsAction) create((ClearSignal) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    clearItemsAction.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    X7.a0_2.C(result);
    MutableStateFlow mutableStateFlow = this.viewModel.uiState;
    // Compare-and-set retries until the write wins, replacing whatever state was current with
    // header and kotlin.collections.CollectionsKt.emptyList().
    while (true) {
      Object current = mutableStateFlow.getValue();
      ContentUiState contentUiState = (ContentUiState) current;
      // The new state does not depend on the old one, so a failed compare just rereads the value
      // and tries again.
      if (mutableStateFlow.compareAndSet(
          current,
          new ContentState(this.header, kotlin.collections.CollectionsKt.emptyList(), false))) {
        break;
      }
    }
    // Never returns COROUTINE_SUSPENDED, so the body finishes in a single call.
    return Unit.INSTANCE;
  }
}
