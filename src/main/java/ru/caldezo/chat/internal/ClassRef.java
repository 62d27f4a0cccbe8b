package ru.caldezo.chat.internal;

/** A class as the serializer lookup names it (Kotlin's KClass); ClassRefImpl is the one kind there is. */
public interface ClassRef {
}
