package ru.caldezo.chat.internal;

import java.util.Objects;

/** The visit recorder's state between stop and the end of the upload of the visit's recording. */
public final class RecorderStopping {
    public final String visitId;

    public RecorderStopping(String visitId) {
        this.visitId = visitId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecorderStopping && Objects.equals(visitId, ((RecorderStopping) other).visitId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(visitId);
    }

    @Override
    public String toString() {
        return "Stopping(visitId=" + visitId + ")";
    }
}
