/*
 * Builds the log text for a connection state change, pairing the raw status j with the new state k
 * and a readable name for that state.
 */
package no.nordicsemi.android.ble;

import ru.caldezo.chat.internal.Loggable;

public final class a implements Loggable {
    public final int j;
    public final int k;

    public a(final int j, final int k) {
        this.j = j;
        this.k = k;
    }

    @Override
    public final String describe() {
        // Codes 0 to 3 have names and any other code prints as UNKNOWN, so k = 7 gives "UNKNOWN
        // (7)" and a(0, 2) ends with "new state: 2 (CONNECTED)".
        String stateName = k == 2 ? "CONNECTED" :
                k == 0 ? "DISCONNECTED" :
                        k == 3 ? "DISCONNECTING" :
                                k == 1 ? "CONNECTING" :
                                        "UNKNOWN (" + k + ")";
        return "[Callback] Connection state changed with status: " + j
                + " and new state: " + k + " (" + stateName + ")";
    }
}
