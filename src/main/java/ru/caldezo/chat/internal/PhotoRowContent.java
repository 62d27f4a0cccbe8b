package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The photo section's row content: one PhotoThumbnail per photo (keyed by the photo's key) whose
 * remove, edit and make-cover actions call the section's callbacks with that photo and whose move
 * (by -1 or +1) calls onMovePhoto with the photo's index and the new index; then, when canAdd,
 * the add tile (enabled while nothing is busy or generating, showing the picked image if any).
 * Invoked with the LazyRow's scope.
 */
public final class PhotoRowContent implements Callback1 {
    private final List photos;
    private final boolean canAdd;
    private final boolean busy;
    private final boolean generating;
    private final PickedImage pickedImage;
    private final Callback0 onAddPhoto;
    private final ImageLoaderRef imageLoader;
    private final Callback1 onRemovePhoto;
    private final Callback1 onMakeCover;
    private final Callback1 onEditPhoto;
    private final Callback2 onMovePhoto;

    public PhotoRowContent(List photos, boolean canAdd, boolean busy, boolean generating, PickedImage pickedImage,
            Callback0 onAddPhoto, ImageLoaderRef imageLoader, Callback1 onRemovePhoto, Callback1 onMakeCover,
            Callback1 onEditPhoto, Callback2 onMovePhoto) {
        this.photos = photos;
        this.canAdd = canAdd;
        this.busy = busy;
        this.generating = generating;
        this.pickedImage = pickedImage;
        this.onAddPhoto = onAddPhoto;
        this.imageLoader = imageLoader;
        this.onRemovePhoto = onRemovePhoto;
        this.onMakeCover = onMakeCover;
        this.onEditPhoto = onEditPhoto;
        this.onMovePhoto = onMovePhoto;
    }

    @Override
    public Object invoke(Object scope) {
        LazyRowScope row = (LazyRowScope) scope;
        int count = photos.size();
        for (int i = 0; i < count; i++) {
            EditablePhoto photo = (EditablePhoto) photos.get(i);
            int index = i;
            Callback0 remove = x -> onRemovePhoto.invoke(photo);
            Callback0 edit = x -> onEditPhoto.invoke(photo);
            Callback0 cover = x -> onMakeCover.invoke(photo);
            Callback1 move = direction -> onMovePhoto.invoke(Integer.valueOf(index),
                    Integer.valueOf(index + ((Number) direction).intValue()));
            row.item(photo.key, (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                ChatUtils2.PhotoThumbnail(photo, imageLoader, index, count, busy || generating, remove, edit, cover,
                        move, (UiComposer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        if (canAdd) {
            row.item("add-photo", (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                ChatUtils2.AddPhotoTile(!busy && !generating, pickedImage != null, pickedImage, onAddPhoto,
                        (UiComposer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
