/*
 * Immutable value holder for the chat top bar's text, avatar, channel and feature flags. Equality,
 * hashing and toString all cover all seven fields, so two models with identical contents are
 * interchangeable.
 */
package ru.caldezo.chat.internal;

public final class ChatTopBarUiModel {
    public final boolean aiEnabled;
    public final String avatarUrl;
    public final boolean callEnabled;
    public final String channelProvider;
    public final String customerId;
    public final String subtitle;
    public final String title;

    public ChatTopBarUiModel(String title, String subtitle, String avatarUrl, String channelProvider, String customerId, boolean aiEnabled, boolean callEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        this.channelProvider = channelProvider;
        this.customerId = customerId;
        this.aiEnabled = aiEnabled;
        this.callEnabled = callEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatTopBarUiModel)) {
            return false;
        }
        ChatTopBarUiModel chatTopBarUiModel = (ChatTopBarUiModel) obj;
        // title and subtitle are compared by calling equals on them directly, so this model
        // expects them to be non-null. avatarUrl, channelProvider and customerId may be null and
        // are compared null-safely.
        return this.title.equals(chatTopBarUiModel.title) && this.subtitle.equals(chatTopBarUiModel.subtitle) && NullSafeEquality.areEqual(this.avatarUrl, chatTopBarUiModel.avatarUrl) && NullSafeEquality.areEqual(this.channelProvider, chatTopBarUiModel.channelProvider) && NullSafeEquality.areEqual(this.customerId, chatTopBarUiModel.customerId) && this.aiEnabled == chatTopBarUiModel.aiEnabled && this.callEnabled == chatTopBarUiModel.callEnabled;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, and a null optional
        // string adds 0. As in equals, a null title would throw a NullPointerException here.
        int hash = (StringBuilderUtils.addHash(this.title.hashCode() * 31, this.subtitle, 31) + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        String channelProvider = this.channelProvider;
        int combined = (hash + (channelProvider == null ? 0 : channelProvider.hashCode())) * 31;
        String customerId = this.customerId;
        // Both flags are mixed in last, aiEnabled through the helper and callEnabled through
        // Boolean.hashCode, so models differing only in a flag usually hash differently.
        return Boolean.hashCode(this.callEnabled) + StringBuilderUtils.mixBoolean((combined + (customerId != null ? customerId.hashCode() : 0)) * 31, 31, this.aiEnabled);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        String avatarUrl = this.avatarUrl;
        String channelProvider = this.channelProvider;
        String customerId = this.customerId;
        boolean aiEnabled = this.aiEnabled;
        boolean callEnabled = this.callEnabled;
        // Produces "ChatTopBarUiModel(" followed by labelled fields in the order title, subtitle,
        // avatarUrl, channelProvider, customerId, aiEnabled, callEnabled, then ")". For example:
        // "ChatTopBarUiModel(title=A, subtitle=B, avatarUrl=u, channelProvider=p, customerId=c,
        // aiEnabled=true, callEnabled=false)".
        StringBuilder builder = StringBuilderUtils.startBuilder("ChatTopBarUiModel(title=", title, ", subtitle=", subtitle, ", avatarUrl=");
        StringBuilderUtils.appendStrings(builder, avatarUrl, ", channelProvider=", channelProvider, ", customerId=");
        StringBuilderUtils.appendFlag(customerId, ", aiEnabled=", ", callEnabled=", builder, aiEnabled);
        return StringBuilderUtils.finishBuilder(builder, callEnabled, ")");
    }
}
