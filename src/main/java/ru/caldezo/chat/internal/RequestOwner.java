package ru.caldezo.chat.internal;

/** Something that issues BLE requests and is told their outcome. */
public interface RequestOwner {
}
