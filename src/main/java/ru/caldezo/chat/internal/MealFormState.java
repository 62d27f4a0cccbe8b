package ru.caldezo.chat.internal;

/**
 * State of the meal form shown beside the meal buttons.
 */
public interface MealFormState {
}
