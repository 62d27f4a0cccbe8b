package ru.caldezo.chat.internal;

/** What RequestInterceptor.command makes of a byte Source (see ChatUtils.command). */
public interface FlowSource {
}
