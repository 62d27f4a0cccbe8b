package ru.caldezo.chat.internal;

import android.content.Context;

/**
 * What an async image loads: the context, the data (URL, file, bytes...), the content hash, the
 * app name shown with it, whether it is selected and its version. Compared by
 * AsyncImageModelEqualityDelegate.
 */
public final class AsyncImageModel {
    public final Context context;
    public final Object data;
    public final Object hash;
    public final String appName;
    public final Boolean selected;
    public final Integer version;

    public AsyncImageModel(Context context, Object data, Object hash, String appName, boolean selected, int version) {
        this.context = context;
        this.data = data;
        this.hash = hash;
        this.appName = appName;
        this.selected = Boolean.valueOf(selected);
        this.version = Integer.valueOf(version);
    }
}
