package ru.caldezo.chat.internal;

/**
 * Lambda group of small actions. Kind 1: the progress of a generated image as a fraction
 * (its percent / 100), read by the circular progress indicator.
 */
public final class RetryAction implements Callback0 {
    private final int kind;
    private final Object first;

    public RetryAction(GeneratedImage image, int kind) {
        this.kind = kind;
        this.first = image;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                return Float.valueOf(((GeneratedImage) first).progress / 100.0F);
            default:
                throw new IllegalStateException("RetryAction kind " + kind);
        }
    }
}
