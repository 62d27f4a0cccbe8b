package ru.caldezo.chat.internal;

import java.util.Collections;

/**
 * Makes the HTTP calls of the chat media player (PendingCall): calls on a client of its own,
 * without the API's auth interceptors. It is made with the player's clock (ChatMediaContent
 * passes its Clock), which it keeps for its owner and does not read.
 */
public final class HttpCallFactory {
    public final Object clock;
    public final HttpClient client;

    public HttpCallFactory(Object clock) {
        this.clock = clock;
        this.client = new HttpClient(Collections.emptyList());
    }
}
