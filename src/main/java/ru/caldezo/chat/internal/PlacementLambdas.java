package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shared placement blocks: {@link #EMPTY} places nothing. */
public final class PlacementLambdas {
    public static final Function1<Object, Object> EMPTY = scope -> Unit.INSTANCE;

    private PlacementLambdas() {
    }
}
