/*
 * Replaces the view model's uiState with a ContentState of the held header, the incoming List and
 * false. create stores the list in items. invoke runs the body at once and returns Unit. An empty
 * list gives the same state that ClearItemsAction produces.
 */
package app.home;

import app.chips.ChipItemOwner;
import app.content2.ContentState;
import app.content2.ContentUiState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object items;
  public final ExploreViewModel viewModel;
  public final ChipItemOwner header;

  public SetItemsAction(ExploreViewModel viewModel, ChipItemOwner chipItemOwner, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.header = chipItemOwner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    SetItemsAction setItemsAction = new SetItemsAction(this.viewModel, this.header, continuation);
    // invokeSuspend reads items, so an instance made without create would publish a null list.
    setItemsAction.items = value;
    return setItemsAction;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    SetItemsAction setItemsAction =
        (SetItemsAction) create((List) value, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    setItemsAction.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    X7.a0_2.C(result);
    List itemList = (List) this.items;
    MutableStateFlow mutableStateFlow = this.viewModel.uiState;
    // compareAndSet fails only if another writer changed uiState between the read and the set. The
    // new state ignores the old one, so a retry only rereads the value.
    while (true) {
      Object current = mutableStateFlow.getValue();
      ContentUiState contentUiState = (ContentUiState) current;
      if (mutableStateFlow.compareAndSet(current, new ContentState(this.header, itemList, false))) {
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
