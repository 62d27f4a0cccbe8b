package ru.caldezo.chat.internal;

/**
 * A view-model factory carrying a source and two texts (the channel-connect route: the chat API,
 * the provider and the label; the visit-history route: its helper, the customer id and the chat
 * id): it creates the requested view model through that model's constructor taking the three.
 */
public final class VisitHistoryArgs implements ViewModelFactory {
    public final Object source;
    public final String first;
    public final String second;

    public VisitHistoryArgs(Object source, String first, String second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    /** The same factory; the visit-history route passes a zero marker last, which changes nothing. */
    public VisitHistoryArgs(Object source, String first, String second, byte marker) {
        this(source, first, second);
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return ViewModelConstructors.create(modelClass, source, first, second);
    }
}
