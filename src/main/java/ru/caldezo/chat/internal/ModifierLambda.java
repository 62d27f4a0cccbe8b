package ru.caldezo.chat.internal;

/** The shared lambda group under the name some composables construct it by; {@link SharedLambdas} does the work. */
public final class ModifierLambda extends SharedLambdas {
    public ModifierLambda(int kind) {
        super(kind);
    }
}
