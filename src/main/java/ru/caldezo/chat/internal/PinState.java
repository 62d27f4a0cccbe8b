package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The chat list state (ChatArchivedViewModel, ChatRoutes' list content): the chats and their
 * paging, filter and search, pins and hidden chats, and the outcome of the last action. Immutable;
 * copy makes a changed one, in the order of the Kotlin data class.
 */
public final class PinState {
    /** The chats shown, newest first. */
    public final List conversations;
    /** The chosen filter. */
    public final ChatFilter filter;
    /** The applied search text. */
    public final String query;
    /** Whether only chats with unread messages are listed. */
    public final boolean onlyUnread;
    /** The search text as typed. */
    public final String searchText;
    /** The first page is loading. */
    public final boolean isLoading;
    /** A further page is loading. */
    public final boolean loadingMore;
    /** The welcome hint is shown on an empty list. */
    public final boolean showHint;
    /** A reload runs over a list already shown. */
    public final boolean refreshing;
    /** Why the first page failed. */
    public final LoadError error;
    /** Why a further page failed. */
    public final LoadError loadMoreError;
    /** Ids of the pinned chats, in pin order. */
    public final List pinnedIds;
    /** Where the next page starts, null when none. */
    public final String nextCursor;
    /** Ids of chats taken out of this list (archived or unarchived here). */
    public final Set hiddenIds;
    /** More pages can be loaded. */
    public final boolean hasMore;
    /** Ids of chats with an action running. */
    public final Set busyIds;
    /** The chat last opened from the list. */
    public final String selectedId;
    /** The message of the last failed action. */
    public final String actionError;
    /** The outcome of the last action, until the screen has shown it. */
    public final PinError result;

    public PinState(List conversations, ChatFilter filter, String query, boolean onlyUnread, String searchText, boolean isLoading, boolean loadingMore, boolean showHint, boolean refreshing, LoadError error, LoadError loadMoreError, List pinnedIds, String nextCursor, Set hiddenIds, boolean hasMore, Set busyIds, String selectedId, String actionError, PinError result) {
        this.conversations = conversations;
        this.filter = filter;
        this.query = query;
        this.onlyUnread = onlyUnread;
        this.searchText = searchText;
        this.isLoading = isLoading;
        this.loadingMore = loadingMore;
        this.showHint = showHint;
        this.refreshing = refreshing;
        this.error = error;
        this.loadMoreError = loadMoreError;
        this.pinnedIds = pinnedIds;
        this.nextCursor = nextCursor;
        this.hiddenIds = hiddenIds;
        this.hasMore = hasMore;
        this.busyIds = busyIds;
        this.selectedId = selectedId;
        this.actionError = actionError;
        this.result = result;
    }

    /**
     * The copy of the compiled Kotlin data class under its synthetic name: each value whose bit is
     * set in mask (bit i for the i-th value) is taken from state instead.
     */
    public static PinState copy$default(PinState state, List conversations, ChatFilter filter, String query, boolean onlyUnread, String searchText, boolean isLoading, boolean loadingMore, boolean showHint, boolean refreshing, LoadError error, LoadError loadMoreError, List pinnedIds, String nextCursor, Set hiddenIds, boolean hasMore, Set busyIds, String selectedId, String actionError, PinError result, int mask) {
        return new PinState(
                (mask & 1) != 0 ? state.conversations : conversations,
                (mask & 2) != 0 ? state.filter : filter,
                (mask & 4) != 0 ? state.query : query,
                (mask & 8) != 0 ? state.onlyUnread : onlyUnread,
                (mask & 16) != 0 ? state.searchText : searchText,
                (mask & 32) != 0 ? state.isLoading : isLoading,
                (mask & 64) != 0 ? state.loadingMore : loadingMore,
                (mask & 128) != 0 ? state.showHint : showHint,
                (mask & 256) != 0 ? state.refreshing : refreshing,
                (mask & 512) != 0 ? state.error : error,
                (mask & 1024) != 0 ? state.loadMoreError : loadMoreError,
                (mask & 2048) != 0 ? state.pinnedIds : pinnedIds,
                (mask & 4096) != 0 ? state.nextCursor : nextCursor,
                (mask & 8192) != 0 ? state.hiddenIds : hiddenIds,
                (mask & 16384) != 0 ? state.hasMore : hasMore,
                (mask & 32768) != 0 ? state.busyIds : busyIds,
                (mask & 65536) != 0 ? state.selectedId : selectedId,
                (mask & 131072) != 0 ? state.actionError : actionError,
                (mask & 262144) != 0 ? state.result : result);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinState)) {
            return false;
        }
        PinState o = (PinState) other;
        return Objects.equals(conversations, o.conversations)
                && Objects.equals(filter, o.filter)
                && Objects.equals(query, o.query)
                && onlyUnread == o.onlyUnread
                && Objects.equals(searchText, o.searchText)
                && isLoading == o.isLoading
                && loadingMore == o.loadingMore
                && showHint == o.showHint
                && refreshing == o.refreshing
                && Objects.equals(error, o.error)
                && Objects.equals(loadMoreError, o.loadMoreError)
                && Objects.equals(pinnedIds, o.pinnedIds)
                && Objects.equals(nextCursor, o.nextCursor)
                && Objects.equals(hiddenIds, o.hiddenIds)
                && hasMore == o.hasMore
                && Objects.equals(busyIds, o.busyIds)
                && Objects.equals(selectedId, o.selectedId)
                && Objects.equals(actionError, o.actionError)
                && Objects.equals(result, o.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversations, filter, query, onlyUnread, searchText, isLoading, loadingMore, showHint, refreshing, error, loadMoreError, pinnedIds, nextCursor, hiddenIds, hasMore, busyIds, selectedId, actionError, result);
    }

    @Override
    public String toString() {
        return "PinState(conversations=" + conversations + ", "
                + "filter=" + filter + ", "
                + "query=" + query + ", "
                + "onlyUnread=" + onlyUnread + ", "
                + "searchText=" + searchText + ", "
                + "isLoading=" + isLoading + ", "
                + "loadingMore=" + loadingMore + ", "
                + "showHint=" + showHint + ", "
                + "refreshing=" + refreshing + ", "
                + "error=" + error + ", "
                + "loadMoreError=" + loadMoreError + ", "
                + "pinnedIds=" + pinnedIds + ", "
                + "nextCursor=" + nextCursor + ", "
                + "hiddenIds=" + hiddenIds + ", "
                + "hasMore=" + hasMore + ", "
                + "busyIds=" + busyIds + ", "
                + "selectedId=" + selectedId + ", "
                + "actionError=" + actionError + ", "
                + "result=" + result + ")";
    }
}
