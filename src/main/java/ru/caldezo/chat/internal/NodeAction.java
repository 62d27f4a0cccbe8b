package ru.caldezo.chat.internal;

/** A UI-node operation of node and value, under the name some composables hold it. */
public interface NodeAction extends NodeSetter {
}
