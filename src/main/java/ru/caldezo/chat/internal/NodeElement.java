package ru.caldezo.chat.internal;

/** A modifier element (create/update), under the name its border element extends. */
public abstract class NodeElement extends ModifierNodeElement {
}
