package ru.caldezo.chat.internal;

/** Whether an image generation for the edited catalog item is running. */
public final class GenerationState {
    public final boolean busy;

    public GenerationState(boolean busy) {
        this.busy = busy;
    }
}
