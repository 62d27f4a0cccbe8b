package ru.caldezo.chat.internal;

/** A function from one value to another (ListTransforms.transform). */
public interface Mapper {
    Object apply(Object value);
}
