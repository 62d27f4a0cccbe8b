package ru.caldezo.chat.internal;

/** Says whether a feature is on. */
public interface FeatureCheck {
    boolean isEnabled();
}
