/*
 * Holds every argument of one ChatScreenLayouts.ChatScreen call so that the screen can be composed
 * again from a Callback2. invoke takes the composer as its first argument and repeats the call
 * with the stored values. Only the change flags are derived afresh, from the stored ones.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class ChatScreenContent2 implements Callback2 {
    public final ChatModifier modifier;
    /**
     * The message and attachment lists are kept as the same objects that were passed in, and
     * invoke hands those same objects back.
     */
    public final List messages;
    public final boolean loading;
    public final List attachments;
    public final ListScrollState scrollState;
    public final Callback1 onInputChange;
    public final Callback2 topBar;
    public final Callback1 onSend;
    /**
     * Four action slots follow, each with an enabled flag, an icon and a label. Only the primary
     * slot carries its own click callback.
     */
    public final boolean primaryEnabled;
    public final ChatIcon primaryIcon;
    public final String primaryLabel;
    public final Callback0 onPrimary;
    public final boolean secondaryEnabled;
    public final ChatIcon secondaryIcon;
    public final String secondaryLabel;
    public final boolean tertiaryEnabled;
    public final ChatIcon tertiaryIcon;
    public final String tertiaryLabel;
    public final boolean extraEnabled;
    public final ChatIcon extraIcon;
    public final String extraLabel;
    public final Callback0 onClose;
    public final Callback1 onItemSelected;
    public final Callback1 onItemLongPress;
    public final Callback1 onItemCopy;
    public final Callback1 onItemDelete;
    public final Callback0 onRefresh;
    public final Callback0 onScrollEnd;
    public final Callback1 onAttachmentRemoved;
    public final Callback1 onSuggestionPicked;
    public final Callback1 onOptionChosen;
    /**
     * The change flags from the original call. invoke sets bit 1 in them before they go through
     * BitUtils.updateChangedFlags.
     */
    public final int changed;

    public ChatScreenContent2(ChatModifier modifier, List messages, boolean loading, List attachments,
            ListScrollState scrollState, Callback1 onInputChange, Callback2 topBar, Callback1 onSend,
            boolean primaryEnabled, ChatIcon primaryIcon, String primaryLabel, Callback0 onPrimary,
            boolean secondaryEnabled, ChatIcon secondaryIcon, String secondaryLabel, boolean tertiaryEnabled,
            ChatIcon tertiaryIcon, String tertiaryLabel, boolean extraEnabled, ChatIcon extraIcon, String extraLabel,
            Callback0 onClose, Callback1 onItemSelected, Callback1 onItemLongPress, Callback1 onItemCopy,
            Callback1 onItemDelete, Callback0 onRefresh, Callback0 onScrollEnd, Callback1 onAttachmentRemoved,
            Callback1 onSuggestionPicked, Callback1 onOptionChosen, int changed) {
        // Each argument is stored unchanged. invoke passes the fields to ChatScreen by position,
        // so the parameter order of this constructor and of that call must stay aligned.
        this.modifier = modifier;
        this.messages = messages;
        this.loading = loading;
        this.attachments = attachments;
        this.scrollState = scrollState;
        this.onInputChange = onInputChange;
        this.topBar = topBar;
        this.onSend = onSend;
        this.primaryEnabled = primaryEnabled;
        this.primaryIcon = primaryIcon;
        this.primaryLabel = primaryLabel;
        this.onPrimary = onPrimary;
        this.secondaryEnabled = secondaryEnabled;
        this.secondaryIcon = secondaryIcon;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryEnabled = tertiaryEnabled;
        this.tertiaryIcon = tertiaryIcon;
        this.tertiaryLabel = tertiaryLabel;
        this.extraEnabled = extraEnabled;
        this.extraIcon = extraIcon;
        this.extraLabel = extraLabel;
        this.onClose = onClose;
        this.onItemSelected = onItemSelected;
        this.onItemLongPress = onItemLongPress;
        this.onItemCopy = onItemCopy;
        this.onItemDelete = onItemDelete;
        this.onRefresh = onRefresh;
        this.onScrollEnd = onScrollEnd;
        this.onAttachmentRemoved = onAttachmentRemoved;
        this.onSuggestionPicked = onSuggestionPicked;
        this.onOptionChosen = onOptionChosen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeScope composeScope = (ComposeScope) o;
        // For example, stored flags 6 become 7 before BitUtils.updateChangedFlags processes them,
        // and the result is ChatScreen's last argument.
        int flags = BitUtils.updateChangedFlags(changed | 1);
        // All values other than the composer come from the fields, so a repeated call shows the
        // same messages, loading flag, scroll state and callbacks as the original one.
        ChatScreenLayouts.ChatScreen(modifier, messages, loading, attachments, scrollState, onInputChange, topBar,
                onSend, primaryEnabled, primaryIcon, primaryLabel, onPrimary, secondaryEnabled, secondaryIcon,
                secondaryLabel, tertiaryEnabled, tertiaryIcon, tertiaryLabel, extraEnabled, extraIcon, extraLabel,
                onClose, onItemSelected, onItemLongPress, onItemCopy, onItemDelete, onRefresh, onScrollEnd,
                onAttachmentRemoved, onSuggestionPicked, onOptionChosen, composeScope, flags);
        return Unit.INSTANCE;
    }
}
