package ru.caldezo.chat.internal;

import java.util.Set;

/** A serial descriptor that keeps the set of its element names (kotlinx's CachedNames). */
public interface CachedNames {
    Set names();
}
