/*
 * Takes a CategoryPage and returns a new page with the same category. Its contentFlow is replaced
 * by a SharedFlow that FlowSharing.share builds in the view model's scope. create stores the
 * incoming page in input, and invokeSuspend reads it back. invoke returns invokeSuspend's result,
 * which is the new page.
 */
package app.home;

import app.catalog.Category;
import app.flows.FlowSharing;
import app.pages.CategoryPage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharedFlow;

public final class CombineFlowAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object input;
  public final ExploreViewModel viewModel;

  public CombineFlowAction(ExploreViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    CombineFlowAction combineFlowAction = new CombineFlowAction(this.viewModel, continuation);
    // invokeSuspend casts and reads input. An instance made by the constructor alone would have a
    // null input and fail at the page read.
    combineFlowAction.input = value;
    return combineFlowAction;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    CombineFlowAction combineFlowAction =
        (CombineFlowAction) create((CategoryPage) value, (Continuation) completion);
    return combineFlowAction.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    X7.a0_2.C(result);
    CategoryPage categoryPage = (CategoryPage) this.input;
    Category category = categoryPage.category;
    // viewModelScope is cancelled when the view model is cleared, so the sharing ends with it.
    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    SharedFlow sharedFlow = FlowSharing.share(categoryPage.contentFlow, scope);
    return new CategoryPage(category, sharedFlow);
  }
}
