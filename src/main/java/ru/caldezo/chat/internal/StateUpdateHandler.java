/*
 * Adapts one state holder and callback into a suspend function whose behaviour is chosen by mode.
 * Mode 0 treats the argument as a new StateValue, writes it into the holder's state and then
 * passes it to the callback, skipping whichever of the two is null.
 */
package ru.caldezo.chat.internal;

public final class StateUpdateHandler implements SuspendFunction {
    public final int mode;
    public final ListenableState stateHolder;
    public final SuspendFunction callback;

    public StateUpdateHandler(ListenableState stateHolder, SuspendFunction callback, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) {
        switch (mode) {
            case 0: {
                StateValue stateValue = (StateValue) event;
                if (stateHolder != null) {
                    stateHolder.state.setValue(stateValue);
                }
                if (callback != null) {
                    callback.invoke(stateValue);
                }
                return Unit.INSTANCE;
            }

            // Every other mode adds the callback to the holder's listeners and returns a handle
            // built from the holder and callback. Here the holder must not be null.
            default: {
                stateHolder.listeners.add(callback);
                return new DisposableHandle2(stateHolder, 10, callback);
            }
        }
    }
}
