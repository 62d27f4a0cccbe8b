package ru.caldezo.chat.internal;

/** The alignment of a spacedBy arrangement (kind 15) under the name some screens use: {@link ArrangementAlignment}. */
public final class AlignmentLambda extends ArrangementAlignment {

    public AlignmentLambda(int kind) {
        super(kind);
    }
}
