package ru.caldezo.chat.internal;

import java.io.IOException;

/** Tells failures of the network itself (no connection, timeout, reset) from answers of the server. */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    /** True when error, or one of its causes, is an IOException: the request did not get an answer. */
    public static boolean isNetworkError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
