package ru.caldezo.chat.internal;

/**
 * Gives the readers of a transport stream program their track numbers and format ids
 * ("program/track"); generateNewId must come before the ids are read.
 */
public final class TsSectionInit {
    private static final int UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackNumber = UNSET;
    public Object formatId;

    public TsSectionInit(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        this.trackNumber = this.trackNumber == UNSET ? this.firstTrackId : this.trackNumber + this.trackIdIncrement;
        this.formatId = this.prefix + this.trackNumber;
    }

    public void checkInitialized() {
        if (this.trackNumber == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
