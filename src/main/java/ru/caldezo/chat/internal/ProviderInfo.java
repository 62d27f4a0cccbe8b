package ru.caldezo.chat.internal;

/** The provider (doctor) of an event's detail: id, name, title and subtitle. */
public final class ProviderInfo {
    public final Long id;
    public final String name;
    public final String title;
    public final String subtitle;

    public ProviderInfo(Long id, String name, String title, String subtitle) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
    }
}
