/*
 * Resumption state for a suspending ResultWrapper.load: on resume it keeps the result, sets the
 * sign bit of label and calls load again with itself.
 */
package app.coroutine;

public final class RestartingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public int label;
   public Object result;
   public final ResultWrapper owner;

   public RestartingContinuation(ResultWrapper owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
