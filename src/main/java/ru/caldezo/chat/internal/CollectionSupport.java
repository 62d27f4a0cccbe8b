package ru.caldezo.chat.internal;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Collection helpers under the name the brushes call; kotlin-stdlib does the work. */
public final class CollectionSupport {
    private CollectionSupport() {
    }

    /** The floats of {@code values} in order. */
    public static float[] toFloatArray(Collection<Float> values) {
        return CollectionsKt.toFloatArray(values);
    }
}
