/*
 * Draws the archive list inside one replace group keyed by KEY. The ChatScreenParts openers
 * (screenColumn, row, column, clickableRow) are each matched in order by close. The chats shown
 * are the state's conversations minus hiddenIds, filtered again on every render. The status line
 * is chosen from the loading flag, the error and whether that filtered list is empty. Each row's
 * callbacks carry the chat id: onOpenChat for a tap on the row and onUnarchive for its button,
 * while onConsumeEvent runs after a toast.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.widget.Toast;
import java.util.List;
import kotlin.jvm.functions.Function2;
import ru.caldezo.clinic.R;

/**
 * The archived chats screen (ChatArchivedComposable.render): a back button and title, then the
 * chats of the state that are not hidden, each opening its conversation on a tap and returning
 * from the archive with its button; while the list loads, fails or is empty a line says so. The
 * outcome of the last action is shown once as a toast and then consumed.
 */
final class ArchivedChatsScreen {
    private static final int KEY = 0x41726368;

    private ArchivedChatsScreen() {
    }

    static void render(PinState state, Callback onBack, Callback0 onUnarchive, Callback onConsumeEvent,
            Callback0 onOpenChat, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Context context = ChatScreenParts.context(composer);
        AppColors colors = ChatScreenParts.colors(composer);
        TypeScale type = ChatScreenParts.type(composer);
        PinError result = state.result;
        // Keyed on result, so the effect restarts only when the outcome object changes, and a null
        // outcome shows nothing.
        ComposeEffects.launchedEffect(result, composer, (Function2<Object, Object, Object>) (scope, continuation) -> {
            if (result != null) {
                Toast.makeText(context, context.getString(message(result)), Toast.LENGTH_SHORT).show();
                onConsumeEvent.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
        ChatScreenParts.screenColumn(16.0F, 8.0F, composer);
        ChatScreenParts.row(null, 12.0F, composer);
        ChatScreenParts.button(KEY + 1, context.getString(R.string.chats_back), true, onBack, composer);
        ChatScreenParts.text(context.getString(R.string.chats_archived_title), type.titleLarge, colors.onSurface, 1, composer);
        ChatScreenParts.close(composer);
        // Filtered once per render, so the status branches and the rows below agree on which chats
        // are visible.
        List<?> shown = visible(state);
        // The loading and error lines only stand in for an empty list. For example, while loading
        // with 3 visible chats, the 3 rows are drawn and no loading line appears.
        if (state.isLoading && shown.isEmpty()) {
            composer.startReplaceGroup(KEY + 2);
            ChatScreenParts.text(context.getString(R.string.chats_loading), type.bodyMedium, colors.onSurfaceVariant, 1, composer);
            composer.endReplaceGroup();
        } else if (state.error != null && shown.isEmpty()) {
            composer.startReplaceGroup(KEY + 3);
            String reason = state.error.message;
            // A null or empty error message falls back to the generic load-failure string.
            ChatScreenParts.text(reason != null && !reason.isEmpty() ? reason : context.getString(R.string.chats_load_failed),
                    type.bodyMedium, colors.error, 3, composer);
            composer.endReplaceGroup();
        } else if (shown.isEmpty()) {
            composer.startReplaceGroup(KEY + 4);
            ChatScreenParts.text(context.getString(R.string.chats_archived_empty), type.bodyMedium, colors.onSurfaceVariant, 1,
                    composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 5);
            for (Object item : shown) {
                Conversation conversation = (Conversation) item;
                String id = conversation.id;
                // A movable group keyed by the chat id keeps each row's composition state with its
                // chat when rows are reordered or removed.
                composer.startMovableGroup(KEY + 6, id);
                // id is captured per row, so a tap opens that row's own chat.
                ChatScreenParts.clickableRow(() -> onOpenChat.invoke(id), composer);
                ChatScreenParts.column(ChatScreenParts.fill(), 0.0F, 2.0F, composer);
                ChatScreenParts.text(title(conversation), type.titleMedium, colors.onSurface, 1, composer);
                if (conversation.lastMessage != null && conversation.lastMessage.text != null) {
                    ChatScreenParts.text(conversation.lastMessage.text, type.bodySmall, colors.onSurfaceVariant, 2, composer);
                }
                ChatScreenParts.close(composer);
                // The button is disabled while the chat's id is in busyIds.
                ChatScreenParts.button(KEY + 7, context.getString(R.string.chats_archived_unarchive),
                        !state.busyIds.contains(id), () -> onUnarchive.invoke(id), composer);
                ChatScreenParts.close(composer);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        }
        ChatScreenParts.close(composer);
        composer.endReplaceGroup();
    }

    /** The chats of the state that were not taken out of this list. */
    private static List<?> visible(PinState state) {
        // Builds a new list on each call, and hiding never changes state.conversations itself.
        List<Object> shown = new java.util.ArrayList<>();
        for (Object item : state.conversations) {
            if (!state.hiddenIds.contains(((Conversation) item).id)) {
                shown.add(item);
            }
        }
        return shown;
    }

    /** The sender's name of the last message, else the customer's id, else the chat's id. */
    private static String title(Conversation conversation) {
        // An empty sender name counts as missing, but the customer id is used even when it is
        // empty, because only null is checked there.
        if (conversation.lastMessage != null && conversation.lastMessage.name != null
                && !conversation.lastMessage.name.isEmpty()) {
            return conversation.lastMessage.name;
        }
        if (conversation.customer != null && conversation.customer.id != null) {
            return conversation.customer.id;
        }
        return conversation.id;
    }

    /** The toast text of an action's outcome. */
    private static int message(PinError result) {
        // Any outcome not listed falls through to the unarchived message.
        switch (result) {
            case PinLimitReached:
                return R.string.chat_pin_limit_reached;
            case Pinned:
                return R.string.chat_pinned_done;
            case Unpinned:
                return R.string.chat_unpinned_done;
            case Archived:
                return R.string.chat_archived_done;
            default:
                return R.string.chat_unarchived_done;
        }
    }
}
