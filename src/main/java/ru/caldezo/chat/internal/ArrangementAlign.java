package ru.caldezo.chat.internal;

/** The alignment of a spacedBy arrangement (kind 15) under the name some screens use: {@link ArrangementAlignment}. */
public final class ArrangementAlign extends ArrangementAlignment {

    public ArrangementAlign(int kind) {
        super(kind);
    }
}
