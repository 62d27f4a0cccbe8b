/*
 * Replays one ChatUtils2.PhotoSection call when the composition restarts its scope. The
 * constructor keeps every argument and both changed-flag words, and invoke passes them back with
 * the composer it is given. The fields are final, so a restart reuses the values of the call that
 * created this restarter, callbacks included.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.PhotoSection: calls it again with the captured arguments. */
public final class PhotoSectionRestarter implements Function2<Object, Object, Object> {
    private final PhotoState photos;
    private final ImageLoaderRef imageLoader;
    private final boolean busy;
    private final boolean generating;
    private final PickedImage pickedImage;
    private final Callback0 onAddPhoto;
    private final Callback1 onRemovePhoto;
    private final Callback1 onMakeCover;
    private final Callback1 onEditPhoto;
    private final Callback2 onMovePhoto;
    private final Callback0 onGeneratePhotos;
    /**
     * The changed flags of the first parameters, as captured; invoke sets bit 0 before making the
     * call.
     */
    private final int changed;
    private final int changedExtra;

    public PhotoSectionRestarter(PhotoState photos, ImageLoaderRef imageLoader, boolean busy, boolean generating,
            PickedImage pickedImage, Callback0 onAddPhoto, Callback1 onRemovePhoto, Callback1 onMakeCover,
            Callback1 onEditPhoto, Callback2 onMovePhoto, Callback0 onGeneratePhotos, int changed, int changedExtra) {
        this.photos = photos;
        this.imageLoader = imageLoader;
        this.busy = busy;
        this.generating = generating;
        this.pickedImage = pickedImage;
        this.onAddPhoto = onAddPhoto;
        this.onRemovePhoto = onRemovePhoto;
        this.onMakeCover = onMakeCover;
        this.onEditPhoto = onEditPhoto;
        this.onMovePhoto = onMovePhoto;
        this.onGeneratePhotos = onGeneratePhotos;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 marks the call as forced, as Compose restart lambdas do, so a captured 6
        // becomes 7. changedExtra is passed unchanged, and invoke's second argument is ignored.
        ChatUtils2.PhotoSection(this.photos, this.imageLoader, this.busy, this.generating, this.pickedImage,
                this.onAddPhoto, this.onRemovePhoto, this.onMakeCover, this.onEditPhoto, this.onMovePhoto,
                this.onGeneratePhotos, (UiComposer) composer, this.changed | 1, this.changedExtra);
        return Unit.INSTANCE;
    }
}
