package ru.caldezo.chat.internal;

/** The network a work needs before it runs (the role of WorkManager's NetworkType). */
public enum NetworkType {
    /** Any connected network. */
    CONNECTED
}
