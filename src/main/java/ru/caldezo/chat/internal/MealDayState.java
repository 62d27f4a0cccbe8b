package ru.caldezo.chat.internal;

import java.util.List;

/**
 * State of a meal day screen: ingredients ({@code a}), buttons ({@code b}) and the date title
 * ({@code d}, null when none).
 */
public final class MealDayState {
    public final List a;
    public final List b;
    public final String d;

    public MealDayState(List a, List b, String d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
