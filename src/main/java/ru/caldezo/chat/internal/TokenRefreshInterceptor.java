package ru.caldezo.chat.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * When a request that carried the access token is answered 401, refreshes the tokens once
 * (POST auth/refresh with the refresh token, through its own client whose only interceptor is
 * refreshInterceptor when given), stores them and sends the request again with the new token.
 * A second 401, or a failed refresh, reaches the caller as it is.
 */
public final class TokenRefreshInterceptor implements Interceptor {
    public final AuthTokenStore tokens;
    public final Interceptor refreshInterceptor;
    private final HttpClient refreshClient;

    public TokenRefreshInterceptor(AuthTokenStore tokens, Interceptor refreshInterceptor) {
        this.tokens = tokens;
        this.refreshInterceptor = refreshInterceptor;
        List<Interceptor> interceptors = new ArrayList<>();
        if (refreshInterceptor != null) {
            interceptors.add(refreshInterceptor);
        }
        this.refreshClient = new HttpClient(interceptors);
    }

    /** The app's form (DataKeys.buildHttpClient): tokens kept in AuthPreferences. */
    public TokenRefreshInterceptor(AuthPreferences prefs, Interceptor refreshInterceptor) {
        this(new AuthPreferencesTokenStore(prefs), refreshInterceptor);
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        HttpRequest request = chain.request();
        HttpResponse response = chain.proceed(request);
        String sent = request.header("Authorization");
        if (response.code != 401 || sent == null) {
            return response;
        }
        AuthTokens fresh = refresh(sent);
        if (fresh == null) {
            return response;
        }
        response.close();
        return chain.proceed(request.withHeader("Authorization", AuthHeaderInterceptor.authorization(fresh)));
    }

    /** New tokens, or null when none could be had; one refresh at a time. */
    private synchronized AuthTokens refresh(String rejectedAuthorization) throws IOException {
        AuthTokens current = tokens.loadTokens();
        if (current == null) {
            return null;
        }
        // Another call refreshed while this one waited: use its tokens.
        if (!AuthHeaderInterceptor.authorization(current).equals(rejectedAuthorization)) {
            return current;
        }
        HttpRequest refreshRequest = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/refresh",
                new Headers.Builder().add("Accept", "application/json").build(),
                RequestBody.of("application/x-www-form-urlencoded",
                        "refresh_token=" + java.net.URLEncoder.encode(current.refreshToken, java.nio.charset.StandardCharsets.UTF_8)));
        HttpResponse answer = refreshClient.newCall(refreshRequest).execute();
        if (!answer.successful) {
            return null;
        }
        JsonElement element = Json.Default.parseToJsonElement(answer.body.string());
        if (!(element instanceof JsonObject)) {
            return null;
        }
        JsonObject json = (JsonObject) element;
        String access = text(json, "access_token");
        String refreshToken = text(json, "refresh_token");
        if (access == null || refreshToken == null) {
            return null;
        }
        String type = text(json, "token_type");
        String expires = text(json, "expires_in");
        AuthTokens fresh = new AuthTokens(expires == null ? null : Long.valueOf(expires), access, refreshToken,
                type == null ? "Bearer" : type);
        tokens.saveTokens(fresh);
        return fresh;
    }

    private static String text(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element instanceof JsonPrimitive && !(element instanceof kotlinx.serialization.json.JsonNull)
                ? ((JsonPrimitive) element).getContent() : null;
    }
}
