/*
 * Holds one DataSource, fixed at construction, as a SourceContainer.
 */
package ru.caldezo.chat.internal;

public final class SourceWrapper implements SourceContainer {
    public final DataSource source;

    public SourceWrapper(DataSource source) {
        this.source = source;
    }
}
