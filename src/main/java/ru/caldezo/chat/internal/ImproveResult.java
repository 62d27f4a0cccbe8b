package ru.caldezo.chat.internal;

/** The image improvement part of the catalog menu state: at most how many images one run may make. */
public class ImproveResult {
    public final Integer maxCount;

    public ImproveResult(Integer maxCount) {
        this.maxCount = maxCount;
    }
}
