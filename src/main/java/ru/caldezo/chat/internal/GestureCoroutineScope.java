package ru.caldezo.chat.internal;

/** The scope a press or drag gesture's suspend callback runs in: the density of the node it was detected on. */
public interface GestureCoroutineScope extends Density {
}
