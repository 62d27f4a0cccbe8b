package ru.caldezo.chat.internal;

/**
 * The item scope a lazy list hands to each item's content (Compose's LazyItemScope), under the
 * obfuscated name ia3. The first-commit code only passes it on; the list host supplies it.
 */
public interface ia3 {
}
