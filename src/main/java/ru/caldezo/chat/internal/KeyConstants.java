package ru.caldezo.chat.internal;

/** Shared keys of keyed values; each is a distinct identity compared by reference. */
public final class KeyConstants {
    /** The key under which a float-valued element (a FloatKeyedValue) is stored. */
    public static final Key FLOAT_KEY = new Key() {
        @Override
        public String toString() {
            return "FloatKey";
        }
    };

    private KeyConstants() {
    }
}
