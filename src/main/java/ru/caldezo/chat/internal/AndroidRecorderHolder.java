package ru.caldezo.chat.internal;

/**
 * What the visit recorder holds of the platform recorder (kind 22): the context it records in,
 * the running android.media.MediaRecorder and the file it writes. The recorder and file are set
 * only once recording has started, and cleared when it is released.
 */
public final class AndroidRecorderHolder {
    public final Object context;
    /** The running MediaRecorder, or null. */
    public Object recorder;
    /** The File being recorded to, or null. */
    public Object outputFile;

    public AndroidRecorderHolder(Object context, int kind) {
        this.context = context;
    }
}
