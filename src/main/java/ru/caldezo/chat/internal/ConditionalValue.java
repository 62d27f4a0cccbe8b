package ru.caldezo.chat.internal;

/**
 * A value with an alternative: {@code alternate} applies when {@code useAlternate} is set,
 * {@code primary} otherwise.
 */
public final class ConditionalValue {
    public final Object primary;
    public final Object alternate;
    public final boolean useAlternate;

    public ConditionalValue(Object primary, Object alternate, boolean useAlternate) {
        this.primary = primary;
        this.alternate = alternate;
        this.useAlternate = useAlternate;
    }
}
