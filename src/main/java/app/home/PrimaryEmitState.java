/*
 * On resume, stores the result, sets the top bit of labelBits and calls owner.emit again with a
 * null value and this object. That top bit lets emit tell a resumption apart from a first call.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state used while MappingCollector.emit is suspended.
public final class PrimaryEmitState extends ContinuationImpl {
  public Object result;
  public int labelBits;
  public final MappingCollector owner;

  public PrimaryEmitState(MappingCollector mappingCollector, Continuation continuation) {
    super(continuation);
    this.owner = mappingCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= 1 << 31;
    return owner.emit(null, this);
  }
}
