package ru.caldezo.chat.internal;

/** The composer as seen through its slot calls; implemented by {@link Composer}. */
public interface SlotComposer extends ComposeScope {
    void startGroup(int key);

    void endGroup(boolean node);

    Object nextSlot();

    void updateSlot(Object value);

    boolean changed(Object value);

    boolean changedInstance(Object value);
}
