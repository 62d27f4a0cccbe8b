package ru.caldezo.chat.internal;

/** Why a BLE connection ended, from the reason codes the manager reports. */
public enum ValueFactory {
    UNKNOWN(-1),
    SUCCESS(0),
    TERMINATE_LOCAL_HOST(1),
    TERMINATE_PEER_USER(2),
    LINK_LOSS(3),
    NOT_SUPPORTED(4),
    CANCELLED(5),
    TIMEOUT(10);

    public final int code;

    ValueFactory(int code) {
        this.code = code;
    }

    /** The reason with this code; an unlisted code gives UNKNOWN. */
    public static ValueFactory fromCode(int code) {
        for (ValueFactory reason : values()) {
            if (reason.code == code) {
                return reason;
            }
        }
        return UNKNOWN;
    }
}
