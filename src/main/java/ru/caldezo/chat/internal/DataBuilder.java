package ru.caldezo.chat.internal;

import androidx.work.Data;

/** Builds the {@link InputData} of a work from key-value pairs (a work Data.Builder). */
public final class DataBuilder extends Data.Builder {
    /** expectedSize: how many pairs will be put. */
    public DataBuilder(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public DataBuilder put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public InputData build() {
        return new InputData(values);
    }
}
