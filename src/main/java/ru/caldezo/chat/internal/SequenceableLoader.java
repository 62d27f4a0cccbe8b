package ru.caldezo.chat.internal;

/** Something that loads media in steps and asks to continue (a MediaPeriod). */
public interface SequenceableLoader {
}
