package ru.caldezo.chat.internal;

import java.io.IOException;

/**
 * Adds "Authorization: <type> <access token>" from the stored tokens to every request that does
 * not carry one; a signed-out app sends requests without it.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final AuthTokenStore tokens;

    public AuthHeaderInterceptor(AuthTokenStore tokens) {
        this.tokens = tokens;
    }

    public AuthHeaderInterceptor(AuthPreferences prefs) {
        this(new AuthPreferencesTokenStore(prefs));
    }

    static String authorization(AuthTokens tokens) {
        return tokens.tokenType + " " + tokens.accessToken;
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        HttpRequest request = chain.request();
        AuthTokens current = tokens.loadTokens();
        if (current == null || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.withHeader("Authorization", authorization(current)));
    }
}
