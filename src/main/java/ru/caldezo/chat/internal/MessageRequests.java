/*
 * Runs one POST as a suspending call. The first pass, at label 0, builds the headers, body and
 * client, stores its arguments in the frame, sets the label to 1, enqueues the call and returns
 * the suspension marker. The callback resumes the frame with either the response or the failure. A
 * later entry at label 1 then returns or rethrows that stored result.
 */
package ru.caldezo.chat.internal;

import java.io.IOException;
import java.util.Collections;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The HTTP side of the name MessageSender (MessageSender.request, whose frame is SuspendingRequest):
 * sends body with contentType to endpoint (POST, "Authorization: Bearer token" when a token is
 * given), waiting at most timeoutMillis for the answer, and gives the HttpResponse. A failure to
 * reach the server fails the call with its IOException.
 */
public final class MessageRequests {
    private MessageRequests() {
    }

    public static Object request(MessageSender owner, long startTime, String endpoint, String token, String contentType,
            String body, long timeoutMillis, Continuation continuation) {
        SuspendingRequest frame;
        // A frame whose label has the sign bit set is a resumption of this same call: the bit is
        // cleared so the switch sees the stored label. Any other continuation gets a new frame
        // wrapping it.
        if (continuation instanceof SuspendingRequest && (((SuspendingRequest) continuation).resumeLabel & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingRequest) continuation;
            frame.resumeLabel -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingRequest(owner, asContinuationImpl(continuation));
        }
        switch (frame.resumeLabel) {
            case 0: {
                frame.owner = owner;
                frame.startTime = startTime;
                frame.endpoint = endpoint;
                frame.token = token;
                frame.contentType = contentType;
                frame.body = body;
                frame.timeoutMillis = timeoutMillis;
                Headers.Builder headers = new Headers.Builder().add("Accept", "application/json");
                if (token != null) {
                    headers.add("Authorization", "Bearer " + token);
                }
                // A null body sends no body at all; a body without a content type goes as UTF-8
                // plain text.
                RequestBody requestBody = body == null ? null : RequestBody.of(contentType == null ? "text/plain; charset=utf-8" : contentType, body);
                // Zero or negative means the 30-second default; larger values are clamped to int
                // range, e.g. 5,000,000,000 ms becomes 2,147,483,647.
                int timeout = timeoutMillis > 0 ? (int) Math.min(Integer.MAX_VALUE, timeoutMillis) : 30_000;
                HttpClient client = new HttpClient(Collections.emptyList(), timeout, timeout);
                // Set before enqueueing so that the resumption, whenever the callback fires, lands
                // in case 1.
                frame.resumeLabel = 1;
                client.newCall(new HttpRequest("POST", endpoint, headers.build(), requestBody)).enqueue(new RealCall.Callback() {
                    @Override
                    public void onResponse(RealCall call, HttpResponse response) {
                        frame.resumeWith(response);
                    }

                    @Override
                    public void onFailure(RealCall call, IOException e) {
                        frame.resumeWith(ResultKt.createFailure(e));
                    }
                });
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            case 1:
                // Rethrows the IOException that onFailure stored; otherwise the result is the
                // HttpResponse.
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The caller's continuation as the frame's completion: a ContinuationImpl that passes the outcome on. */
    private static ContinuationImpl asContinuationImpl(Continuation continuation) {
        // An existing ContinuationImpl is used as is; anything else is wrapped, so the frame
        // always has one as its completion.
        if (continuation instanceof ContinuationImpl) {
            return (ContinuationImpl) continuation;
        }
        return new ContinuationImpl(continuation) {
            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
