package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.GeneratedShelf; kind 0 is set on its early return with no images, kind 1 on the normal path, and both call it again the same way: calls it again with the captured arguments. */
public final class ShelfRestarter implements Function2<Object, Object, Object> {
    private final List generated;
    private final ImageLoaderRef imageLoader;
    private final boolean busy;
    private final Callback1 onApply;
    private final Callback1 onRemove;
    private final int changed;
    private final int kind;

    public ShelfRestarter(List generated, ImageLoaderRef imageLoader, boolean busy, Callback1 onApply,
            Callback1 onRemove, int changed, int kind) {
        this.generated = generated;
        this.imageLoader = imageLoader;
        this.busy = busy;
        this.onApply = onApply;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ChatUtils2.GeneratedShelf(this.generated, this.imageLoader, this.busy, this.onApply, this.onRemove,
                (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
