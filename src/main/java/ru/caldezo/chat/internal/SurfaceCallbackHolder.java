/*
 * Draws the chat detail screen in one pass of Compose groups from a ChatDetailUiState snapshot,
 * routing each tap to one of the callbacks passed to render. render opens one screen column and
 * emits its sections in a fixed order, closing every row it opens before the next. message draws a
 * single message row with its voice transcripts. Sections shown on a condition go through
 * optional, and each drawn list item sits in a movable group keyed by its id, so group positions
 * stay stable as state changes. title, price and isVoice are pure helpers that turn state into
 * display text or a flag.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import java.util.List;
import ru.caldezo.clinic.R;

/**
 * The chat detail screen (ChatScreenContent kind 0): the header (back, title, online mark, AI mode
 * and call), the load, send, call and template notices, the messages (a tap starts a reply, voice
 * messages can be transcribed) and the messages still being sent (a failed one can be retried), the
 * reply bar, the draft with its attachments and the send button, the customer actions (booking,
 * new order, visit history), the message templates, the catalog (open, insert, add to the order)
 * and the company addresses, and the order being put together.
 */
public final class SurfaceCallbackHolder {
    /**
     * Base for every group key on this screen. Each call site adds its own offset, from +1 to +55,
     * so no two sites share a key. A hidden optional section adds a further 0x10000.
     */
    private static final int KEY = 0x43687444;

    /**
     * Only static methods, so the class is never instantiated.
     */
    private SurfaceCallbackHolder() {
    }

    /**
     * imageLoader and player are the app's image loader and audio player, passed on for the
     * attachment previews and voice playback; this screen shows attachments as text, so it does
     * not read them. The pickers' callbacks (onAttachmentsSelected, onEditedAttachmentSelected,
     * onSendVoiceMessage, onRemoveAttachment, onReplaceAttachment) take picked files: the screen
     * has no file picker or recorder to start them from.
     */
    public static void render(ChatDetailUiState state, Object imageLoader, Object player, Callback onBack, Callback onRetry,
            Callback onLoadOlder, Callback0 onDraftChanged, Callback onSend, Callback0 onRetryLocalMessage,
            Callback onDismissError, Callback onDismissCallFeedback, Callback0 onStartReply, Callback onCancelReply,
            Callback onToggleAiMode, Callback onStartCall, Callback0 onRequestTranscription,
            Callback onRefreshMessageTemplates, Callback0 onInsertMessageTemplate, ComposeFunction2 onCreateMessageTemplate,
            ChatTriFunction onUpdateMessageTemplate, Callback0 onDeleteMessageTemplate, Callback onClearTemplateFeedback,
            ComposeFunction2 onRefreshCatalog, Callback0 onOpenCatalogItem, Callback onCloseCatalogItem,
            Callback0 onInsertCatalogItem, Callback0 onRefreshBusinessStores, Callback0 onInsertBusinessStore,
            Callback0 onAddCatalogItemToOrder, Callback0 onRemoveOrderItem, Callback onCheckoutOrder,
            Callback onOpenOrderContext, Callback0 onAttachmentsSelected, ComposeFunction2 onEditedAttachmentSelected,
            Callback0 onSendVoiceMessage, Callback onClearAttachment, Callback0 onRemoveAttachment,
            ChatTriFunction onReplaceAttachment, Callback0 onOpenTranscriptionSettings, boolean isAdminChat,
            ChatTriFunction onOpenAdminChatPicker, boolean isSingleDoctor, ChatTriFunction onOpenClinicPicker,
            ComposeFunction2 onOpenDoctorPicker, Composer composer, int changed) {
        // Wraps the whole screen in one replace group, ended as the last step of render. Every
        // start and end between them must pair up.
        composer.startReplaceGroup(KEY);
        // Context, colours and type scale are read from the composer once and shared by all
        // sections below.
        Context context = ChatScreenParts.context(composer);
        AppColors colors = ChatScreenParts.colors(composer);
        TypeScale type = ChatScreenParts.type(composer);
        Conversation conversation = state.conversation;
        // Computed once and reused, both as the header text and as the name handed to the
        // customer-action pickers.
        String title = title(context, state);
        // Opens the outer column that the final close before endReplaceGroup ends.
        ChatScreenParts.screenColumn(16.0F, 8.0F, composer);

        // Header.
        ChatScreenParts.row(null, 8.0F, composer);
        // Back is always enabled, even while loading.
        ChatScreenParts.button(KEY + 1, context.getString(R.string.chats_back), true, onBack, composer);
        ChatScreenParts.text(title, type.titleLarge, colors.onSurface, 1, composer);
        optional(KEY + 2, state.isOnline, composer, () ->
                ChatScreenParts.text(context.getString(R.string.chat_detail_online), type.labelMedium, colors.primary, 1, composer));
        ChatScreenParts.close(composer);
        ChatScreenParts.row(null, 8.0F, composer);
        // Reads as off when there is no conversation yet, so the toggle then shows the off label.
        boolean aiOn = conversation != null && conversation.aiEnabled;
        ChatScreenParts.button(KEY + 3, context.getString(aiOn ? R.string.chat_detail_ai_on : R.string.chat_detail_ai_off),
                !state.isTogglingAiMode, onToggleAiMode, composer);
        // Disabled while a call is starting or while call capability is still loading. Either flag
        // alone is enough to block it.
        ChatScreenParts.button(KEY + 4, context.getString(R.string.chat_detail_call),
                !state.isStartingCall && !state.isLoadingCallCapability, onStartCall, composer);
        ChatScreenParts.close(composer);

        // Notices.
        optional(KEY + 5, state.errorKind != null, composer, () -> {
            notice(context.getString(R.string.chat_detail_load_failed), colors.error, type, composer);
            ChatScreenParts.button(KEY + 6, context.getString(R.string.chat_detail_retry), true, onRetry, composer);
        });
        optional(KEY + 7, state.sendErrorKind != null, composer, () -> {
            notice(context.getString(R.string.chat_detail_send_failed), colors.error, type, composer);
            ChatScreenParts.button(KEY + 8, context.getString(R.string.chat_detail_dismiss), true, onDismissError, composer);
        });
        optional(KEY + 9, state.callFeedback != null, composer, () -> {
            notice(context.getString(R.string.chat_detail_call_feedback), colors.onSurface, type, composer);
            ChatScreenParts.button(KEY + 10, context.getString(R.string.chat_detail_dismiss), true, onDismissCallFeedback,
                    composer);
        });
        // Captured in a local so the lambda reads the same value as the null test. optional runs
        // the body only when shown, so the dereference inside never sees null.
        MessageStatusInfo templateFeedback = state.messageTemplateFeedback;
        optional(KEY + 11, templateFeedback != null, composer, () -> {
            // Falls back to the status's string form when there is no message. The error colour is
            // used only for MessageStatus.Failed; any other status uses onSurface.
            notice(templateFeedback.message != null ? templateFeedback.message : String.valueOf(templateFeedback.status),
                    templateFeedback.status == MessageStatus.Failed ? colors.error : colors.onSurface, type, composer);
            ChatScreenParts.button(KEY + 12, context.getString(R.string.chat_detail_dismiss), true, onClearTemplateFeedback,
                    composer);
        });

        // Messages.
        optional(KEY + 13, state.isInitialLoading, composer, () -> ChatScreenParts.text(
                context.getString(R.string.chats_loading), type.bodyMedium, colors.onSurfaceVariant, 1, composer));
        // The load-older button exists only while hasMore is true, and is disabled while an older
        // page is loading.
        optional(KEY + 14, state.hasMore, composer, () -> ChatScreenParts.button(KEY + 15,
                context.getString(R.string.chat_detail_load_older), !state.isLoadingOlder, onLoadOlder, composer));
        for (MessageItem message : state.messages) {
            // Keyed by message id, so a row keeps its group when messages are inserted above it.
            composer.startMovableGroup(KEY + 16, message.id);
            message(context, state, message, onStartReply, onRequestTranscription, colors, type, composer);
            composer.endMovableGroup();
        }
        // Local messages come as Objects and are cast to OutgoingMessage. Each is keyed by its
        // local id, which is also what retry sends back.
        for (Object local : state.localMessages) {
            OutgoingMessage outgoing = (OutgoingMessage) local;
            composer.startMovableGroup(KEY + 17, outgoing.getLocalId());
            ChatScreenParts.row(null, 8.0F, composer);
            ChatScreenParts.text(outgoing.getText(), ChatScreenParts.fill(), type.bodyMedium, colors.onSurface, 0, composer);
            // A failed message gets the failed label in the error colour plus a retry button. Any
            // other state shows the sending label and no button.
            boolean failed = outgoing.getState() == MessageState.Failed;
            ChatScreenParts.text(context.getString(failed ? R.string.chat_detail_message_failed
                    : R.string.chat_detail_message_sending), type.labelSmall, failed ? colors.error : colors.onSurfaceVariant, 1,
                    composer);
            optional(KEY + 18, failed, composer, () -> ChatScreenParts.button(KEY + 19,
                    context.getString(R.string.chat_detail_retry), true,
                    () -> onRetryLocalMessage.invoke(outgoing.getLocalId()), composer));
            ChatScreenParts.close(composer);
            composer.endMovableGroup();
        }

        // Reply bar, draft and attachments.
        MessageKey replyingTo = state.replyingTo;
        // The reply bar shows when replyingTo is set. A null display name falls back to the
        // unknown-sender string.
        optional(KEY + 20, replyingTo != null, composer, () -> {
            ChatScreenParts.row(null, 8.0F, composer);
            String who = replyingTo.displayName != null ? replyingTo.displayName
                    : context.getString(R.string.chat_reply_unknown_sender);
            ChatScreenParts.text(context.getString(R.string.chat_replying_to, who), ChatScreenParts.fill(), type.labelMedium, colors.primary, 1, composer);
            ChatScreenParts.button(KEY + 21, context.getString(R.string.chat_detail_cancel_reply), true, onCancelReply, composer);
            ChatScreenParts.close(composer);
        });
        FormFields.TextField(state.draft, (Callback1) onDraftChanged::invoke, context.getString(R.string.chat_detail_draft), null,
                2, 0, composer, 0, 40);
        // Held in an effectively final local so the lambdas below can use the count.
        int attachments = state.attachmentDrafts.size();
        optional(KEY + 22, attachments > 0, composer, () -> {
            ChatScreenParts.row(null, 8.0F, composer);
            ChatScreenParts.text(context.getString(R.string.chat_detail_attachments, attachments), ChatScreenParts.fill(),
                    type.bodySmall,
                    colors.onSurfaceVariant, 1, composer);
            ChatScreenParts.button(KEY + 23, context.getString(R.string.chat_detail_clear_attachments), true, onClearAttachment,
                    composer);
            ChatScreenParts.close(composer);
        });
        // Send is allowed only when not already sending, there is something to send, and the
        // conversation permits it, or is not loaded yet. For example, a draft of "  " with no
        // attachments trims to empty, giving false. A draft of "hi" with a null conversation gives
        // true.
        boolean canSend = !state.isSending && (!state.draft.trim().isEmpty() || attachments > 0)
                && (conversation == null || conversation.canSendMessages);
        ChatScreenParts.row(null, 8.0F, composer);
        ChatScreenParts.button(KEY + 24, context.getString(R.string.chat_detail_send), canSend, onSend, composer);
        // Passes conversationId as it stands, which may be null or empty.
        ChatScreenParts.button(KEY + 25, context.getString(R.string.chat_detail_transcription_settings), true,
                () -> onOpenTranscriptionSettings.invoke(state.conversationId), composer);
        ChatScreenParts.close(composer);

        // Customer actions.
        String customerId = conversation != null && conversation.customer != null ? conversation.customer.id : null;
        optional(KEY + 26, customerId != null, composer, () -> {
            ChatScreenParts.row(null, 8.0F, composer);
            // Booking appears only in an admin chat and new order only for a single doctor.
            // History always shows once there is a customer. The three-argument pickers get null
            // as their third argument.
            optional(KEY + 27, isAdminChat, composer, () -> ChatScreenParts.button(KEY + 28,
                    context.getString(R.string.chat_attachment_menu_booking), true,
                    () -> onOpenAdminChatPicker.invoke(customerId, title, null), composer));
            optional(KEY + 29, isSingleDoctor, composer, () -> ChatScreenParts.button(KEY + 30,
                    context.getString(R.string.chat_detail_new_order), true,
                    () -> onOpenClinicPicker.invoke(customerId, title, null), composer));
            ChatScreenParts.button(KEY + 31, context.getString(R.string.chat_attachment_menu_history), true,
                    () -> onOpenDoctorPicker.invoke(customerId, title), composer);
            ChatScreenParts.close(composer);
        });

        // Message templates.
        ChatScreenParts.row(null, 8.0F, composer);
        ChatScreenParts.button(KEY + 32, context.getString(R.string.chat_detail_templates), !state.isLoadingMessageTemplates,
                onRefreshMessageTemplates, composer);
        // Whitespace-only drafts count as empty, so save and replace stay disabled for "   ".
        boolean hasDraft = !state.draft.trim().isEmpty();
        // Creates a template from the current draft, passing null as the first argument.
        ChatScreenParts.button(KEY + 33, context.getString(R.string.chat_detail_template_save),
                hasDraft && !state.isSavingMessageTemplate, () -> onCreateMessageTemplate.invoke(null, state.draft), composer);
        ChatScreenParts.close(composer);
        for (Object item : state.messageTemplates) {
            MessageTemplate template = (MessageTemplate) item;
            composer.startMovableGroup(KEY + 34, template.id);
            ChatScreenParts.clickableRow(() -> onInsertMessageTemplate.invoke(template.id), composer);
            // A shortcut is put in front of the text, so shortcut "hi" and text "Hello" show as
            // "hi: Hello". Without a shortcut only the text shows.
            ChatScreenParts.text(template.shortcut != null ? template.shortcut + ": " + template.text : template.text,
                    ChatScreenParts.fill(), type.bodyMedium, colors.onSurface, 2, composer);
            // Replace keeps the template's id and shortcut and sends the current draft as the new
            // text.
            ChatScreenParts.button(KEY + 35, context.getString(R.string.chat_detail_template_replace),
                    hasDraft && !state.isSavingMessageTemplate,
                    () -> onUpdateMessageTemplate.invoke(template.id, template.shortcut, state.draft), composer);
            ChatScreenParts.button(KEY + 36, context.getString(R.string.chat_detail_delete), !state.isSavingMessageTemplate,
                    () -> onDeleteMessageTemplate.invoke(template.id), composer);
            ChatScreenParts.close(composer);
            composer.endMovableGroup();
        }

        // Catalog, company addresses and the order.
        ChatScreenParts.row(null, 8.0F, composer);
        // Refresh is called with an empty string and null, and business stores with an empty
        // string.
        ChatScreenParts.button(KEY + 37, context.getString(R.string.chat_catalog_title), !state.isLoadingCatalog,
                () -> onRefreshCatalog.invoke("", null), composer);
        ChatScreenParts.button(KEY + 38, context.getString(R.string.chat_attachment_menu_business_stores),
                !state.isLoadingBusinessStores, () -> onRefreshBusinessStores.invoke(""), composer);
        ChatScreenParts.button(KEY + 39, context.getString(R.string.chat_attachment_menu_order), !state.isLoadingOrderContext,
                onOpenOrderContext, composer);
        ChatScreenParts.close(composer);
        // One loading line covers both the catalog list and a single item's details.
        optional(KEY + 40, state.isLoadingCatalog || state.isLoadingCatalogItem, composer, () -> ChatScreenParts.text(
                context.getString(R.string.chat_catalog_detail_loading), type.bodySmall, colors.onSurfaceVariant, 1, composer));
        CatalogItem selected = state.selectedCatalogItem;
        // The description line is drawn only when the selected item has one. Dismiss calls
        // onCloseCatalogItem.
        optional(KEY + 41, selected != null, composer, () -> {
            ChatScreenParts.text(selected.name, type.titleMedium, colors.onSurface, 2, composer);
            optional(KEY + 42, selected.description != null, composer, () ->
                    ChatScreenParts.text(selected.description, type.bodySmall, colors.onSurfaceVariant, 6, composer));
            ChatScreenParts.button(KEY + 43, context.getString(R.string.chat_detail_dismiss), true, onCloseCatalogItem,
                    composer);
        });
        for (CatalogItem item : state.catalogItems) {
            composer.startMovableGroup(KEY + 44, item.id);
            ChatScreenParts.clickableRow(() -> onOpenCatalogItem.invoke(item.id), composer);
            // Row text comes from price; the insert and add-to-order buttons both pass the item's
            // id.
            ChatScreenParts.text(price(item), ChatScreenParts.fill(), type.bodyMedium, colors.onSurface, 2, composer);
            ChatScreenParts.button(KEY + 45, context.getString(R.string.chat_detail_insert), true,
                    () -> onInsertCatalogItem.invoke(item.id), composer);
            ChatScreenParts.button(KEY + 46, context.getString(R.string.chat_detail_add_to_order), true,
                    () -> onAddCatalogItemToOrder.invoke(item.id), composer);
            ChatScreenParts.close(composer);
            composer.endMovableGroup();
        }
        // Shows only a count of stores, and only when the list is non-empty.
        optional(KEY + 47, !state.businessStores.isEmpty(), composer, () -> ChatScreenParts.text(
                context.getString(R.string.chat_detail_stores_count, state.businessStores.size()), type.bodySmall,
                colors.onSurfaceVariant, 1, composer));
        // Checkout appears only once an order context has been loaded.
        optional(KEY + 48, state.orderContext != null, composer, () -> ChatScreenParts.button(KEY + 49,
                context.getString(R.string.chat_detail_checkout), true, onCheckoutOrder, composer));

        ChatScreenParts.close(composer);
        composer.endReplaceGroup();
    }

    /** One message: its sender and text (a tap starts a reply to it) and its voice attachments' transcripts. */
    private static void message(Context context, ChatDetailUiState state, MessageItem message, Callback0 onStartReply,
            Callback0 onRequestTranscription, AppColors colors, TypeScale type, Composer composer) {
        // Tapping anywhere on the message row starts a reply to this message's id.
        ChatScreenParts.clickableRow(() -> onStartReply.invoke(message.id), composer);
        ChatScreenParts.column(ChatScreenParts.fill(), 0.0F, 2.0F, composer);
        // Sender falls back from senderName to the author's name to the raw direction value. For
        // example, no senderName and author "Ann" shows "Ann".
        String sender = message.senderName != null ? message.senderName
                : message.author != null && message.author.name != null ? message.author.name : message.direction;
        ChatScreenParts.text(sender, type.labelMedium, colors.primary, 1, composer);
        optional(KEY + 50, message.text != null && !message.text.isEmpty(), composer, () ->
                ChatScreenParts.text(message.text, type.bodyMedium, colors.onSurface, 0, composer));
        // A null attachment list is treated as empty, so text-only messages draw no transcript
        // rows.
        List<?> attachments = message.attachments != null ? message.attachments : java.util.Collections.emptyList();
        for (Object item : attachments) {
            Attachment attachment = (Attachment) item;
            // Non-voice attachments are skipped before any group starts, so they add no groups.
            if (!isVoice(attachment)) {
                continue;
            }
            composer.startMovableGroup(KEY + 51, attachment.id);
            String transcript = attachment.transcription != null ? attachment.transcription.transcript : null;
            // A blank transcript such as "  " counts as none, and falls through to the pending or
            // transcribe branch.
            if (transcript != null && !transcript.trim().isEmpty()) {
                // Each of the three branches has its own replace group key. Switching from
                // transcribe to pending to transcript replaces the content instead of reusing the
                // old group.
                composer.startReplaceGroup(KEY + 52);
                ChatScreenParts.text(context.getString(R.string.chat_audio_transcription_title) + ": " + transcript,
                        type.bodySmall, colors.onSurfaceVariant, 0, composer);
                composer.endReplaceGroup();
            } else if (state.requestingTranscriptionMessageIds.contains(message.id)) {
                composer.startReplaceGroup(KEY + 53);
                ChatScreenParts.text(context.getString(R.string.chat_audio_transcription_pending), type.bodySmall,
                        colors.onSurfaceVariant, 1, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY + 54);
                ChatScreenParts.button(KEY + 55, context.getString(R.string.chat_audio_transcribe), true,
                        () -> onRequestTranscription.invoke(message.id), composer);
                composer.endReplaceGroup();
            }
            composer.endMovableGroup();
        }
        // These two closes end the column and then the clickable row opened at the start of
        // message.
        ChatScreenParts.close(composer);
        ChatScreenParts.close(composer);
    }

    /** Emits body in its own group when shown, an empty group otherwise, so later groups keep their places. */
    private static void optional(int key, boolean shown, Composer composer, Runnable body) {
        // Hidden and shown use different keys: KEY+5 shown uses KEY+5, hidden uses KEY+5+65536. A
        // flip of shown therefore changes the group key and the group is rebuilt rather than
        // patched.
        composer.startReplaceGroup(shown ? key : key + 0x10000);
        if (shown) {
            body.run();
        }
        composer.endReplaceGroup();
    }

    private static void notice(String text, long color, TypeScale type, Composer composer) {
        ChatScreenParts.text(text, type.bodyMedium, color, 3, composer);
    }

    /** The customer's name from the last message, else the customer's id, else the conversation id. */
    private static String title(Context context, ChatDetailUiState state) {
        Conversation c = state.conversation;
        // An empty name is skipped like a null one. For example, lastMessage.name "" with customer
        // id "c1" gives "c1".
        if (c != null && c.lastMessage != null && c.lastMessage.name != null && !c.lastMessage.name.isEmpty()) {
            return c.lastMessage.name;
        }
        if (c != null && c.customer != null && c.customer.id != null) {
            return c.customer.id;
        }
        // Falls back to the conversation id, or to the fallback string when that id is null or
        // empty.
        return state.conversationId != null && !state.conversationId.isEmpty() ? state.conversationId
                : context.getString(R.string.chat_detail_title_fallback);
    }

    /** A catalog line: the name and, when known, the price. */
    private static String price(CatalogItem item) {
        // A missing name is replaced by the id. For example, id "42" with price "100" and no name
        // gives "42 — 100"; without a price it gives "42".
        String name = item.name != null ? item.name : item.id;
        return item.price != null && item.price.price != null ? name + " — " + item.price.price : name;
    }

    private static boolean isVoice(Attachment attachment) {
        // Lower-cased with Locale.ROOT so the comparison does not depend on the device language.
        // "AUDIO" matches, and a null kind becomes "" and does not.
        String kind = attachment.kind != null ? attachment.kind.toLowerCase(java.util.Locale.ROOT) : "";
        return kind.equals("voice") || kind.equals("audio");
    }
}
