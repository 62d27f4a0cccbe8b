/*
 * Bridges a NetworkCall callback to a CallFuture. A failure completes the future exceptionally. A
 * response completes it with the body or with the whole response, depending on the variant fixed
 * at construction.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.CompletableFuture;

public final class FutureCallback implements ResponseCallback {
    public final int variant;
    public final CallFuture future;

    public FutureCallback(CallFuture future, int variant) {
        this.variant = variant;
        this.future = future;
    }

    @Override
    public final void onFailure(NetworkCall call, Throwable t) {
        int variant = this.variant;
        CompletableFuture future = this.future;
        // Both branches do the same thing, so the throwable reaches the future unchanged whatever
        // the variant.
        switch (variant) {
            case 0:
                future.completeExceptionally(t);
                return;
            default:
                future.completeExceptionally(t);
                return;
        }
    }

    @Override
    public final void onResponse(NetworkCall call, ApiResponse response) {
        int variant = this.variant;
        CompletableFuture future = this.future;
        switch (variant) {
            case 0:
                // Completes with the body on success, otherwise fails with an HTTP error
                if (response.raw.successful) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            // Any nonzero variant completes with the raw ApiResponse even when the status is
            // unsuccessful, so the future's consumer must check the status itself.
            default:
                future.complete(response);
                return;
        }
    }
}
