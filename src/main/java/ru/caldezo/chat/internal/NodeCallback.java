package ru.caldezo.chat.internal;

/** A layout-node operation: a function of the node and a value (the value may be unused). */
public interface NodeCallback extends NodeSetter {
}
