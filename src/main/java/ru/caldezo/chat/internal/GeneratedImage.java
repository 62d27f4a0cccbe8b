package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * An image the AI generates for a catalog item: its id, the preview to show (null until there is
 * one), the progress in percent, the job status ("completed" when done), the result URL and
 * whether it was already applied to the item.
 */
public final class GeneratedImage {
    public final String id;
    public final Object image;
    public final int progress;
    public final String status;
    public final String resultUrl;
    public final boolean applied;

    public GeneratedImage(String id, Object image, int progress, String status, String resultUrl, boolean applied) {
        this.id = id;
        this.image = image;
        this.progress = progress;
        this.status = status;
        this.resultUrl = resultUrl;
        this.applied = applied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneratedImage)) {
            return false;
        }
        GeneratedImage that = (GeneratedImage) other;
        return progress == that.progress && applied == that.applied && Objects.equals(id, that.id)
                && Objects.equals(image, that.image) && Objects.equals(status, that.status)
                && Objects.equals(resultUrl, that.resultUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, image, progress, status, resultUrl, applied);
    }

    @Override
    public String toString() {
        return "GeneratedImage(id=" + id + ", progress=" + progress + ", status=" + status + ", resultUrl="
                + resultUrl + ", applied=" + applied + ")";
    }
}
