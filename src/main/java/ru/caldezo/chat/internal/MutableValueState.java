package ru.caldezo.chat.internal;

/** A mutable composition state under the name the catalog editor casts to (see States.mutableStateOf). */
public interface MutableValueState extends MutableState {
}
