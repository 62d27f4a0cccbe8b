package ru.caldezo.chat.internal;

/**
 * A task posted to run later on the UI thread.
 */
public interface TaskAction extends Runnable {
}
