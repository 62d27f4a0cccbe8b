/*
 * Holds the arguments of one GeneratedImageCard call so the card can be composed again. invoke
 * repeats that exact call with whatever composer it is given and passes every captured value back
 * unchanged.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.GeneratedImageCard (kind 0): calls it again with the captured arguments. */
public final class GeneratedImageRestarter implements Function2<Object, Object, Object> {
    private final GeneratedImage image;
    private final ImageLoaderRef imageLoader;
    private final boolean busy;
    private final Callback0 onApply;
    private final Callback0 onRemove;
    /**
     * The flags of the original call, replayed with the lowest bit set.
     */
    private final int changed;
    private final int kind;

    public GeneratedImageRestarter(GeneratedImage image, ImageLoaderRef imageLoader, boolean busy,
            Callback0 onApply, Callback0 onRemove, int changed, int kind) {
        this.image = image;
        this.imageLoader = imageLoader;
        this.busy = busy;
        this.onApply = onApply;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The first argument must be a UiComposer, and the second is not used.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing with 1 sets the lowest bit, so changed 6 becomes 7 and changed 7 stays 7.
        ChatUtils2.GeneratedImageCard(this.image, this.imageLoader, this.busy, this.onApply, this.onRemove,
                (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
