package ru.caldezo.chat.internal;

/** A modifier node that gives data (weight, alignment...) to the parent's measure policy. */
public interface ParentDataNode {
    Object modifyParentData(Density density, Object parentData);
}
