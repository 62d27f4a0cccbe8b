package ru.caldezo.chat.internal;

/** A modifier node, under the name the layer element's node extends. */
public abstract class cw3 extends ModifierNode {
}
