package ru.caldezo.chat.internal;

/**
 * One call made by an HttpCallFactory: a RealCall on the factory's client, enqueued or canceled.
 */
public final class PendingCall {
    public final HttpCallFactory factory;
    public final RealCall call;

    public PendingCall(HttpCallFactory factory, HttpRequest request, boolean forWebSocket) {
        this.factory = factory;
        this.call = new RealCall(factory.client, request, forWebSocket);
    }

    public void enqueue(RealCall.Callback callback) {
        call.enqueue(callback);
    }

    public void cancel() {
        call.cancel();
    }
}
