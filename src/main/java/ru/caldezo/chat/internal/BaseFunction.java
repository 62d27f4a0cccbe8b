package ru.caldezo.chat.internal;

/**
 * FunctionBase under another name; ChatTriFunction extends it.
 */
public interface BaseFunction extends FunctionBase {
}
