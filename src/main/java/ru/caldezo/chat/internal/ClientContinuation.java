/*
 * Continuation that carries the repository and the call state of a suspended
 * RemoteSync.saveDraftOrder call between resumptions.
 */
package ru.caldezo.chat.internal;

public final class ClientContinuation
extends Continuation2 {
    public Callback0 index;
    public SpilledState increment;
    public Callback0 value2;
    public OrderSnapshot deadline;
    public DraftDao start;
    public ActiveSession request;
    public boolean state;
    public Object value;
    public int resumeState;
    public final RemoteSync owner;

    public ClientContinuation(RemoteSync offlineOrderRepository, Continuation2 completion) {
        super(completion);
        this.owner = offlineOrderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.resumeState |= 0x80000000;
        // On resume, the result is stored and the top bit of resumeState is set. Then
        // saveDraftOrder is called again with this continuation as its last argument.
        return this.owner.saveDraftOrder(null, null, null, false, null, this);
    }
}
