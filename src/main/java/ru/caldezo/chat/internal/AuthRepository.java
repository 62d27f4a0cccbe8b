/*
 * Signs a user in with a blocking form POST and then reads the JSON answer. On a non-success
 * status it throws with the server's message. Otherwise it requires access and refresh tokens and
 * a user id, and it stores the tokens before the profile. The parse and text helpers turn
 * malformed bodies and missing, null or non-primitive fields into null, so each absent value ends
 * in an IOException or a default rather than a JSON exception.
 */
package ru.caldezo.chat.internal;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Sign-in of the login screen (AppComponent.authRepository): POST auth/login with the login and
 * password; on success the tokens and the signed-in user's profile are stored (AuthPreferences),
 * so the next start opens the chats.
 */
public final class AuthRepository {
    private final AppComponent component;
    private final HttpClient client = new HttpClient(Collections.emptyList());

    public AuthRepository(AppComponent component) {
        this.component = component;
    }

    /** Signs in (blocking); the stored user state, or an {@link IOException} with the server's message. */
    public UserState login(String login, String password) throws IOException {
        // Both values are URL-encoded so that characters such as & or = in a password cannot split
        // the form; for example, the password a&b is sent as a%26b.
        String form = "login=" + URLEncoder.encode(login, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        HttpRequest request = new HttpRequest("POST", ServerEndpoints.API_BASE_URL + "auth/login",
                new Headers.Builder().add("Accept", "application/json").build(),
                RequestBody.of("application/x-www-form-urlencoded", form));
        HttpResponse response = client.newCall(request).execute();
        String body = response.body == null ? "" : response.body.string();
        // A body that is empty or not a JSON object yields null rather than an exception, so an
        // error answer without JSON still falls through to the "HTTP <code>" message.
        JsonObject json = parse(body);
        if (!response.successful) {
            String message = json == null ? null : text(json, "message");
            throw new IOException(message != null ? message : "HTTP " + response.code);
        }
        String access = json == null ? null : text(json, "access_token");
        String refresh = json == null ? null : text(json, "refresh_token");
        if (access == null || refresh == null) {
            throw new IOException("no tokens in the sign-in answer");
        }
        String type = text(json, "token_type");
        String expires = text(json, "expires_in");
        // token_type defaults to Bearer when absent, and expires_in stays null when absent; a
        // non-numeric expires_in makes Long.valueOf throw NumberFormatException.
        AuthTokens tokens = new AuthTokens(expires == null ? null : Long.valueOf(expires), access, refresh,
                type == null ? "Bearer" : type);
        // Tokens are saved before the user is checked, so an answer without a user leaves the
        // tokens stored while the call throws.
        new AuthPreferences(component.application, 2).saveTokens(tokens);
        JsonElement account = json.get("user");
        // user must be an object with a primitive id; an id that is not a whole number makes
        // Long.parseLong throw NumberFormatException.
        String userId = account instanceof JsonObject ? text((JsonObject) account, "id") : null;
        if (userId == null) {
            throw new IOException("no user in the sign-in answer");
        }
        String name = text((JsonObject) account, "name");
        // When name is missing, the login is used for both name fields of UserInfo.
        UserState user = new UserState(new UserInfo(Long.parseLong(userId), name == null ? login : name,
                name == null ? login : name), null, Collections.emptyList());
        new AuthPreferences(component.application, 1).saveProfile(user);
        return user;
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement element = Json.Default.parseToJsonElement(body);
            return element instanceof JsonObject ? (JsonObject) element : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement element = json.get(name);
        // JsonNull is itself a JsonPrimitive, so it is excluded explicitly; without that check a
        // null field would read as the text "null".
        return element instanceof JsonPrimitive && !(element instanceof JsonNull)
                ? ((JsonPrimitive) element).getContent() : null;
    }
}
