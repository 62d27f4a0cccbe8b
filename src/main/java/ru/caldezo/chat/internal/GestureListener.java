package ru.caldezo.chat.internal;

import android.view.GestureDetector;

/**
 * The listener of a GestureHandler's detector, holding the handler (typed loosely here) so gesture
 * callbacks can reach it; gestures it does not handle get the platform's default answers.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object handler;

    public GestureListener(Object handler) {
        this.handler = handler;
    }
}
