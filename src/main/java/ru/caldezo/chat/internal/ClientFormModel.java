package ru.caldezo.chat.internal;

/**
 * The customers screen's model as the create-customer callbacks see it: its state flow
 * (ClientFormState) and the reading of a failed call's error body.
 */
public class ClientFormModel extends androidx.lifecycle.ViewModel {
    public final MutableStateFlow uiState;

    public ClientFormModel(ClientFormState initial) {
        this.uiState = new MutableStateFlow(initial);
    }

    /** The error body of a failed call ({"code": ...}), or null when it has none or it doesn't parse. */
    public static ApiErrorBody parseError(HttpStatusException error) {
        HttpResponse response = error.response;
        if (response == null || response.body == null) {
            return null;
        }
        String text = response.body.readString();
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            ErrorPayload payload = JsonProvider.DEFAULT.decodeFromString(
                    (kotlinx.serialization.DeserializationStrategy<ErrorPayload>) ErrorPayload.Companion.serializer(), text);
            return payload == null ? null : new ApiErrorBody(payload.code);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
