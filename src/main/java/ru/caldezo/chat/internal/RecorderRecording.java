/*
 * Holds the visit recorder's recording state as an immutable value compared by all four fields, so
 * two recordings of the same visit with different start times are not equal.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** The visit recorder's state while recording: when it started (epoch millis) and the visit, patient and doctor. */
public final class RecorderRecording {
    public final long startMillis;
    public final String visitId;
    public final String patientName;
    public final String doctorName;

    public RecorderRecording(long startMillis, String visitId, String patientName, String doctorName) {
        this.startMillis = startMillis;
        this.visitId = visitId;
        this.patientName = patientName;
        this.doctorName = doctorName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecorderRecording)) {
            return false;
        }
        RecorderRecording that = (RecorderRecording) other;
        // The long start time is compared with ==, and the three strings with Objects.equals, so a
        // null name or visit id equals only another null.
        return startMillis == that.startMillis && Objects.equals(visitId, that.visitId)
                && Objects.equals(patientName, that.patientName) && Objects.equals(doctorName, that.doctorName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startMillis, visitId, patientName, doctorName);
    }

    @Override
    public String toString() {
        // Only the start time and visit id are printed; the patient and doctor names stay out of
        // the text.
        return "Recording(startMillis=" + startMillis + ", visitId=" + visitId + ")";
    }
}
