package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * An attachment draft of the chat screen: the picked participant (its id and content uri) and the
 * one shown in its place, read as alias or replacement; null shows the participant itself.
 */
public final class ParticipantEntry {
    public final Participant participant;
    public final Participant alias;
    /** The same participant as alias, under the name the selection handler reads. */
    public final Participant replacement;
    /** The flags the drafts are built with. */
    public final int flags;

    public ParticipantEntry(Participant participant, Participant alias, int flags) {
        this.participant = participant;
        this.alias = alias;
        this.replacement = alias;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParticipantEntry)) {
            return false;
        }
        ParticipantEntry other = (ParticipantEntry) o;
        return Objects.equals(participant, other.participant) && Objects.equals(alias, other.alias) && flags == other.flags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(participant, alias, flags);
    }
}
