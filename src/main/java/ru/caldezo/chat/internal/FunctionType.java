package ru.caldezo.chat.internal;

/**
 * FunctionBase under another name; ChatListener extends it.
 */
public interface FunctionType extends FunctionBase {
}
