/*
 * Config element whose handle takes a throwable and a ConfigBase and may throw.
 */
package ru.caldezo.chat.internal;

public interface ExceptionHandler extends ConfigElement {
    void handle(Throwable th, ConfigBase configBase) throws Throwable;
}
