/*
 * Adapts a suspending action to a value collector: emit forwards each value with its continuation
 * and returns the suspension marker when the action suspends, otherwise Unit.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ActionAdapter implements ValueCollector {
   public final SuspendAction action;

   public ActionAdapter(ActionLambda action) {
      this.action = action;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object action = this.action.invoke(value, continuation);
      return action == CoroutineSingletons.COROUTINE_SUSPENDED ? action : Unit.INSTANCE;
   }
}
