/*
 * Replays one ChatUtils2.PhotoThumbnail call when the composition restarts its scope. It uses the
 * photo, its index and count, the busy flag and the callbacks captured at construction, so a
 * restart shows those values and not newer ones.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.PhotoThumbnail: calls it again with the captured arguments. */
public final class PhotoThumbnailRestarter implements Function2<Object, Object, Object> {
    private final EditablePhoto photo;
    private final ImageLoaderRef imageLoader;
    private final int index;
    private final int count;
    private final boolean busy;
    private final Callback0 onRemove;
    private final Callback0 onEdit;
    private final Callback0 onMakeCover;
    private final Callback1 onMove;
    private final int changed;

    public PhotoThumbnailRestarter(EditablePhoto photo, ImageLoaderRef imageLoader, int index, int count,
            boolean busy, Callback0 onRemove, Callback0 onEdit, Callback0 onMakeCover, Callback1 onMove, int changed) {
        this.photo = photo;
        this.imageLoader = imageLoader;
        this.index = index;
        this.count = count;
        this.busy = busy;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onMakeCover = onMakeCover;
        this.onMove = onMove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 as Compose restart lambdas do, so a captured 0 becomes 1;
        // invoke's second argument is ignored.
        ChatUtils2.PhotoThumbnail(this.photo, this.imageLoader, this.index, this.count, this.busy, this.onRemove,
                this.onEdit, this.onMakeCover, this.onMove, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
