package ru.caldezo.chat.internal;

/**
 * One value of an enum that an EnumSerializerBase reads and writes by its position.
 */
public interface EnumEntry {
}
