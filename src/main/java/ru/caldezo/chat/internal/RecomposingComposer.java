package ru.caldezo.chat.internal;

/** The composer as seen by functions with default parameters; implemented by {@link Composer}. */
public interface RecomposingComposer extends ComposeScope {
    Composer startRestartGroup(int key);

    RecomposeScope endRestartGroup();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    boolean shouldExecute(int force, boolean changed);

    void skipToGroupEnd();

    Object consume(Object local);
}
