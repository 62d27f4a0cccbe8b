package ru.caldezo.chat.internal;

/**
 * A renderer's failure: its type (1: renderer), cause, error code, the renderer's name and index,
 * the format it was handling and how well that format is supported, the media period and whether
 * playback may recover.
 */
public final class RendererException extends Exception {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final Format rendererFormat;
    public final int rendererFormatSupport;
    public final MediaPeriodId mediaPeriodId;
    public final boolean isRecoverable;

    public RendererException(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, Format rendererFormat, int rendererFormatSupport, MediaPeriodId mediaPeriodId, boolean isRecoverable) {
        super("Renderer error: " + rendererName + ", index=" + rendererIndex + ", format=" + (rendererFormat == null ? null : rendererFormat.sampleMimeType) + ", format_supported=" + rendererFormatSupport, cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }
}
