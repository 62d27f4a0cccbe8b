package ru.caldezo.chat.internal;

/** Converts between sp and dp for a font scale (linear or not), as Android's font scaling does. */
public interface FontScaleConverter {
    float convertDpToSp(float dp);

    float convertSpToDp(float sp);
}
