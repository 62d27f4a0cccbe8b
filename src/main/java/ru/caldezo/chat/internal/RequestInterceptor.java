package ru.caldezo.chat.internal;

/** Turns a byte Source into the FlowSource that reads it (ChatUtils implements it). */
public interface RequestInterceptor {
    FlowSource command(Source source);
}
