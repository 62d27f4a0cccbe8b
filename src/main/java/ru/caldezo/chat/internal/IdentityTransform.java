package ru.caldezo.chat.internal;

import kotlin.Unit;

/**
 * The edit that ends the IME's composition (Compose's FinishComposingTextCommand): the composed
 * text stays as it is and no longer counts as composing.
 */
public final class IdentityTransform implements Transform, e72 {

    @Override
    public void a(x00 buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public Object invoke(Object buffer) {
        a((x00) buffer);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentityTransform;
    }

    @Override
    public int hashCode() {
        return IdentityTransform.class.hashCode();
    }
}
