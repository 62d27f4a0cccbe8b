package ru.caldezo.chat.internal;

/** The default saver of rememberSaveable: the value is saved as it is, and restored as it was. */
public final class SaverDefaults {
    public static final Saver AutoSaver = new Saver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    private SaverDefaults() {
    }
}
