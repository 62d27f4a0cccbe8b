package ru.caldezo.chat.internal;

/** Reading a child's layout id from its parent data. */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** The circular-layout slot the child's parent data names, or null when it names none. */
    public static CircularSlot slotOf(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof CircularSlot ? (CircularSlot) data : null;
    }
}
