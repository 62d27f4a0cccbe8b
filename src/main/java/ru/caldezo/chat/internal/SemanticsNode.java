package ru.caldezo.chat.internal;

/**
 * A modifier node that takes pointer input: each pointer event reaches it once per pass with the
 * size of its bounds (packed int width/height), and a cancel when the gesture is taken away.
 */
public interface SemanticsNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    void onCancelPointerInput();
}
