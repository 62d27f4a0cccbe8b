package ru.caldezo.chat.internal;

import java.util.Map;

import androidx.work.Data;

/** The input of a scheduled work, as the app builds it: a work Data (which does the work). */
public final class InputData extends Data {
    public InputData(Map<String, ?> values) {
        super(values);
    }
}
