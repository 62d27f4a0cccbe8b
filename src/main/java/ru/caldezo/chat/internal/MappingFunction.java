package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.Collections;

/** A Mapper picked by kind. Kind 23: a track group (Format[]) to the list of its formats. */
public final class MappingFunction implements Mapper {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Collections.unmodifiableList(Arrays.asList((Format[]) value));
    }
}
