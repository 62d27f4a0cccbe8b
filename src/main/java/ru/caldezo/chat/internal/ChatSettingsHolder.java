/*
 * Final subclass of ChatSettingsBase that adds no members or behaviour.
 */
package ru.caldezo.chat.internal;

public final class ChatSettingsHolder extends ChatSettingsBase {}
