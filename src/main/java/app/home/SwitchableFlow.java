/*
 * A Flow that wraps another flow. On each collect it wraps the downstream collector in a
 * MappingCollector together with the view model and a mode, then collects the source into it. Mode
 * 0 is passed on as 0, and every other mode is passed on as 1.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchableFlow implements Flow {
  public final Flow source;
  public final ExploreViewModel viewModel;
  public final int mode;

  public SwitchableFlow(Flow flow, ExploreViewModel viewModel, int mode) {
    this.mode = mode;
    this.source = flow;
    this.viewModel = viewModel;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    switch (this.mode) {
      case 0:
        {
          Object result =
              source.collect(
                  new MappingCollector(flowCollector, this.viewModel, 0), continuation);
          // Passes COROUTINE_SUSPENDED up so that the caller suspends as well. Any other result
          // from the source becomes Unit.
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
      default:
        {
          Object result =
              source.collect(
                  new MappingCollector(flowCollector, this.viewModel, 1), continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
  }
}
