/*
 * A three-argument suspend lambda that stores a drag start position on one of two targets, chosen
 * by caseIndex. invoke takes a GestureCoroutineScope, a packed PointerOffset and a continuation.
 * It creates a new instance with the same case and target, records the offset and runs
 * invokeSuspend right away. Case 0 writes the x and y halves into a ScaledLayoutNode's drag
 * offset; any other case turns the offset into a press position on a SliderState.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class DragOffsetLambda extends SuspendLambdaBase implements ChatTriFunction {
    public final int caseIndex;
    public long startOffset;
    public final Object target;

    public DragOffsetLambda(Object target, Continuation completion, int caseIndex) {
        super(3, completion);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // ru.caldezo.chat.internal.ChatTriFunction
    public final Object invoke(Object p01, Object p1, Object p2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        GestureCoroutineScope scope = (GestureCoroutineScope) p01;
        long j = ((PointerOffset) p1).packedValue;
        Continuation continuation = (Continuation) p2;
        switch (i) {
            case 0:
                DragOffsetLambda dragOffsetLambda = new DragOffsetLambda((ScaledLayoutNode) obj, continuation, 0);
                dragOffsetLambda.startOffset = j;
                // invoke returns Unit whatever invokeSuspend returns, so the caller never sees a
                // suspension from it.
                dragOffsetLambda.invokeSuspend(unit);
                return unit;
            default:
                DragOffsetLambda dragOffsetLambda2 = new DragOffsetLambda((SliderState) obj, continuation, 1);
                dragOffsetLambda2.startOffset = j;
                dragOffsetLambda2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // ru.caldezo.chat.internal.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(result);
                long offset = this.startOffset;
                ScaledLayoutNode node = (ScaledLayoutNode) obj;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits.
                node.dragOffsetX = Float.intBitsToFloat((int) (offset >> 32));
                node.dragOffsetY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                return unit;
            default:
                ResultChecks.throwOnFailure(result);
                long sliderOffset = this.startOffset;
                SliderState sliderState = (SliderState) obj;
                // Vertical sliders use the y half. Horizontal ones use the x half, measured from
                // the far end when reverseDirection is set. The track start offset is then
                // subtracted; for example, with trackSize 300, x 50, reversed, and startOffset 10,
                // the press offset is 300 - 50 - 10 = 240.
                float position = (sliderState.orientation == LayoutOrientation.Vertical
                        ? Float.intBitsToFloat((int) (sliderOffset & 0xffffffffL))
                        : sliderState.reverseDirection
                        ? sliderState.trackSize.getFloatValue() - Float.intBitsToFloat((int) (sliderOffset >> 32))
                        : Float.intBitsToFloat((int) (sliderOffset >> 32))) - sliderState.startOffset.getFloatValue();
                sliderState.pressOffset.setFloatValue(position);
                return unit;
        }
    }
}
