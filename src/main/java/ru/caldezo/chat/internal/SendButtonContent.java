package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** Kind 8: the label of a chat's send button: "send", or "sending" while a message is being sent. */
public final class SendButtonContent extends ComposeBody {
    private final ChatDetailUiState uiState;
    private final StringResolver strings;

    public SendButtonContent(ChatDetailUiState uiState, int kind, StringResolver strings) {
        if (kind != 8) {
            throw new IllegalArgumentException("SendButtonContent kind " + kind);
        }
        this.uiState = uiState;
        this.strings = strings;
    }

    @Override
    protected void render(Composer composer) {
        text(strings.resolve(uiState.isSending ? R.string.chat_detail_message_sending : R.string.chat_detail_send), null, 0L,
                null, null, composer);
    }
}
