package ru.caldezo.chat.internal;

import java.util.function.Function;

/** Maps a value to another. */
public interface ValueMapper extends Function<Object, Object> {
}
