package ru.caldezo.chat.internal;

/** How a decoder judged a new format: whether it can be reused, and why not (bit flags). */
public final class FormatEvaluation {
    public final String decoderName;
    public final int result;
    public final int discardReasons;

    public FormatEvaluation(String decoderName, int result, int discardReasons) {
        this.decoderName = decoderName;
        this.result = result;
        this.discardReasons = discardReasons;
    }
}
