/*
 * Keeps every argument of one ChatUtils2.ProductEditor call in final fields: the photo, form and
 * option state, the loading, saving and generating flags, the generation results, the error text
 * and the editor's callbacks. Each invoke calls ProductEditor again with these same captured
 * values, not newer ones, and passes the composer it is handed. The constructor's parameter order
 * matches the order of the call in invoke.
 */
package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.ProductEditor: calls it again with the captured arguments. */
public final class ProductEditorRestarter implements Function2<Object, Object, Object> {
    private final PhotoState photos;
    private final ProductForm form;
    private final ProductOptions options;
    private final ImageLoaderRef imageLoader;
    private final boolean loading;
    private final boolean saving;
    private final boolean generating;
    private final PickedImage pickedImage;
    private final GenerationState generation;
    private final List generated;
    private final String errorMessage;
    private final Callback1 onFormChange;
    private final Callback0 onAddPhoto;
    private final Callback1 onRemovePhoto;
    private final Callback1 onMakeCover;
    private final Callback1 onEditPhoto;
    private final Callback2 onMovePhoto;
    private final Callback0 onGeneratePhotos;
    private final Callback1 onApplyGenerated;
    private final Callback1 onRemoveGenerated;
    private final Callback0 onSave;
    private final Callback0 onBack;
    /**
     * The flag bits of the call this restarter repeats; invoke passes them on with the lowest bit
     * set.
     */
    private final int changed;

    public ProductEditorRestarter(PhotoState photos, ProductForm form, ProductOptions options,
            ImageLoaderRef imageLoader, boolean loading, boolean saving, boolean generating,
            PickedImage pickedImage, GenerationState generation, List generated, String errorMessage,
            Callback1 onFormChange, Callback0 onAddPhoto, Callback1 onRemovePhoto, Callback1 onMakeCover,
            Callback1 onEditPhoto, Callback2 onMovePhoto, Callback0 onGeneratePhotos, Callback1 onApplyGenerated,
            Callback1 onRemoveGenerated, Callback0 onSave, Callback0 onBack, int changed) {
        this.photos = photos;
        this.form = form;
        this.options = options;
        this.imageLoader = imageLoader;
        this.loading = loading;
        this.saving = saving;
        this.generating = generating;
        this.pickedImage = pickedImage;
        this.generation = generation;
        this.generated = generated;
        this.errorMessage = errorMessage;
        this.onFormChange = onFormChange;
        this.onAddPhoto = onAddPhoto;
        this.onRemovePhoto = onRemovePhoto;
        this.onMakeCover = onMakeCover;
        this.onEditPhoto = onEditPhoto;
        this.onMovePhoto = onMovePhoto;
        this.onGeneratePhotos = onGeneratePhotos;
        this.onApplyGenerated = onApplyGenerated;
        this.onRemoveGenerated = onRemoveGenerated;
        this.onSave = onSave;
        this.onBack = onBack;
        this.changed = changed;
    }

    /**
     * The second argument is ignored; only the composer is used, cast to UiComposer, so any other
     * composer type throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every captured field goes back in its original position. changed | 1 sets the lowest
        // bit, so 6 becomes 7 and 7 stays 7.
        ChatUtils2.ProductEditor(this.photos, this.form, this.options, this.imageLoader, this.loading, this.saving,
                this.generating, this.pickedImage, this.generation, this.generated, this.errorMessage,
                this.onFormChange, this.onAddPhoto, this.onRemovePhoto, this.onMakeCover, this.onEditPhoto,
                this.onMovePhoto, this.onGeneratePhotos, this.onApplyGenerated, this.onRemoveGenerated,
                this.onSave, this.onBack, (UiComposer) composer, this.changed | 1);
        // The editor call returns nothing, so the function's Object result is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
