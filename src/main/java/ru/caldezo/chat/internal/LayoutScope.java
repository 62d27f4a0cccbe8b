package ru.caldezo.chat.internal;

/** The scope a layout gives its content (a column's or a sheet's), under the name the create-customer form takes it by. */
public interface LayoutScope {
}
