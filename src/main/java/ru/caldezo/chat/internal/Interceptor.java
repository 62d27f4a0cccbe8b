package ru.caldezo.chat.internal;

import java.io.IOException;

/**
 * Sees each request of an HttpClient on its way out and its response on the way back; it may
 * change the request, answer itself, or proceed several times.
 */
public interface Interceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    /** The rest of the interceptor chain, ending in the network. */
    interface Chain {
        HttpRequest request();

        HttpResponse proceed(HttpRequest request) throws IOException;
    }
}
