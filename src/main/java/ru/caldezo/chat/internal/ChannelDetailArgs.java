package ru.caldezo.chat.internal;

/**
 * The channel-detail route's view-model factory: the chat API, the channel id and its label; it
 * creates the requested view model through that model's constructor taking the three.
 */
public final class ChannelDetailArgs implements ViewModelFactory {
    public final Object api;
    public final long channelId;
    public final String label;

    public ChannelDetailArgs(Object api, long channelId, String label) {
        this.api = api;
        this.channelId = channelId;
        this.label = label;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return ViewModelConstructors.create(modelClass, api, channelId, label);
    }
}
