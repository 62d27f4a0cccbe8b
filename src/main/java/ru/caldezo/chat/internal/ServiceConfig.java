package ru.caldezo.chat.internal;

/**
 * Base of the app's database (MonkeyChatDatabase): the Room-style database of
 * {@link RoomDatabaseBase} under the name the database class extends.
 */
public abstract class ServiceConfig extends RoomDatabaseBase {
}
