package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The generated-image shelf's row content: one item per generated image (keyed by its id), each a
 * GeneratedImageCard whose apply and remove actions call onApply / onRemove with that image.
 * Invoked with the LazyRow's scope.
 */
public final class ShelfRowContent implements Callback1 {
    private final List generated;
    private final ImageLoaderRef imageLoader;
    private final boolean busy;
    private final Callback1 onApply;
    private final Callback1 onRemove;

    public ShelfRowContent(List generated, ImageLoaderRef imageLoader, boolean busy, Callback1 onApply,
            Callback1 onRemove) {
        this.generated = generated;
        this.imageLoader = imageLoader;
        this.busy = busy;
        this.onApply = onApply;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object scope) {
        LazyRowScope row = (LazyRowScope) scope;
        for (Object o : generated) {
            GeneratedImage image = (GeneratedImage) o;
            Callback0 apply = x -> onApply.invoke(image);
            Callback0 remove = x -> onRemove.invoke(image);
            row.item(image.id, (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                ChatUtils2.GeneratedImageCard(image, imageLoader, busy, apply, remove, (UiComposer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
