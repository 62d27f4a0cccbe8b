package ru.caldezo.chat.internal;

/** A value provided for a composition local; what the composition-local map holds per local. */
public final class ProvidedValue implements HashValue {
    public final CompositionLocal local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedValue(CompositionLocal local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProvidedValue)) {
            return false;
        }
        ProvidedValue other = (ProvidedValue) o;
        return other.local == local && java.util.Objects.equals(other.value, value) && other.canOverride == canOverride;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(local) * 31 + java.util.Objects.hashCode(value);
    }
}
