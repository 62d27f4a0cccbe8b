/*
 * Adds one mutable LifecycleListener field, config, to SettingsBase.
 */
package ru.caldezo.chat.internal;

public final class ExtendedSettings extends SettingsBase {
    public LifecycleListener config;
}
