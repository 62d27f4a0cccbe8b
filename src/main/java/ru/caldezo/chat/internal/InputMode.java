/*
 * Lists three input modes, Default, UserInput and PreventUserInput, in that ordinal order.
 */
package ru.caldezo.chat.internal;

public enum InputMode
{
    Default,
    UserInput,
    PreventUserInput;
}
