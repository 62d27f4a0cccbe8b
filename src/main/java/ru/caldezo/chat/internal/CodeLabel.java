package ru.caldezo.chat.internal;

/**
 * A code with its display label and primary flag (code, label, is_primary), read and written by
 * CodeLabelSerializer. code is required; label and isPrimary default to null.
 */
@Serializable2
public final class CodeLabel {
    public final Boolean isPrimary;
    public final String code;
    public final String label;

    /** seen has bit 1 for code, 2 for label, 4 for is_primary; without bit 1 decoding fails. */
    public CodeLabel(int seen, Boolean isPrimary, String code, String label) {
        if ((seen & 1) != 1) {
            // The serial name is the one the generated serializer gives its descriptor.
            throw new kotlinx.serialization.MissingFieldException("code", "ru.caldezo.chat.internal.tc6");
        }
        this.code = code;
        this.label = (seen & 2) == 0 ? null : label;
        this.isPrimary = (seen & 4) == 0 ? null : isPrimary;
    }
}
