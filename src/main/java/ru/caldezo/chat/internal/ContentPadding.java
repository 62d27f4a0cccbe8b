package ru.caldezo.chat.internal;

/**
 * The padding a scaffold hands its content (the space its bars take), as {@link PaddingSpec}
 * describes it; {@link Padding#paddingValues} applies it to a modifier.
 */
public interface ContentPadding extends PaddingSpec {
}
