package ru.caldezo.chat.internal;

/**
 * Base of the settings holders that subclasses extend with their own fields.
 */
public class SettingsBase {
}
