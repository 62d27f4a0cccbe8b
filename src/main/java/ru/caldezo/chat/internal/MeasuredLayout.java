package ru.caldezo.chat.internal;

/** A measure result, under the name the view-wrapping policy returns. */
public interface MeasuredLayout extends MeasureResult {
}
