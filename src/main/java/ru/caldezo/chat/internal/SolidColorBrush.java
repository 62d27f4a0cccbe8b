package ru.caldezo.chat.internal;

/** A brush of one colour under the name the icon builders use; SolidBrush does the work. */
public class SolidColorBrush extends SolidBrush {
    public SolidColorBrush(long color) {
        super(color);
    }
}
