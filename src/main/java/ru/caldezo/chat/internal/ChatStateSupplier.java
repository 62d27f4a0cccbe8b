package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * The lazily computed values of a ChatDetailUiState (its derivedState1..6, each a MemoValue over
 * one kind of this supplier). Each is worked out from the state's own fields on first read:
 * 0 the messages shown (server messages, then the local ones not yet sent), 1 whether the
 * composer can send (something to send, not already sending, the conversation not read-only),
 * 2 the ids of the loaded server messages, 3 whether any load is running, 4 whether any error is
 * shown, 5 whether the conversation is read-only.
 */
public final class ChatStateSupplier implements Function0<Object> {
    private final ChatDetailUiState state;
    private final int kind;

    public ChatStateSupplier(ChatDetailUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                List<Object> shown = new ArrayList<>(state.messages.size() + state.localMessages.size());
                shown.addAll(state.messages);
                shown.addAll(state.localMessages);
                return shown;
            }
            case 1: {
                boolean hasContent = !StringUtils.isBlank(state.draft) || !state.attachmentDrafts.isEmpty();
                return hasContent && !state.isSending && !isReadOnly();
            }
            case 2: {
                Set<Object> ids = new LinkedHashSet<>();
                for (Object message : state.messages) {
                    ids.add(((MessageItem) message).id);
                }
                return ids;
            }
            case 3:
                return state.isInitialLoading || state.isLoadingOlder || state.isLoadingCatalog
                        || state.isLoadingCatalogItem || state.isLoadingBusinessStores
                        || state.isLoadingOrderContext || state.isLoadingMessageTemplates;
            case 4:
                return state.errorKind != null || state.sendErrorKind != null || state.catalogErrorKind != null
                        || state.catalogItemErrorKind != null || state.businessStoresErrorKind != null
                        || state.orderContextErrorKind != null;
            case 5:
                return isReadOnly();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    private boolean isReadOnly() {
        Conversation conversation = state.conversation;
        return conversation != null && (conversation.readOnly || !conversation.canSendMessages);
    }
}
