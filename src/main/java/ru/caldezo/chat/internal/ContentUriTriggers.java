package ru.caldezo.chat.internal;

import android.net.NetworkRequest;

/**
 * The exact network request a work's constraints may carry beside the network type (the role of
 * WorkManager's NetworkRequestCompat); null means the network type alone decides.
 */
public final class ContentUriTriggers {
    public final NetworkRequest networkRequest;

    public ContentUriTriggers(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
