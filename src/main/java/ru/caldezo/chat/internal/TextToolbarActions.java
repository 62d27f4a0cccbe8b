package ru.caldezo.chat.internal;

/**
 * The keys of the text toolbar's actions: one distinct object per action, compared by identity, so
 * that a toolbar entry (TextContextAction) names the action it runs.
 */
public final class TextToolbarActions {
    public static final Object cut = new Key("Cut");
    public static final Object copy = new Key("Copy");
    public static final Object paste = new Key("Paste");
    public static final Object selectAll = new Key("SelectAll");
    public static final Object autofill = new Key("Autofill");

    private TextToolbarActions() {
    }

    /** An action key; its name shows only in toString. */
    private static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "TextToolbarAction." + name;
        }
    }
}
