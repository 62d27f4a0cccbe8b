package ru.caldezo.chat.internal;

import android.content.Context;

/**
 * Downloads chat media (attachments) into the cache and hands them to a viewer; the work runs in
 * ChatTaskCoroutine label 5, which reads the context and HTTP client kept here.
 */
public final class MediaDownloader {
    public final Object context;
    public final Object httpClient;

    public MediaDownloader(Context context, HttpClient httpClient) {
        this.context = context;
        this.httpClient = httpClient;
    }
}
